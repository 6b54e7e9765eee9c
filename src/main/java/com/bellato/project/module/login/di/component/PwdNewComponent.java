/*
 * Declares the activity-scoped Dagger graph for the new-password screen, which combines
 * PwdNewModule's bindings with those that AppComponent exposes.
 */
package com.bellato.project.module.login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.login.di.module.PwdNewModule;
import com.bellato.project.module.login.mvp.ui.activity.PwdNewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PwdNewModule.class, dependencies = AppComponent.class)
public interface PwdNewComponent {
    /**
     * Fills the new-password activity's injected members from this graph.
     */
    void inject(PwdNewActivity activity);
}
