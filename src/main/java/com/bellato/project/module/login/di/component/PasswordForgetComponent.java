/*
 * Declares the activity-scoped Dagger graph for the password-forget screen, which combines
 * PasswordForgetModule's bindings with those that AppComponent exposes.
 */
package com.bellato.project.module.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.di.module.PasswordForgetModule;
import com.bellato.project.module.login.mvp.ui.activity.PasswordForgetActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PasswordForgetModule.class, dependencies = AppComponent.class)
public interface PasswordForgetComponent {
    /**
     * Fills the password-forget activity's injected members from this graph.
     */
    void inject(PasswordForgetActivity activity);
}
