/*
 * A Dagger module for the day-list screen that hands out the view given at construction and binds
 * the model interface to DayListModel.
 */
package com.bellato.project.module.list.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.list.mvp.contract.DayListContract;
import com.bellato.project.module.list.mvp.model.DayListModel;

import dagger.Provides;

@dagger.Module
public class DayListModule {
    /**
     * Set once by the constructor; every request for the view contract returns this same instance.
     */
    private DayListContract.View view;

    public DayListModule(DayListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DayListContract.View provideDayListView() {
        return view;
    }

    @ActivityScope
    @Provides
    DayListContract.Model provideDayListModel(DayListModel model) {
        return model;
    }
}
