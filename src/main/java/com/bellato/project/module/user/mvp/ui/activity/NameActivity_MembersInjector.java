/*
 * Dagger members injector for NameActivity. It keeps a provider of NamePresenter, and on each
 * injectMembers call it takes one presenter from that provider and stores it in the mPresenter
 * field that BaseActivity declares.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.NamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameActivity_MembersInjector implements MembersInjector<NameActivity> {
  private final Provider<NamePresenter> mPresenterProvider;

  public NameActivity_MembersInjector(Provider<NamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NameActivity> create(Provider<NamePresenter> mPresenterProvider) {
    return new NameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NameActivity instance) {
    // Delegates to the BaseActivity injector, so the field is set by the class that declares it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
