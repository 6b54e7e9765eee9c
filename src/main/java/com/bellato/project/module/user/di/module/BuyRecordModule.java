/*
 * Dagger module that supplies the View passed to its constructor and binds the Model contract to
 * BuyRecordModel. Both bindings are ActivityScope, so each component instance hands out one of
 * each.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.BuyRecordContract;
import com.bellato.project.module.user.mvp.model.BuyRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BuyRecordModule {
    /**
     * Set only by the constructor. A null passes construction here and is rejected later, when the
     * view factory is first asked for it.
     */
    private BuyRecordContract.View view;

    /**
     * 构建BuyRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BuyRecordModule(BuyRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuyRecordContract.View provideBuyRecordView() {
        return this.view;
    }

    /**
     * Dagger must be able to supply BuyRecordModel itself; this method only narrows it to the
     * contract type.
     */
    @ActivityScope
    @Provides
    BuyRecordContract.Model provideBuyRecordModel(BuyRecordModel model) {
        return model;
    }
}
