package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointModuleItemContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointModuleItemModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 使用此类通过给定的 {@link CheckpointModuleItemContract.View} 提供 View,
 * 以及 {@link CheckpointModuleItemContract.Model} 的实现类 {@link CheckpointModuleItemModel}, 作用域为 {@link ActivityScope}
 */

@Module
public class CheckpointExperienceItemModule {
    /**
     * Set only in the constructor. Its type is CheckpointModuleItemContract.View, the same type
     * that CheckpointModuleItemModule provides.
     */
    private CheckpointModuleItemContract.View view;

    /**
     * 构建 {@link CheckpointExperienceItemModule} 时,将 {@link CheckpointModuleItemContract.View} 传入进来的{@link #CheckpointExperienceItemModule(CheckpointModuleItemContract.View view)}
     *
     * @param view {@link CheckpointModuleItemContract.View}
     */
    public CheckpointExperienceItemModule(CheckpointModuleItemContract.View view) {
        this.view = view;
    }

    /**
     * If this module and CheckpointModuleItemModule are installed in one component, Dagger reports
     * this View as bound twice.
     */
    @ActivityScope
    @Provides
    CheckpointModuleItemContract.View provideCheckpointExperienceItemView() {
        return this.view;
    }


    /**
     * The same clash applies to the Model. CheckpointModuleItemModel must also be constructible by
     * Dagger.
     */
    @ActivityScope
    @Provides
    CheckpointModuleItemContract.Model provideCheckpointExperienceItemModel(CheckpointModuleItemModel model) {
        return model;
    }
}
