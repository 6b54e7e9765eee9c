// Stand-in for MVPArms (com.jess.arms): what the app-wide objects are, as the screens' Dagger
// components (dependencies = AppComponent.class) and the utils reach them. BaseApplication builds it
// by hand (AppComponentImpl); ArmsUtils.obtainAppComponentFromContext hands it out.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();
}
