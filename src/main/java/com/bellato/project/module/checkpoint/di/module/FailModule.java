package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.FailContract;
import com.bellato.project.module.checkpoint.mvp.model.FailModel;

import dagger.Module;
import dagger.Provides;

/**
 * {@link Module} 使用此类通过给定的 {@link FailContract.View} 提供 View,
 * 以及 {@link FailContract.Model} 的实现类 {@link FailModel}, 作用域为 {@link ActivityScope}
 */

@Module
public class FailModule {
    /**
     * Set only in the constructor, so all requests for this View share the object passed in.
     */
    private FailContract.View view;

    /**
     * 构建 {@link FailModule} 时,将 {@link FailContract.View} 传入进来的{@link #FailModule(FailContract.View view)}
     *
     * @param view {@link FailContract.View}
     */
    public FailModule(FailContract.View view) {
        this.view = view;
    }

    /**
     * A null view is returned as is. Nothing in this module rejects it.
     */
    @ActivityScope
    @Provides
    FailContract.View provideFailView() {
        return this.view;
    }


    /**
     * Binds the Model contract to FailModel, so Dagger must be able to build FailModel itself.
     */
    @ActivityScope
    @Provides
    FailContract.Model provideFailModel(FailModel model) {
        return model;
    }
}
