/*
 * Injects a DayListPresenter into a MonthListFragment, using the same provider type and the same
 * two base-class helpers as the day fragment's injector. Each injectMembers call requests the
 * presenter twice, once per helper, so whether both receive one instance depends on the binding's
 * scope. create is a static factory equal to calling the constructor.
 */
package com.bellato.project.module.list.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.bellato.project.app.base.BaseIndexFragment_MembersInjector;
import com.bellato.project.module.list.mvp.presenter.DayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthListFragment_MembersInjector implements MembersInjector<MonthListFragment> {
    private final Provider<DayListPresenter> mPresenterProvider;

    public MonthListFragment_MembersInjector(
            Provider<DayListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MonthListFragment> create(
            Provider<DayListPresenter> mPresenterProvider) {
        return new MonthListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MonthListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance,
                mPresenterProvider.get());
        BaseIndexFragment_MembersInjector.injectMPresenter(instance,
                mPresenterProvider.get());
    }
}
