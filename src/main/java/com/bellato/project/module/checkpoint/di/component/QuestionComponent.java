/*
 * Dagger component under ActivityScope that injects QuestionActivity using QuestionModule bindings
 * plus those AppComponent makes available.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.QuestionModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.QuestionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = QuestionModule.class, dependencies = AppComponent.class)
public interface QuestionComponent {
    void inject(QuestionActivity activity);
}
