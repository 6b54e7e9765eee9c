/*
 * Dagger component that combines AppComponent's exposed bindings with UserModule; inject fills a
 * UserFragment's @Inject members, and ActivityScope bindings are created once per component
 * instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.UserModule;
import com.bellato.project.module.user.mvp.ui.fragment.UserFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(UserFragment fragment);
}
