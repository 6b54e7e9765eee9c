/*
 * Dagger module for PhoneContract. It exposes the view from its constructor and the PhoneModel
 * from the graph through the contract interfaces, both in the activity scope.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.PhoneContract;
import com.bellato.project.module.user.mvp.model.PhoneModel;

import dagger.Provides;

@dagger.Module
public class PhoneModule {
    private PhoneContract.View view;

    /**
     * 构建PhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #providePhoneView()}
     */
    public PhoneModule(PhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneContract.View providePhoneView() {
        return this.view;
    }


    /**
     * The PhoneModel parameter is returned unchanged as the contract model.
     */
    @ActivityScope
    @Provides
    PhoneContract.Model providePhoneModel(PhoneModel model) {
        return model;
    }
}
