/*
 * Injects a ListPresenter into a ListFragment through the same two base-class helpers used by the
 * day and month fragments. create wraps the provider, and each injectMembers call asks the
 * provider twice, once per helper, so each helper receives whatever the binding's scope yields.
 */
package com.bellato.project.module.list.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bellato.project.app.base.BaseIndexFragment_MembersInjector;
import com.bellato.project.module.list.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
    private final Provider<ListPresenter> mPresenterProvider;

    public ListFragment_MembersInjector(
            Provider<ListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ListFragment> create(
            Provider<ListPresenter> mPresenterProvider) {
        return new ListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance,
                mPresenterProvider.get());
        BaseIndexFragment_MembersInjector.injectMPresenter(instance,
                mPresenterProvider.get());
    }
}
