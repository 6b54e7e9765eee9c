/*
 * Dagger module for PwdLoginContract. It provides the view passed to the constructor, and the
 * PwdLoginModel supplied from the graph, as contract interfaces in the activity scope.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.PwdLoginContract;
import com.bellato.project.module.user.mvp.model.PwdLoginModel;

import dagger.Provides;

@dagger.Module
public class PwdLoginModule {
    private PwdLoginContract.View view;

    /**
     * 构建PwdLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePwdLoginView()}
     */
    public PwdLoginModule(PwdLoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PwdLoginContract.View providePwdLoginView() {
        return this.view;
    }


    /**
     * Returns the injected PwdLoginModel unchanged under its contract type.
     */
    @ActivityScope
    @Provides
    PwdLoginContract.Model providePwdLoginModel(PwdLoginModel model) {
        return model;
    }
}
