/*
 * Supplies a PwdNewActivity with its presenter. The provider passed in at construction or through
 * create is held. Each injectMembers call takes a presenter from provider.get() and stores it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.bellato.project.module.login.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.login.mvp.presenter.PwdNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdNewActivity_MembersInjector implements MembersInjector<PwdNewActivity> {
  private final Provider<PwdNewPresenter> mPresenterProvider;

  public PwdNewActivity_MembersInjector(Provider<PwdNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdNewActivity> create(
      Provider<PwdNewPresenter> mPresenterProvider) {
    return new PwdNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PwdNewActivity instance) {
    // Triggered by inject(this) in setupActivityComponent; until then mPresenter is not set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
