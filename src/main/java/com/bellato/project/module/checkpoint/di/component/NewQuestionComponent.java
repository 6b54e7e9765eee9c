/*
 * Dagger component under ActivityScope for NewQuestionActivity, combining NewQuestionModule
 * bindings with those of AppComponent, which is supplied as a dependency.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.NewQuestionModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.NewQuestionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewQuestionModule.class, dependencies = AppComponent.class)
public interface NewQuestionComponent {
    void inject(NewQuestionActivity activity);
}
