/*
 * A Dagger component that pairs ListModule with the shared AppComponent and injects the resulting
 * graph into ListFragment.
 */
package com.bellato.project.module.list.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.list.di.module.ListModule;
import com.bellato.project.module.list.mvp.ui.fragment.ListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ListModule.class, dependencies = AppComponent.class)
public interface ListComponent {
    void inject(ListFragment fragment);
}
