/*
 * Dagger component that combines the bindings exposed by AppComponent with
 * NewVerificationCodeModule; inject fills NewVerificationCodeActivity's @Inject members, and
 * ActivityScope bindings are shared within one component instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.NewVerificationCodeModule;
import com.bellato.project.module.user.mvp.ui.activity.NewVerificationCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewVerificationCodeModule.class)
public interface NewVerificationCodeComponent {
    void inject(NewVerificationCodeActivity activity);
}
