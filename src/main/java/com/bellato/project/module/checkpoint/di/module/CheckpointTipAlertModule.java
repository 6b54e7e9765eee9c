package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointTipAlertContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointTipAlertModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 使用此类通过给定的 {@link CheckpointTipAlertContract.View} 提供 View,
 * 以及 {@link CheckpointTipAlertContract.Model} 的实现类 {@link CheckpointTipAlertModel}, 作用域为 {@link ActivityScope}
 */

@Module
public class CheckpointTipAlertModule {
    /**
     * Set only by the constructor, so the View handed out is always the one passed in.
     */
    private CheckpointTipAlertContract.View view;

    /**
     * 构建 {@link CheckpointTipAlertModule} 时,将 {@link CheckpointTipAlertContract.View} 传入进来的{@link #CheckpointTipAlertModule(CheckpointTipAlertContract.View view)}
     *
     * @param view {@link CheckpointTipAlertContract.View}
     */
    public CheckpointTipAlertModule(CheckpointTipAlertContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view without a null check. The view factory's get() throws if it is null.
     */
    @ActivityScope
    @Provides
    CheckpointTipAlertContract.View provideCheckpointTipAlertView() {
        return this.view;
    }


    /**
     * Binds the Model contract to CheckpointTipAlertModel, which Dagger must be able to construct
     * without help.
     */
    @ActivityScope
    @Provides
    CheckpointTipAlertContract.Model provideCheckpointTipAlertModel(CheckpointTipAlertModel model) {
        return model;
    }
}
