/*
 * Sets the presenter on a CheckpointModuleActivity. The injector stores the presenter provider
 * passed to its constructor or to the static create factory. Each injectMembers call takes a
 * presenter from that provider and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which assigns it to the activity.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointModulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckpointModuleActivity_MembersInjector implements MembersInjector<CheckpointModuleActivity> {
  private final Provider<CheckpointModulePresenter> mPresenterProvider;

  public CheckpointModuleActivity_MembersInjector(
      Provider<CheckpointModulePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckpointModuleActivity> create(
      Provider<CheckpointModulePresenter> mPresenterProvider) {
    return new CheckpointModuleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckpointModuleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
