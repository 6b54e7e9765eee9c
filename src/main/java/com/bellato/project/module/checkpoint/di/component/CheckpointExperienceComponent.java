/*
 * Dagger component under ActivityScope that builds CheckpointExperienceActivity's dependencies
 * from CheckpointExperienceModule plus the bindings that AppComponent exposes, and injects them
 * into the activity.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.CheckpointExperienceModule;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointExperienceActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CheckpointExperienceModule.class, dependencies = AppComponent.class)
public interface CheckpointExperienceComponent {
    void inject(CheckpointExperienceActivity activity);
}
