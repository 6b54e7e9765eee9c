/*
 * Dagger members injector for NewPhoneActivity. It holds a NewPhonePresenter provider, and each
 * injectMembers call takes one presenter from it and writes it into the mPresenter field declared
 * by BaseActivity, which onClick later uses.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.NewPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPhoneActivity_MembersInjector implements MembersInjector<NewPhoneActivity> {
  private final Provider<NewPhonePresenter> mPresenterProvider;

  public NewPhoneActivity_MembersInjector(Provider<NewPhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneActivity> create(Provider<NewPhonePresenter> mPresenterProvider) {
    return new NewPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneActivity instance) {
    // Routes through the BaseActivity injector because mPresenter belongs to that superclass.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
