/*
 * Declares the activity-scoped Dagger graph for the login screen, which combines LoginModule's
 * bindings with those that AppComponent exposes.
 */
package com.bellato.project.module.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.di.module.LoginModule;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Fills the login activity's injected members from this graph.
     */
    void inject(LoginActivity activity);
}
