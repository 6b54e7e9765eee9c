/*
 * Dagger module for PaySuccessContract. It offers the view given to the constructor, and the model
 * that Dagger supplies from the graph, as their contract interfaces in the activity scope.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.PaySuccessContract;
import com.bellato.project.module.user.mvp.model.PaySuccessModel;

import dagger.Provides;

@dagger.Module
public class PaySuccessModule {
    private PaySuccessContract.View view;

    /**
     * 构建PaySuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePaySuccessView()}
     */
    public PaySuccessModule(PaySuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaySuccessContract.View providePaySuccessView() {
        return this.view;
    }


    /**
     * Binds the concrete PaySuccessModel to its contract type without changing it.
     */
    @ActivityScope
    @Provides
    PaySuccessContract.Model providePaySuccessModel(PaySuccessModel model) {
        return model;
    }
}
