/*
 * Dagger module that gives the graph the pay screen's view, passed in at construction, and its
 * model, each scoped to the activity.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.PayContract;
import com.bellato.project.module.user.mvp.model.PayModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {
    private PayContract.View view;

    /**
     * 构建PayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayModule(PayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayContract.View providePayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayContract.Model providePayModel(PayModel model) {
        return model;
    }
}
