/*
 * Dagger component under ActivityScope for CheckpointExperienceItemFragment; it takes its bindings
 * from CheckpointModuleItemModule, the same module CheckpointModuleItemComponent uses, plus
 * AppComponent's exported ones.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.CheckpointModuleItemModule;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckpointExperienceItemFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CheckpointModuleItemModule.class, dependencies = AppComponent.class)
public interface CheckpointExperienceItemComponent {
    void inject(CheckpointExperienceItemFragment fragment);
}
