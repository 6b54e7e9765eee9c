/*
 * Gives Dagger a way to inject PwdLoginActivity. The stored PwdLoginPresenter provider supplies a
 * presenter on each injectMembers call, and BaseActivity_MembersInjector writes it into the
 * activity's mPresenter field.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.PwdLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginActivity_MembersInjector implements MembersInjector<PwdLoginActivity> {
  private final Provider<PwdLoginPresenter> mPresenterProvider;

  public PwdLoginActivity_MembersInjector(Provider<PwdLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdLoginActivity> create(
      Provider<PwdLoginPresenter> mPresenterProvider) {
    return new PwdLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PwdLoginActivity instance) {
    // Provider.get is called per injection, so sharing between activities depends only on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
