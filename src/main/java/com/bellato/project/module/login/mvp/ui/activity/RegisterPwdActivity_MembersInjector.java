/*
 * Supplies a RegisterPwdActivity with its presenter. The provider passed to the constructor or to
 * create is held. Each injectMembers call takes one presenter from provider.get() and stores it in
 * the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellato.project.module.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.login.mvp.presenter.RegisterPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPwdActivity_MembersInjector
    implements MembersInjector<RegisterPwdActivity> {
  private final Provider<RegisterPwdPresenter> mPresenterProvider;

  public RegisterPwdActivity_MembersInjector(Provider<RegisterPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterPwdActivity> create(
      Provider<RegisterPwdPresenter> mPresenterProvider) {
    return new RegisterPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterPwdActivity instance) {
    // Called from inject(this) in setupActivityComponent; the finish button relies on mPresenter
    // being set by this step.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
