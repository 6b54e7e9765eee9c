/*
 * Dagger component that combines AppComponent's exposed bindings with NameModule; inject fills
 * NameActivity's @Inject members, and ActivityScope bindings are kept once per component instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.NameModule;
import com.bellato.project.module.user.mvp.ui.activity.NameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NameModule.class)
public interface NameComponent {
    void inject(NameActivity activity);
}
