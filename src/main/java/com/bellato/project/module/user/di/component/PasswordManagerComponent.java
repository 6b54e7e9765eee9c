/*
 * Dagger component that combines the bindings exposed by AppComponent with PasswordManagerModule;
 * inject fills PasswordManagerActivity's @Inject members, and ActivityScope bindings are kept once
 * per component instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.PasswordManagerModule;
import com.bellato.project.module.user.mvp.ui.activity.PasswordManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PasswordManagerModule.class)
public interface PasswordManagerComponent {
    void inject(PasswordManagerActivity activity);
}
