/*
 * Dagger module for PwdShowTextContract. It offers the view passed to its constructor, and the
 * model supplied from the graph, as their contract interfaces in the activity scope.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.PwdShowTextContract;
import com.bellato.project.module.user.mvp.model.PwdShowTextModel;

import dagger.Provides;

@dagger.Module
public class PwdShowTextModule {
    private PwdShowTextContract.View view;

    /**
     * 构建PwdShowTextModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePwdShowTextView()}
     */
    public PwdShowTextModule(PwdShowTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PwdShowTextContract.View providePwdShowTextView() {
        return this.view;
    }


    /**
     * Binds PwdShowTextModel to its contract by returning the parameter as it is.
     */
    @ActivityScope
    @Provides
    PwdShowTextContract.Model providePwdShowTextModel(PwdShowTextModel model) {
        return model;
    }
}
