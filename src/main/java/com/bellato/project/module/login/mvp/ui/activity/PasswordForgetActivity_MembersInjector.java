/*
 * Supplies a PasswordForgetActivity with its presenter. The provider given to the constructor or
 * to create is kept. Each injectMembers call takes a presenter from provider.get() and stores it
 * in the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellato.project.module.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.login.mvp.presenter.PasswordForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordForgetActivity_MembersInjector
    implements MembersInjector<PasswordForgetActivity> {
  private final Provider<PasswordForgetPresenter> mPresenterProvider;

  public PasswordForgetActivity_MembersInjector(
      Provider<PasswordForgetPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordForgetActivity> create(
      Provider<PasswordForgetPresenter> mPresenterProvider) {
    return new PasswordForgetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordForgetActivity instance) {
    // Runs when setupActivityComponent calls inject(this); mPresenter is null until then, so no
    // click handler may use it earlier.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
