/*
 * Dagger component under ActivityScope for CheckpointModuleItemFragment, built from
 * CheckpointModuleItemModule and the bindings exported by AppComponent, which inject writes into
 * the fragment.
 */
package com.bellato.project.module.checkpoint.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.checkpoint.di.module.CheckpointModuleItemModule;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckpointModuleItemFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CheckpointModuleItemModule.class, dependencies = AppComponent.class)
public interface CheckpointModuleItemComponent {
    void inject(CheckpointModuleItemFragment fragment);
}
