/*
 * Dagger component under ActivityScope that fills SuccesssActivity's injected fields from
 * SuccesssModule and the bindings exported by AppComponent.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.SuccesssModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.SuccesssActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SuccesssModule.class, dependencies = AppComponent.class)
public interface SuccesssComponent {
    void inject(SuccesssActivity activity);
}
