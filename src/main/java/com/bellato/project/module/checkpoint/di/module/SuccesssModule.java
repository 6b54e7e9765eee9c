/*
 * Dagger module for the Successs screen: it keeps the view given at construction and provides it,
 * an injected SuccesssModel and an RxPermissions instance, all activity scoped.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.SuccesssContract;
import com.bellato.project.module.checkpoint.mvp.model.SuccesssModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class SuccesssModule {
    private SuccesssContract.View view;

    /**
     * 构建SuccesssModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SuccesssModule(SuccesssContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SuccesssContract.View provideSuccesssView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SuccesssContract.Model provideSuccesssModel(SuccesssModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Built from the activity the view reports at the time it is requested, so the view must
        // already be attached to an activity; a null view fails here with a NullPointerException.
        return new RxPermissions(view.getActivity());
    }
}
