/*
 * Dagger component that combines the bindings exposed by AppComponent with PwdShowTextModule;
 * inject fills PwdShowTextActivity's @Inject members, and ActivityScope bindings are created once
 * per component instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.PwdShowTextModule;
import com.bellato.project.module.user.mvp.ui.activity.PwdShowTextActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PwdShowTextModule.class)
public interface PwdShowTextComponent {
    void inject(PwdShowTextActivity activity);
}
