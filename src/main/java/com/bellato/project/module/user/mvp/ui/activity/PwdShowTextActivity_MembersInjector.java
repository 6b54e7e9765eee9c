/*
 * Injects the presenter into a PwdShowTextActivity for Dagger. The injector wraps the
 * PwdShowTextPresenter provider handed to create, and injectMembers asks it for an instance and
 * gives that to BaseActivity_MembersInjector, which stores it as mPresenter.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.PwdShowTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdShowTextActivity_MembersInjector
    implements MembersInjector<PwdShowTextActivity> {
  private final Provider<PwdShowTextPresenter> mPresenterProvider;

  public PwdShowTextActivity_MembersInjector(Provider<PwdShowTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdShowTextActivity> create(
      Provider<PwdShowTextPresenter> mPresenterProvider) {
    return new PwdShowTextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PwdShowTextActivity instance) {
    // One Provider.get per call; whether repeated injections see the same presenter is up to the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
