/*
 * Fills the question screen's presenter during Dagger injection. injectMembers asks the provider
 * for a presenter on every call and hands it to the base activity's injector, which sets
 * mPresenter, the field the screen calls for loading, saving and timing.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.QuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionActivity_MembersInjector implements MembersInjector<QuestionActivity> {
    private final Provider<QuestionPresenter> mPresenterProvider;

    public QuestionActivity_MembersInjector(Provider<QuestionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QuestionActivity> create(
            Provider<QuestionPresenter> mPresenterProvider) {
        return new QuestionActivity_MembersInjector(
                mPresenterProvider);
    }

    @Override
    public void injectMembers(QuestionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
