/*
 * Declares the activity-scoped Dagger graph for the register screen, which combines
 * RegisterModule's bindings with those that AppComponent exposes.
 */
package com.bellato.project.module.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.di.module.RegisterModule;
import com.bellato.project.module.login.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    /**
     * Fills the register activity's injected members from this graph.
     */
    void inject(RegisterActivity activity);
}
