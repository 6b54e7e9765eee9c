/*
 * Supplies the CheckpointModuleItemContract.View that CheckpointModuleItemModule received in its
 * constructor; get asks the module for it on every call and stores nothing itself.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckpointModuleItemModule_ProvideCheckpointModuleItemViewFactory implements Factory<CheckpointModuleItemContract.View> {
  private final CheckpointModuleItemModule module;

  public CheckpointModuleItemModule_ProvideCheckpointModuleItemViewFactory(
      CheckpointModuleItemModule module) {
    this.module = module;
  }

  @Override
  public CheckpointModuleItemContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.provideCheckpointModuleItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointModuleItemContract.View> create(
      CheckpointModuleItemModule module) {
    return new CheckpointModuleItemModule_ProvideCheckpointModuleItemViewFactory(module);
  }

  /** Proxies {@link CheckpointModuleItemModule#provideCheckpointModuleItemView()}. */
  public static CheckpointModuleItemContract.View proxyProvideCheckpointModuleItemView(
      CheckpointModuleItemModule instance) {
    // Direct route to the module's view with no null check.
    return instance.provideCheckpointModuleItemView();
  }
}
