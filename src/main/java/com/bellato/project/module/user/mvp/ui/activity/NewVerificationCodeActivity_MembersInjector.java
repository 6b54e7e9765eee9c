/*
 * Dagger members injector for NewVerificationCodeActivity. The constructor and the static create
 * factory both just keep a NewVerificationCodePresenter provider. Each injectMembers call takes
 * one presenter from it and assigns it to the mPresenter field declared in BaseActivity, which the
 * submit handler calls.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.NewVerificationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewVerificationCodeActivity_MembersInjector implements MembersInjector<NewVerificationCodeActivity> {
  private final Provider<NewVerificationCodePresenter> mPresenterProvider;

  public NewVerificationCodeActivity_MembersInjector(Provider<NewVerificationCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewVerificationCodeActivity> create(Provider<NewVerificationCodePresenter> mPresenterProvider) {
    return new NewVerificationCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewVerificationCodeActivity instance) {
    // Delegates to BaseActivity_MembersInjector because the target field is declared in that
    // superclass, not in the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
