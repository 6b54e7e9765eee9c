/*
 * Supplies a DayListFragment with its presenter after construction. The injector keeps the
 * provider it was created with, and injectMembers calls get() twice and passes each result to a
 * base-class injection helper, one for the framework base fragment and one for the app's index
 * base fragment. Whether both calls give the same presenter depends on how the provider's binding
 * is scoped.
 */
package com.bellato.project.module.list.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bellato.project.app.base.BaseIndexFragment_MembersInjector;
import com.bellato.project.module.list.mvp.presenter.DayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayListFragment_MembersInjector implements MembersInjector<DayListFragment> {
    private final Provider<DayListPresenter> mPresenterProvider;

    public DayListFragment_MembersInjector(
            Provider<DayListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DayListFragment> create(
            Provider<DayListPresenter> mPresenterProvider) {
        return new DayListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DayListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance,
                mPresenterProvider.get());
        BaseIndexFragment_MembersInjector.injectMPresenter(instance,
                mPresenterProvider.get());
    }
}
