/*
 * Fills an IndexActivity's injected fields from two providers. injectMembers sets the presenter
 * through the base activity's setter and then sets the RxPermissions field directly, taking one
 * value from each provider per call.
 */
package com.bellato.project.module.index.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.index.mvp.presenter.IndexPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndexActivity_MembersInjector
    implements MembersInjector<IndexActivity> {
  private final Provider<IndexPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public IndexActivity_MembersInjector(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<IndexActivity> create(
      Provider<IndexPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new IndexActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    // The presenter goes in first, through the base class's setter, because that field belongs to
    // BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in IndexActivity's
   * package.
   */
  public static void injectMRxPermissions(IndexActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
