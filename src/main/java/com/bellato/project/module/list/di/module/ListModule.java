/*
 * A Dagger module for the list screen that returns the view passed to its constructor and binds
 * the model interface to ListModel.
 */
package com.bellato.project.module.list.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.list.mvp.contract.ListContract;
import com.bellato.project.module.list.mvp.model.ListModel;

import dagger.Provides;

@dagger.Module
public class ListModule {
    /**
     * Fixed at construction; each request for the view contract yields this object.
     */
    private ListContract.View view;

    public ListModule(ListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ListContract.View provideListView() {
        return view;
    }

    @ActivityScope
    @Provides
    ListContract.Model provideListModel(ListModel model) {
        return model;
    }
}
