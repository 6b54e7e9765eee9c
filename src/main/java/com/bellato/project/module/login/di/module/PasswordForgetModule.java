/*
 * Dagger module for the password-forget screen. It keeps the view that is handed to its
 * constructor and binds that view and a concrete model to the contract's View and Model
 * interfaces. Both bindings carry ActivityScope, so within one PasswordForgetComponent they
 * resolve to the same instance.
 */
package com.bellato.project.module.login.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.mvp.contract.PasswordForgetContract;
import com.bellato.project.module.login.mvp.model.PasswordForgetModel;

import dagger.Provides;

@dagger.Module
public class PasswordForgetModule {
    /**
     * Set only in the constructor and returned unchanged by providePasswordForgetView.
     */
    private PasswordForgetContract.View view;

    /**
     * 构建PasswordForgetModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public PasswordForgetModule(PasswordForgetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PasswordForgetContract.View providePasswordForgetView() {
        // Returns whatever the constructor received, so a null view here fails later in the
        // factory's null check.
        return this.view;
    }


    @ActivityScope
    @Provides
    PasswordForgetContract.Model providePasswordForgetModel(PasswordForgetModel model) {
        // The concrete PasswordForgetModel is obtained from the graph and re-exposed under the
        // Model interface.
        return model;
    }
}
