/*
 * Supplies the CheckpointModuleContract.View passed to CheckpointModuleModule's constructor,
 * fetching it from the module on each get call and holding no copy of its own.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckpointModuleModule_ProvideCheckpointModuleViewFactory implements Factory<CheckpointModuleContract.View> {
  private final CheckpointModuleModule module;

  public CheckpointModuleModule_ProvideCheckpointModuleViewFactory(CheckpointModuleModule module) {
    this.module = module;
  }

  @Override
  public CheckpointModuleContract.View get() {
    // A null view stored in the module makes this throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCheckpointModuleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointModuleContract.View> create(CheckpointModuleModule module) {
    return new CheckpointModuleModule_ProvideCheckpointModuleViewFactory(module);
  }

  /** Proxies {@link CheckpointModuleModule#provideCheckpointModuleView()}. */
  public static CheckpointModuleContract.View proxyProvideCheckpointModuleView(
      CheckpointModuleModule instance) {
    // Hands back the module's view with no null check.
    return instance.provideCheckpointModuleView();
  }
}
