/*
 * Dagger module for the guide screen: the activity passes itself in as the view, and two
 * activity-scoped providers hand out that view and the injected GuideModel under the contract
 * types, which is how GuidePresenter receives both.
 */
package com.bellato.project.module.index.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.index.mvp.contract.GuideContract;
import com.bellato.project.module.index.mvp.model.GuideModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {
    private GuideContract.View view;

    /**
     * 构建GuideModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GuideModule(GuideContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GuideContract.View provideGuideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GuideContract.Model provideGuideModel(GuideModel model) {
        return model;
    }
}
