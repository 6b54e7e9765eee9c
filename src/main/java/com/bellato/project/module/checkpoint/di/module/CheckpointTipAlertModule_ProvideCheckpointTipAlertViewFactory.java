/*
 * Supplies the CheckpointTipAlertContract.View that CheckpointTipAlertModule was constructed with,
 * asking the module for it on each get call and caching nothing.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.CheckpointTipAlertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckpointTipAlertModule_ProvideCheckpointTipAlertViewFactory implements Factory<CheckpointTipAlertContract.View> {
  private final CheckpointTipAlertModule module;

  public CheckpointTipAlertModule_ProvideCheckpointTipAlertViewFactory(
      CheckpointTipAlertModule module) {
    this.module = module;
  }

  @Override
  public CheckpointTipAlertContract.View get() {
    // When the module holds a null view, this throws a NullPointerException carrying this message
    // instead of returning null.
    return Preconditions.checkNotNull(module.provideCheckpointTipAlertView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckpointTipAlertContract.View> create(
      CheckpointTipAlertModule module) {
    return new CheckpointTipAlertModule_ProvideCheckpointTipAlertViewFactory(module);
  }

  /** Proxies {@link CheckpointTipAlertModule#provideCheckpointTipAlertView()}. */
  public static CheckpointTipAlertContract.View proxyProvideCheckpointTipAlertView(
      CheckpointTipAlertModule instance) {
    // Returns the module's view as is, without the null check that get performs.
    return instance.provideCheckpointTipAlertView();
  }
}
