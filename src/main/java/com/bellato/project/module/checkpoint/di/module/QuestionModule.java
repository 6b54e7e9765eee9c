/*
 * Dagger module for the Question screen: it holds the view passed to its constructor and provides
 * it, together with an injected QuestionModel, as the QuestionContract view and model, both
 * activity scoped.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.mvp.contract.QuestionContract;
import com.bellato.project.module.checkpoint.mvp.model.QuestionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionModule {
    private QuestionContract.View view;

    /**
     * 构建QuestionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QuestionModule(QuestionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QuestionContract.View provideQuestionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QuestionContract.Model provideQuestionModel(QuestionModel model) {
        // Plain pass-through; the only effect is exposing QuestionModel as QuestionContract.Model.
        return model;
    }
}
