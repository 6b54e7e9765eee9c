/*
 * Fills a MyCourseActivity's presenter field after the activity exists. injectMembers takes one
 * presenter from the provider on each call and hands it to the base activity's injection helper,
 * which sets mPresenter. create is a static shortcut for the constructor.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.MyCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseActivity_MembersInjector implements MembersInjector<MyCourseActivity> {
  private final Provider<MyCoursePresenter> mPresenterProvider;

  public MyCourseActivity_MembersInjector(Provider<MyCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCourseActivity> create(
      Provider<MyCoursePresenter> mPresenterProvider) {
    return new MyCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
