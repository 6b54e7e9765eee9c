/*
 * Dagger module for VerificationCodeContract. It keeps the view handed to its constructor and
 * exposes it, together with the model supplied from the graph, as contract interfaces scoped to
 * the activity component.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.VerificationCodeContract;
import com.bellato.project.module.user.mvp.model.VerificationCodeModel;

import dagger.Provides;

@dagger.Module
public class VerificationCodeModule {
    private VerificationCodeContract.View view;

    /**
     * 构建VerificationCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideVerificationCodeView()}
     */
    public VerificationCodeModule(VerificationCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VerificationCodeContract.View provideVerificationCodeView() {
        return this.view;
    }


    /**
     * The VerificationCodeModel parameter is returned unchanged, which binds it to the contract
     * type.
     */
    @ActivityScope
    @Provides
    VerificationCodeContract.Model provideVerificationCodeModel(VerificationCodeModel model) {
        return model;
    }
}
