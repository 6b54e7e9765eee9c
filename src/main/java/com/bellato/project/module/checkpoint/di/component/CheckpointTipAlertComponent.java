/*
 * Dagger component under ActivityScope that injects CheckpointTipAlertActivity with bindings from
 * CheckpointTipAlertModule and from AppComponent, which it takes as a dependency.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.CheckpointTipAlertModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointTipAlertActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CheckpointTipAlertModule.class, dependencies = AppComponent.class)
public interface CheckpointTipAlertComponent {
    void inject(CheckpointTipAlertActivity activity);
}
