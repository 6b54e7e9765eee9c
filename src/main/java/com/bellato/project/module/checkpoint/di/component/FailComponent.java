/*
 * Dagger component under ActivityScope that builds FailActivity's dependencies from FailModule
 * plus the bindings AppComponent exposes; inject writes them into the activity's annotated fields.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.FailModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.FailActivity;

import dagger.Component;

/**
 * ================================================
 * 失败
 * ================================================
 */
@ActivityScope
@Component(modules = FailModule.class, dependencies = AppComponent.class)
public interface FailComponent {
    void inject(FailActivity activity);
}
