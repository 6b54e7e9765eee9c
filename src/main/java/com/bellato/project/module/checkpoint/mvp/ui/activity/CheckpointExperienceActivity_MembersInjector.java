/*
 * Sets the presenter on a CheckpointExperienceActivity. The injector keeps the presenter provider
 * it was built with, and create is a static factory equivalent to the constructor. injectMembers
 * asks the provider for a presenter on every call and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns it to the activity.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckpointExperienceActivity_MembersInjector implements MembersInjector<CheckpointExperienceActivity> {
  private final Provider<CheckpointExperiencePresenter> mPresenterProvider;
 
  public CheckpointExperienceActivity_MembersInjector(
      Provider<CheckpointExperiencePresenter> mPresenterProvider) {
     this.mPresenterProvider = mPresenterProvider;
   }
 
  public static MembersInjector<CheckpointExperienceActivity> create(
      Provider<CheckpointExperiencePresenter> mPresenterProvider) {
     return new CheckpointExperienceActivity_MembersInjector(mPresenterProvider);
   }

  @Override
  public void injectMembers(CheckpointExperienceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
