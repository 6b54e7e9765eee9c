/*
 * Dagger module that supplies the View given to its constructor and binds the Model contract to
 * MyCourseModel. Both are ActivityScope, so there is one instance of each per component.
 */
package com.bellato.project.module.user.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.user.mvp.contract.MyCourseContract;
import com.bellato.project.module.user.mvp.model.MyCourseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCourseModule {
    /**
     * Written only in the constructor. A null is stored without complaint and only fails in the
     * view factory's get().
     */
    private MyCourseContract.View view;

    /**
     * 构建MyCourseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyCourseModule(MyCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCourseContract.View provideMyCourseView() {
        return this.view;
    }

    /**
     * MyCourseModel must be available from the graph; the method just returns it as the contract
     * type.
     */
    @ActivityScope
    @Provides
    MyCourseContract.Model provideMyCourseModel(MyCourseModel model) {
        return model;
    }
}
