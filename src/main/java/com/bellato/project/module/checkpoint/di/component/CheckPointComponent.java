/*
 * Dagger component for CheckPointFragment under ActivityScope, combining CheckPointModule bindings
 * with those exported by AppComponent to fill the fragment's injected fields.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.CheckPointModule;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckPointFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CheckPointModule.class, dependencies = AppComponent.class)
public interface CheckPointComponent {
    void inject(CheckPointFragment fragment);
}
