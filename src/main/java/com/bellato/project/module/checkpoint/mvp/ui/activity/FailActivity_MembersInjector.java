/*
 * Injects a FailPresenter into a FailActivity. The provider is fixed when the injector is built.
 * Each injectMembers call takes one presenter from it and passes it to the base activity injector,
 * which stores it in the presenter field.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.FailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailActivity_MembersInjector implements MembersInjector<FailActivity> {
  private final Provider<FailPresenter> mPresenterProvider;

  public FailActivity_MembersInjector(Provider<FailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FailActivity> create(Provider<FailPresenter> mPresenterProvider) {
    return new FailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FailActivity instance) {
    // One provider call per injection; whether that gives a new or shared presenter is up to the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
