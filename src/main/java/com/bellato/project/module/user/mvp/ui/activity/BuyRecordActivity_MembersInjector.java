/*
 * Fills a BuyRecordActivity's presenter field after the activity exists. injectMembers takes one
 * presenter from the provider on each call and hands it to the base activity's injection helper,
 * which sets mPresenter. create is a static shortcut for the constructor.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.BuyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyRecordActivity_MembersInjector implements MembersInjector<BuyRecordActivity> {
  private final Provider<BuyRecordPresenter> mPresenterProvider;

  public BuyRecordActivity_MembersInjector(Provider<BuyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyRecordActivity> create(
      Provider<BuyRecordPresenter> mPresenterProvider) {
    return new BuyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
