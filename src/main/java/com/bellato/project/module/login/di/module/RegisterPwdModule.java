/*
 * Dagger module for the register-password screen. It keeps the view handed to its constructor and
 * binds that view and a concrete RegisterPwdModel to the contract's View and Model interfaces.
 * Both bindings are cached within one activity-scoped component.
 */
package com.bellato.project.module.login.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.mvp.contract.RegisterPwdContract;
import com.bellato.project.module.login.mvp.model.RegisterPwdModel;

import dagger.Provides;

@dagger.Module
public class RegisterPwdModule {
    /**
     * Set only in the constructor and returned unchanged by provideRegisterPwdView.
     */
    private RegisterPwdContract.View view;

    /**
     * 构建RegisterPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public RegisterPwdModule(RegisterPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterPwdContract.View provideRegisterPwdView() {
        // Returns the constructor's argument, so a null here is caught later by the factory's null
        // check.
        return this.view;
    }


    @ActivityScope
    @Provides
    RegisterPwdContract.Model provideRegisterPwdModel(RegisterPwdModel model) {
        // The concrete model is obtained from the graph and re-exposed under the Model interface.
        return model;
    }
}
