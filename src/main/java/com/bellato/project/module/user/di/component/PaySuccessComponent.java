/*
 * Dagger component that combines AppComponent's exposed bindings with PaySuccessModule; inject
 * fills PaySuccessActivity's @Inject members, and ActivityScope bindings are created once per
 * component instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.PaySuccessModule;
import com.bellato.project.module.user.mvp.ui.activity.PaySuccessActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PaySuccessModule.class)
public interface PaySuccessComponent {
    void inject(PaySuccessActivity activity);
}
