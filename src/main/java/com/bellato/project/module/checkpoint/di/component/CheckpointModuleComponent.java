/*
 * Dagger component under ActivityScope that fills CheckpointModuleActivity's injected fields,
 * using CheckpointModuleModule bindings together with what AppComponent exposes.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.CheckpointModuleModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CheckpointModuleModule.class, dependencies = AppComponent.class)
public interface CheckpointModuleComponent {
    void inject(CheckpointModuleActivity activity);
}
