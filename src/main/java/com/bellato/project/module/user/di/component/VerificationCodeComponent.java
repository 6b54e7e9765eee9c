/*
 * Dagger component that combines the bindings exposed by AppComponent with VerificationCodeModule;
 * inject fills VerificationCodeActivity's @Inject members, and ActivityScope bindings are kept
 * once per component instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.VerificationCodeModule;
import com.bellato.project.module.user.mvp.ui.activity.VerificationCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VerificationCodeModule.class)
public interface VerificationCodeComponent {
    void inject(VerificationCodeActivity activity);
}
