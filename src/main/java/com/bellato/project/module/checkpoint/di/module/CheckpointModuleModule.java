package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointModuleModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 使用此类通过给定的 {@link CheckpointModuleContract.View} 提供 View,
 * 以及 {@link CheckpointModuleContract.Model} 的实现类 {@link CheckpointModuleModel}, 作用域为 {@link ActivityScope}
 */

@Module
public class CheckpointModuleModule {
    /**
     * Assigned only by the constructor, so every request for this View shares the object passed
     * in.
     */
    private CheckpointModuleContract.View view;

    /**
     * 构建 {@link CheckpointModuleModule} 时,将 {@link CheckpointModuleContract.View} 传入进来的{@link #CheckpointModuleModule(CheckpointModuleContract.View view)}
     *
     * @param view {@link CheckpointModuleContract.View}
     */
    public CheckpointModuleModule(CheckpointModuleContract.View view) {
        this.view = view;
    }

    /**
     * A null view is passed through here. Only the view factory's get() rejects it.
     */
    @ActivityScope
    @Provides
    CheckpointModuleContract.View provideCheckpointModuleView() {
        return this.view;
    }


    /**
     * Binds the Model contract to CheckpointModuleModel, which Dagger must be able to build
     * itself.
     */
    @ActivityScope
    @Provides
    CheckpointModuleContract.Model provideCheckpointModuleModel(CheckpointModuleModel model) {
        return model;
    }
}
