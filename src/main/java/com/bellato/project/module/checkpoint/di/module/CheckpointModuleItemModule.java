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
public class CheckpointModuleItemModule {
    /**
     * Set only in the constructor and returned unchanged for every request.
     * CheckpointExperienceItemModule provides the same View type.
     */
    private CheckpointModuleItemContract.View view;

    /**
     * 构建 {@link CheckpointModuleItemModule} 时,将 {@link CheckpointModuleItemContract.View} 传入进来的{@link #CheckpointModuleItemModule(CheckpointModuleItemContract.View view)}
     *
     * @param view {@link CheckpointModuleItemContract.View}
     */
    public CheckpointModuleItemModule(CheckpointModuleItemContract.View view) {
        this.view = view;
    }

    /**
     * Installing this module together with CheckpointExperienceItemModule in one component gives
     * Dagger two bindings for this View.
     */
    @ActivityScope
    @Provides
    CheckpointModuleItemContract.View provideCheckpointModuleItemView() {
        return this.view;
    }


    /**
     * Same for the Model. CheckpointModuleItemModel must be constructible by Dagger.
     */
    @ActivityScope
    @Provides
    CheckpointModuleItemContract.Model provideCheckpointModuleItemModel(CheckpointModuleItemModel model) {
        return model;
    }
}
