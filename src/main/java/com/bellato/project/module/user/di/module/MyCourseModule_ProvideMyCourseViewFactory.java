/*
 * Factory that returns the View stored in a MyCourseModule. Each get() rereads the module and
 * throws if the View is null.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.MyCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCourseModule_ProvideMyCourseViewFactory implements Factory<MyCourseContract.View> {
  private final MyCourseModule module;

  public MyCourseModule_ProvideMyCourseViewFactory(MyCourseModule module) {
    this.module = module;
  }

  @Override
  public MyCourseContract.View get() {
    MyCourseContract.View view = module.provideMyCourseView();
    // Throws NullPointerException with this message, so a module built with a null View fails at
    // the first request.
    return Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCourseContract.View> create(MyCourseModule module) {
    return new MyCourseModule_ProvideMyCourseViewFactory(module);
  }

  /** Proxies {@link MyCourseModule#provideMyCourseView()}. */
  public static MyCourseContract.View proxyProvideMyCourseView(MyCourseModule instance) {
    // Same module call as get(), minus the null check.
    return instance.provideMyCourseView();
  }
}
