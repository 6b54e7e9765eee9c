package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.CheckPointContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckPointModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 使用此类通过给定的 {@link CheckPointContract.View} 提供 View,
 * 以及 {@link CheckPointContract.Model} 的实现类 {@link CheckPointModel}, 作用域为 {@link ActivityScope}
 */

@Module
public class CheckPointModule {
    /**
     * Set only in the constructor, so every request for the View gets this same object.
     */
    private CheckPointContract.View view;

    /**
     * 构建 {@link CheckPointModule} 时,将 {@link CheckPointContract.View} 传入进来的{@link #CheckPointModule(CheckPointContract.View view)}
     *
     * @param view {@link CheckPointContract.View}
     */
    public CheckPointModule(CheckPointContract.View view) {
        this.view = view;
    }

    /**
     * A null view is not caught here. The view factory's get() throws on it when it runs.
     */
    @ActivityScope
    @Provides
    CheckPointContract.View provideCheckPointView() {
        return this.view;
    }


    /**
     * Binds the Model contract to CheckPointModel, so Dagger must be able to build CheckPointModel
     * itself.
     */
    @ActivityScope
    @Provides
    CheckPointContract.Model provideCheckPointModel(CheckPointModel model) {
        return model;
    }
}
