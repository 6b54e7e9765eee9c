/*
 * Supplies a GuideActivity with its presenter: the constructor or create stores a provider, and
 * each injectMembers call takes one value from it and passes it to the base activity's presenter
 * setter.
 */
package com.bellato.project.module.index.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.index.mvp.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector
    implements MembersInjector<GuideActivity> {
  /**
   * Held without being queried; a value is fetched only inside injectMembers.
   */
  private final Provider<GuidePresenter> mPresenterProvider;

  public GuideActivity_MembersInjector(
      Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(
      Provider<GuidePresenter> mPresenterProvider) {
    return new GuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
