/*
 * Dagger module that supplies the View passed to its constructor and binds the Model contract to
 * NewPhoneModel. Both are ActivityScope, so one instance of each serves a component.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.NewPhoneContract;
import com.bellato.project.module.user.mvp.model.NewPhoneModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewPhoneModule {
    /**
     * Only the constructor assigns this. A null is accepted here and rejected when the view
     * factory's get() runs.
     */
    private NewPhoneContract.View view;

    /**
     * 构建NewPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewPhoneModule(NewPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewPhoneContract.View provideNewPhoneView() {
        return this.view;
    }

    /**
     * NewPhoneModel must be obtainable from the graph; this method only re-exposes it as the
     * contract type.
     */
    @ActivityScope
    @Provides
    NewPhoneContract.Model provideNewPhoneModel(NewPhoneModel model) {
        return model;
    }
}
