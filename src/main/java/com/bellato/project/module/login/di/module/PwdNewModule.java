/*
 * Dagger module for the new-password screen. It stores the view given at construction and binds it
 * and a concrete PwdNewModel to the contract's View and Model interfaces, each cached within one
 * activity-scoped component.
 */
package com.bellato.project.module.login.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.mvp.contract.PwdNewContract;
import com.bellato.project.module.login.mvp.model.PwdNewModel;

import dagger.Provides;

@dagger.Module
public class PwdNewModule {
    /**
     * Set only in the constructor and returned as-is by providePwdNewView.
     */
    private PwdNewContract.View view;

    /**
     * 构建PwdNewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PwdNewModule(PwdNewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PwdNewContract.View providePwdNewView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PwdNewContract.Model providePwdNewModel(PwdNewModel model) {
        // The concrete PwdNewModel comes from the graph and is re-exposed under the Model
        // interface.
        return model;
    }
}
