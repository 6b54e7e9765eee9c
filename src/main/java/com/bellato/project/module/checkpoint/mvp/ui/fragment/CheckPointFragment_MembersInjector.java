/*
 * Sets the presenter on a CheckPointFragment from a provider; the component's inject(this) call in
 * setupFragmentComponent ends up in injectMembers.
 */
package com.bellato.project.module.checkpoint.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bellato.project.app.base.BaseIndexFragment_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.CheckPointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPointFragment_MembersInjector implements MembersInjector<CheckPointFragment> {
  private final Provider<CheckPointPresenter> mPresenterProvider;

  public CheckPointFragment_MembersInjector(Provider<CheckPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPointFragment> create(
      Provider<CheckPointPresenter> mPresenterProvider) {
    return new CheckPointFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPointFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Each base class's setter gets the result of its own provider.get() call, one for
    // BaseFragment's field and one for BaseIndexFragment's.
    BaseIndexFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
