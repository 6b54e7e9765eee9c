/*
 * Injects a NewQuestionActivity by taking a presenter from the held provider and setting it
 * through the base activity's injector; the constructor and the static create method only store
 * that provider.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.NewQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewQuestionActivity_MembersInjector implements MembersInjector<NewQuestionActivity> {
  private final Provider<NewQuestionPresenter> mPresenterProvider;

  public NewQuestionActivity_MembersInjector(Provider<NewQuestionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewQuestionActivity> create(
      Provider<NewQuestionPresenter> mPresenterProvider) {
    return new NewQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewQuestionActivity instance) {
    // Each injection asks the provider for the presenter to set as mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
