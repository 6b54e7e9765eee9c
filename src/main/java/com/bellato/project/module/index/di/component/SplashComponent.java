/*
 * Dagger component for one activity's lifetime that combines SplashModule's bindings with what
 * AppComponent exposes and fills the injected fields of a SplashActivity.
 */
package com.bellato.project.module.index.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.index.di.module.SplashModule;
import com.bellato.project.module.index.mvp.ui.activity.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SplashModule.class,dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
