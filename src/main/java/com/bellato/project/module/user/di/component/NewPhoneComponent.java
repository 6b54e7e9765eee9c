/*
 * Dagger component that combines AppComponent's exposed bindings with NewPhoneModule; inject fills
 * NewPhoneActivity's @Inject members, and ActivityScope bindings are created once per component
 * instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.NewPhoneModule;
import com.bellato.project.module.user.mvp.ui.activity.NewPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewPhoneModule.class)
public interface NewPhoneComponent {
    void inject(NewPhoneActivity activity);
}
