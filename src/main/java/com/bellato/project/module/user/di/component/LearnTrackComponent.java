/*
 * Dagger component that combines the bindings exposed by AppComponent with LearnTrackModule;
 * inject fills LearnTrackActivity's @Inject members and shares ActivityScope bindings within one
 * component instance.
 */
package com.bellato.project.module.user.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.di.module.LearnTrackModule;
import com.bellato.project.module.user.mvp.ui.activity.LearnTrackActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LearnTrackModule.class)
public interface LearnTrackComponent {
    void inject(LearnTrackActivity activity);
}
