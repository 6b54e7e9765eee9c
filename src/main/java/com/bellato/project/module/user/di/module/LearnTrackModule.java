/*
 * Dagger module that supplies the View given at construction and binds the Model contract to
 * LearnTrackModel. Both bindings are ActivityScope, so each component instance keeps one of each.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.LearnTrackContract;
import com.bellato.project.module.user.mvp.model.LearnTrackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LearnTrackModule {
    /**
     * Assigned once in the constructor. A null is accepted here and only rejected when the view
     * factory's get() runs.
     */
    private LearnTrackContract.View view;

    /**
     * 构建LearnTrackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LearnTrackModule(LearnTrackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LearnTrackContract.View provideLearnTrackView() {
        return this.view;
    }

    /**
     * LearnTrackModel must itself be obtainable from the graph; this method only exposes it under
     * the contract type.
     */
    @ActivityScope
    @Provides
    LearnTrackContract.Model provideLearnTrackModel(LearnTrackModel model) {
        return model;
    }
}
