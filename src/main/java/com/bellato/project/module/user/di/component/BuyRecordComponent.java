/*
 * Dagger component that combines the bindings exposed by AppComponent with BuyRecordModule; inject
 * fills BuyRecordActivity's @Inject members and reuses ActivityScope bindings within one component
 * instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.BuyRecordModule;
import com.bellato.project.module.user.mvp.ui.activity.BuyRecordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BuyRecordModule.class)
public interface BuyRecordComponent {
    void inject(BuyRecordActivity activity);
}
