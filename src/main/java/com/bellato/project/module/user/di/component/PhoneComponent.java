/*
 * Dagger component that combines AppComponent's exposed bindings with PhoneModule; inject fills
 * PhoneActivity's @Inject members, and ActivityScope bindings are created once per component
 * instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.PhoneModule;
import com.bellato.project.module.user.mvp.ui.activity.PhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PhoneModule.class)
public interface PhoneComponent {
    void inject(PhoneActivity activity);
}
