/*
 * Dagger module for the LookText screen: it holds the view handed to its constructor and exposes
 * it, plus a LookTextModel injected by Dagger, under the LookTextContract interfaces, both scoped
 * to the activity.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.LookTextContract;
import com.bellato.project.module.checkpoint.mvp.model.LookTextModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LookTextModule {
    private LookTextContract.View view;

    /**
     * 构建LookTextModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LookTextModule(LookTextContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LookTextContract.View provideLookTextView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LookTextContract.Model provideLookTextModel(LookTextModel model) {
        // Returns the argument unchanged, only widening LookTextModel to the contract type.
        return model;
    }
}
