/*
 * Lets Dagger set a PhoneActivity's presenter. It holds a PhonePresenter provider from create, and
 * injectMembers asks it for a presenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.PhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneActivity_MembersInjector implements MembersInjector<PhoneActivity> {
  private final Provider<PhonePresenter> mPresenterProvider;

  public PhoneActivity_MembersInjector(Provider<PhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneActivity> create(Provider<PhonePresenter> mPresenterProvider) {
    return new PhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneActivity instance) {
    // The provider is queried on every injection; its scope decides whether instances repeat.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
