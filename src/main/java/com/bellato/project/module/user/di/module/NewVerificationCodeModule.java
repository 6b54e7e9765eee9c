/*
 * Dagger module for NewVerificationCodeContract. It keeps the view passed to its constructor and
 * exposes it, together with the model that Dagger supplies from the graph, as the contract
 * interfaces, both scoped to the activity component.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.NewVerificationCodeContract;
import com.bellato.project.module.user.mvp.model.NewVerificationCodeModel;

import dagger.Provides;

@dagger.Module
public class NewVerificationCodeModule {
    private NewVerificationCodeContract.View view;

    /**
     * 构建NewVerificationCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideNewVerificationCodeView()}
     */
    public NewVerificationCodeModule(NewVerificationCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewVerificationCodeContract.View provideNewVerificationCodeView() {
        return this.view;
    }


    /**
     * The concrete NewVerificationCodeModel comes in as a parameter and is returned unchanged,
     * which binds it to the contract type.
     */
    @ActivityScope
    @Provides
    NewVerificationCodeContract.Model provideNewVerificationCodeModel(NewVerificationCodeModel model) {
        return model;
    }
}
