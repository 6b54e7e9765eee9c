/*
 * Dagger module for PasswordManagerContract. It exposes the view passed to its constructor, and
 * the model that Dagger supplies from the graph, as their contract types, each scoped to the
 * activity component.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.PasswordManagerContract;
import com.bellato.project.module.user.mvp.model.PasswordManagerModel;

import dagger.Provides;

@dagger.Module
public class PasswordManagerModule {
    private PasswordManagerContract.View view;

    /**
     * 构建PasswordManagerModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePasswordManagerView()}
     */
    public PasswordManagerModule(PasswordManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PasswordManagerContract.View providePasswordManagerView() {
        return this.view;
    }


    /**
     * Returns the injected PasswordManagerModel as it is, which binds it to the contract
     * interface.
     */
    @ActivityScope
    @Provides
    PasswordManagerContract.Model providePasswordManagerModel(PasswordManagerModel model) {
        return model;
    }
}
