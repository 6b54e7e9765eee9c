/*
 * Dagger component under ActivityScope that fills LookTextActivity's injected fields from
 * LookTextModule together with AppComponent's exported bindings.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.LookTextModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.LookTextActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LookTextModule.class, dependencies = AppComponent.class)
public interface LookTextComponent {
    void inject(LookTextActivity activity);
}
