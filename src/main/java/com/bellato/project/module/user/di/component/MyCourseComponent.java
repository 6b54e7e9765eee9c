/*
 * Dagger component that combines AppComponent's exposed bindings with MyCourseModule; inject fills
 * MyCourseActivity's @Inject members, and ActivityScope bindings are created once per component
 * instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.MyCourseModule;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCourseModule.class)
public interface MyCourseComponent {
    void inject(MyCourseActivity activity);
}
