/*
 * Injects a LookTextPresenter into a LookTextActivity. The provider is fixed at construction,
 * either by the constructor or by the static create factory. Each injectMembers call asks it for a
 * presenter and hands that to the base activity injector, which stores it in the activity's
 * presenter field.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.LookTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookTextActivity_MembersInjector implements MembersInjector<LookTextActivity> {
  private final Provider<LookTextPresenter> mPresenterProvider;

  public LookTextActivity_MembersInjector(Provider<LookTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookTextActivity> create(
      Provider<LookTextPresenter> mPresenterProvider) {
    return new LookTextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookTextActivity instance) {
    // One provider call per injection; whether the presenter is new or shared is decided by the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
