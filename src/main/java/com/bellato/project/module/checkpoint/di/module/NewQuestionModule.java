/*
 * Dagger module for the NewQuestion screen that keeps the view given at construction and binds it,
 * along with a Dagger-injected NewQuestionModel, to the NewQuestionContract interfaces under
 * activity scope.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.NewQuestionContract;
import com.bellato.project.module.checkpoint.mvp.model.NewQuestionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewQuestionModule {
    private NewQuestionContract.View view;

    /**
     * 构建NewQuestionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewQuestionModule(NewQuestionContract.View view) {
        // Must be set before any provide method runs; provideNewQuestionView returns this field as
        // is.
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewQuestionContract.View provideNewQuestionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NewQuestionContract.Model provideNewQuestionModel(NewQuestionModel model) {
        return model;
    }
}
