/*
 * Supplies the CheckpointExperienceContract.View stored in a CheckpointExperienceModule at
 * construction, reading it through provideCheckpointExperienceView on every get call without
 * keeping a copy.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckpointExperienceModule_ProvideCheckpointExperienceViewFactory implements Factory<CheckpointExperienceContract.View> {
  private final CheckpointExperienceModule module;

  public CheckpointExperienceModule_ProvideCheckpointExperienceViewFactory(
      CheckpointExperienceModule module) {
    this.module = module;
  }

  @Override
  public CheckpointExperienceContract.View get() {
    // A module created with a null view causes a NullPointerException carrying this message rather
    // than a null result.
    return Preconditions.checkNotNull(module.provideCheckpointExperienceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointExperienceContract.View> create(
      CheckpointExperienceModule module) {
    return new CheckpointExperienceModule_ProvideCheckpointExperienceViewFactory(module);
  }

  /** Proxies {@link CheckpointExperienceModule#provideCheckpointExperienceView()}. */
  public static CheckpointExperienceContract.View proxyProvideCheckpointExperienceView(
      CheckpointExperienceModule instance) {
    // Returns the module's view directly, with no null check applied.
    return instance.provideCheckpointExperienceView();
  }
}
