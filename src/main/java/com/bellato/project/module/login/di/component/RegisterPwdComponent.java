/*
 * Declares the activity-scoped Dagger graph for the register-password screen, which combines
 * RegisterPwdModule's bindings with those that AppComponent exposes.
 */
package com.bellato.project.module.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.di.module.RegisterPwdModule;
import com.bellato.project.module.login.mvp.ui.activity.RegisterPwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterPwdModule.class, dependencies = AppComponent.class)
public interface RegisterPwdComponent {
    /**
     * Fills the register-password activity's injected members from this graph.
     */
    void inject(RegisterPwdActivity activity);
}
