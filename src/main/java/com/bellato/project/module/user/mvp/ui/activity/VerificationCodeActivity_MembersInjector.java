/*
 * Wires an activity's presenter during dependency injection: it holds a presenter provider, and on
 * each injectMembers call it takes one presenter from it and passes it to the base-activity
 * injector's presenter injection.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.VerificationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeActivity_MembersInjector implements MembersInjector<VerificationCodeActivity> {
  private final Provider<VerificationCodePresenter> mPresenterProvider;

  public VerificationCodeActivity_MembersInjector(
      Provider<VerificationCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerificationCodeActivity> create(
      Provider<VerificationCodePresenter> mPresenterProvider) {
    // A factory method with the same effect as the constructor, for callers that want the
    // MembersInjector interface type.
    return new VerificationCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationCodeActivity instance) {
    // The provider is asked for a presenter on every injection rather than once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
