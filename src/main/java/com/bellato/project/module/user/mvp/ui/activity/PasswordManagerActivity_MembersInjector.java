/*
 * Dagger members injector for PasswordManagerActivity. It stores a PasswordManagerPresenter
 * provider, and each injectMembers call takes one presenter from it and places it in the
 * mPresenter field that BaseActivity declares, even though this activity never calls that
 * presenter.
 */
package com.bellato.project.module.user.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.user.mvp.presenter.PasswordManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordManagerActivity_MembersInjector implements MembersInjector<PasswordManagerActivity> {
  private final Provider<PasswordManagerPresenter> mPresenterProvider;

  public PasswordManagerActivity_MembersInjector(Provider<PasswordManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PasswordManagerActivity> create(Provider<PasswordManagerPresenter> mPresenterProvider) {
    return new PasswordManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PasswordManagerActivity instance) {
    // Delegates to the BaseActivity injector, which owns the field assignment for every activity
    // built on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
