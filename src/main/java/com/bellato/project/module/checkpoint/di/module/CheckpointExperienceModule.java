package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.CheckpointExperienceContract;
import com.bellato.project.module.checkpoint.mvp.model.CheckpointExperienceModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 使用此类通过给定的 {@link CheckpointExperienceContract.View} 提供 View,
 * 以及 {@link CheckpointExperienceContract.Model} 的实现类 {@link CheckpointExperienceModel}, 作用域为 {@link ActivityScope}
 */

@Module
public class CheckpointExperienceModule {
    /**
     * Assigned only by the constructor, so all requests for this View share the object passed in.
     */
    private CheckpointExperienceContract.View view;

    /**
     * 构建 {@link CheckpointExperienceModule} 时,将 {@link CheckpointExperienceContract.View} 传入进来的{@link #CheckpointExperienceModule(CheckpointExperienceContract.View view)}
     *
     * @param view {@link CheckpointExperienceContract.View}
     */
    public CheckpointExperienceModule(CheckpointExperienceContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view even if it is null. Null is rejected later, in the view factory's
     * get().
     */
    @ActivityScope
    @Provides
    CheckpointExperienceContract.View provideCheckpointExperienceView() {
        return this.view;
    }


    /**
     * Binds the Model contract to CheckpointExperienceModel, which Dagger must be able to create
     * on its own.
     */
    @ActivityScope
    @Provides
    CheckpointExperienceContract.Model provideCheckpointExperienceModel(CheckpointExperienceModel model) {
        return model;
    }
}
