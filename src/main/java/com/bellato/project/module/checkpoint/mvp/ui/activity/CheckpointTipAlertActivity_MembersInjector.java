/*
 * Sets the presenter on a CheckpointTipAlertActivity. The injector holds the presenter provider
 * given to its constructor or to the static create factory. On each injectMembers call it takes a
 * presenter from that provider and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which assigns it to the activity.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointTipAlertPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckpointTipAlertActivity_MembersInjector implements MembersInjector<CheckpointTipAlertActivity> {
  private final Provider<CheckpointTipAlertPresenter> mPresenterProvider;

  public CheckpointTipAlertActivity_MembersInjector(
      Provider<CheckpointTipAlertPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckpointTipAlertActivity> create(
      Provider<CheckpointTipAlertPresenter> mPresenterProvider) {
    return new CheckpointTipAlertActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckpointTipAlertActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
