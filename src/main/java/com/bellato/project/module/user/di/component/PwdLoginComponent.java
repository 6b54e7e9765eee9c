/*
 * Dagger component that combines AppComponent's exposed bindings with PwdLoginModule; inject fills
 * PwdLoginActivity's @Inject members, and ActivityScope bindings are created once per component
 * instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.PwdLoginModule;
import com.bellato.project.module.user.mvp.ui.activity.PwdLoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PwdLoginModule.class)
public interface PwdLoginComponent {
    void inject(PwdLoginActivity activity);
}
