/*
 * A Dagger component that builds the day-list object graph from DayListModule plus the shared
 * AppComponent, and injects it into two fragment types.
 */
package com.bellato.project.module.list.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.list.di.module.DayListModule;
import com.bellato.project.module.list.mvp.ui.fragment.DayListFragment;
import com.bellato.project.module.list.mvp.ui.fragment.MonthListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = DayListModule.class, dependencies = AppComponent.class)
public interface DayListComponent {
    /**
     * Each inject method fills the fragment's injected fields; DayListFragment and
     * MonthListFragment share the same module and scope.
     */
    void inject(DayListFragment fragment);
    void inject(MonthListFragment fragment);
}
