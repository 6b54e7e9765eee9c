/*
 * Dagger component that combines AppComponent's exposed bindings with PayModule; inject fills
 * PayActivity's @Inject members, and ActivityScope bindings are created once per component
 * instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.PayModule;
import com.bellato.project.module.user.mvp.ui.activity.PayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PayComponent {
    void inject(PayActivity activity);
}
