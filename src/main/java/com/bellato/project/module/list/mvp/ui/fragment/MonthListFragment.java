/*
 * Month ranking page: it reuses everything in DayListFragment, including its layout, adapter, lazy
 * first load and presenter. Only getType() changes, so the first visible load requests "month". It
 * has its own newInstance, so ListFragment gets this subclass and not the day page.
 */
package com.bellato.project.module.list.mvp.ui.fragment;

import com.jess.arms.di.component.AppComponent;
import com.bellato.project.module.list.di.component.DaggerDayListComponent;
import com.bellato.project.module.list.di.module.DayListModule;

/**
 * Month ranking: the day ranking's list and presenter, for "month".
 */
public class MonthListFragment extends DayListFragment {

    public static MonthListFragment newInstance() {
        return new MonthListFragment();
    }

    @Override
    protected String getType() {
        return "month";
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the same DayListComponent as the parent; this fragment passes as
        // DayListContract.View because it extends DayListFragment.
        DaggerDayListComponent
                .builder()
                .appComponent(appComponent)
                .dayListModule(new DayListModule(this))
                .build()
                .inject(this);
    }
}
