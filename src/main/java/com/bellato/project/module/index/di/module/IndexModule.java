/*
 * Dagger module for the index screen that keeps the view passed to its constructor. From that view
 * it provides the view binding, the IndexModel as the contract's model, and an RxPermissions
 * instance. All three are activity-scoped, so one component reuses a single instance of each.
 */
package com.bellato.project.module.index.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.index.mvp.contract.IndexContract;
import com.bellato.project.module.index.mvp.model.IndexModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * 如果你想让 Module 对象通过 Dagger 管理, 则请为 Module 类加上 {@link Module} 注解
 * 否则请忽略此注解
 * <p>
 */
@Module
public class IndexModule {
    private IndexContract.View view;

    /**
     * 构建IndexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IndexModule(IndexContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IndexContract.View provideIndexView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IndexContract.Model provideIndexModel(IndexModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Calls view.getActivity() the first time RxPermissions is requested. The activity must
        // therefore already be available at that point.
        return new RxPermissions(view.getActivity());
    }
}
