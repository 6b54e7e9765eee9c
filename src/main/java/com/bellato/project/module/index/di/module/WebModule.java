/*
 * Dagger module for the web page screen: WebActivity passes itself in as the view, and two
 * activity-scoped providers hand out that view and the injected WebModel under the contract types
 * that WebPresenter asks for.
 */
package com.bellato.project.module.index.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.bellato.project.module.index.mvp.contract.WebContract;
import com.bellato.project.module.index.mvp.model.WebModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WebModule {
    private WebContract.View view;

    /**
     * 构建WebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebModule(WebContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebContract.View provideWebView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WebContract.Model provideWebModel(WebModel model) {
        return model;
    }
}
