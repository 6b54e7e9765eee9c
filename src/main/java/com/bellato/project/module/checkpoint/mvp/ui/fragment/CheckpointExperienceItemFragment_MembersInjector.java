/*
 * Supplies a CheckpointExperienceItemFragment with its presenter by filling both base-class
 * presenter fields from one provider. create only wraps the constructor, and injectMembers must
 * run before the fragment first uses mPresenter.
 */
package com.bellato.project.module.checkpoint.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bellato.project.app.base.BaseIndexFragment_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckpointModuleItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckpointExperienceItemFragment_MembersInjector implements MembersInjector<CheckpointExperienceItemFragment> {
  private final Provider<CheckpointModuleItemPresenter> mPresenterProvider;

  public CheckpointExperienceItemFragment_MembersInjector(Provider<CheckpointModuleItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckpointExperienceItemFragment> create(Provider<CheckpointModuleItemPresenter> mPresenterProvider) {
    return new CheckpointExperienceItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckpointExperienceItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The provider is called again here, so both fields hold the same presenter only if the
    // provider returns a shared instance.
    BaseIndexFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
