/*
 * Gives a CheckpointModuleItemFragment its presenter by writing both the BaseFragment and the
 * BaseIndexFragment presenter fields. It takes values from one provider passed to the constructor
 * or to create. injectMembers has to run before initData, which calls the presenter at once.
 */
package com.bellato.project.module.checkpoint.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bellato.project.app.base.BaseIndexFragment_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointModuleItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckpointModuleItemFragment_MembersInjector implements MembersInjector<CheckpointModuleItemFragment> {
  private final Provider<CheckpointModuleItemPresenter> mPresenterProvider;

  public CheckpointModuleItemFragment_MembersInjector(Provider<CheckpointModuleItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckpointModuleItemFragment> create(Provider<CheckpointModuleItemPresenter> mPresenterProvider) {
    return new CheckpointModuleItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckpointModuleItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This is a second get call, so the two fields refer to one object only if the provider hands
    // out a shared presenter.
    BaseIndexFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
