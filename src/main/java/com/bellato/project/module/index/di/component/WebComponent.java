/*
 * Dagger component for one activity's lifetime that combines WebModule's bindings with what
 * AppComponent exposes and injects them into a WebActivity.
 */
package com.bellato.project.module.index.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.index.di.module.WebModule;
import com.bellato.project.module.index.mvp.ui.activity.WebActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WebModule.class,dependencies = AppComponent.class)
public interface WebComponent {
    void inject(WebActivity activity);
}
