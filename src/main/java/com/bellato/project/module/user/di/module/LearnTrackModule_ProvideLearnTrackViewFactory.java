/*
 * Factory that returns the View stored in a LearnTrackModule. On every get() call it rejects a
 * null, so a module built with a null View fails at the first request.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.LearnTrackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnTrackModule_ProvideLearnTrackViewFactory implements Factory<LearnTrackContract.View> {
  private final LearnTrackModule module;

  public LearnTrackModule_ProvideLearnTrackViewFactory(LearnTrackModule module) {
    this.module = module;
  }

  @Override
  public LearnTrackContract.View get() {
    LearnTrackContract.View view = module.provideLearnTrackView();
    // Throws NullPointerException with this message instead of passing null on to the presenter.
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnTrackContract.View> create(LearnTrackModule module) {
    return new LearnTrackModule_ProvideLearnTrackViewFactory(module);
  }

  /** Proxies {@link LearnTrackModule#provideLearnTrackView()}. */
  public static LearnTrackContract.View proxyProvideLearnTrackView(LearnTrackModule instance) {
    // Returns whatever the module holds, without the null check.
    return instance.provideLearnTrackView();
  }
}
