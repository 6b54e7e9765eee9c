/*
 * Dagger module that supplies the View given at construction and binds the Model contract to
 * NameModel. Both bindings are ActivityScope, so each component instance shares one of each.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.NameContract;
import com.bellato.project.module.user.mvp.model.NameModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NameModule {
    /**
     * Set once in the constructor. A null is only caught when the view factory's get() runs.
     */
    private NameContract.View view;

    /**
     * 构建NameModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NameModule(NameContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NameContract.View provideNameView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NameContract.Model provideNameModel(NameModel model) {
        // NameModel must be available from the graph; it is returned unchanged as the contract
        // type.
        return model;
    }
}
