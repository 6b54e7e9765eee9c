/*
 * Fills a LearnTrackActivity's presenter field after the activity exists. injectMembers takes one
 * presenter from the provider on each call and passes it to the base activity's injection helper,
 * which sets mPresenter. create is a static shortcut for the constructor.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.LearnTrackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnTrackActivity_MembersInjector implements MembersInjector<LearnTrackActivity> {
  private final Provider<LearnTrackPresenter> mPresenterProvider;

  public LearnTrackActivity_MembersInjector(Provider<LearnTrackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearnTrackActivity> create(
      Provider<LearnTrackPresenter> mPresenterProvider) {
    return new LearnTrackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearnTrackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
