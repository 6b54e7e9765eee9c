/*
 * Supplies the CheckpointModuleItemContract.View held by a CheckpointExperienceItemModule, which
 * is the object passed to that module's constructor; nothing is cached here, so each get call
 * reads the module again.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckpointExperienceItemModule_ProvideCheckpointExperienceItemViewFactory implements Factory<CheckpointModuleItemContract.View> {
  private final CheckpointExperienceItemModule module;

  public CheckpointExperienceItemModule_ProvideCheckpointExperienceItemViewFactory(
      CheckpointExperienceItemModule module) {
    this.module = module;
  }

  @Override
  public CheckpointModuleItemContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(module.provideCheckpointExperienceItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointModuleItemContract.View> create(
      CheckpointExperienceItemModule module) {
    return new CheckpointExperienceItemModule_ProvideCheckpointExperienceItemViewFactory(module);
  }

  /** Proxies {@link CheckpointExperienceItemModule#provideCheckpointExperienceItemView()}. */
  public static CheckpointModuleItemContract.View proxyProvideCheckpointExperienceItemView(
      CheckpointExperienceItemModule instance) {
    // Unlike get, this direct call returns the module's view without any null check.
    return instance.provideCheckpointExperienceItemView();
  }
}
