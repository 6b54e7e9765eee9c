// Stand-in for MVPArms (com.jess.arms): the AppComponent, wired by hand from the app's
// GlobalConfigModule (what MVPArms has Dagger do).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.gson = AppModule.provideGson(application, config.gsonConfiguration());
        OkHttpClient client = ClientModule.provideClient(application, config);
        this.repositoryManager = new RepositoryManager(ClientModule.provideRetrofit(application, config, client, gson));
        this.rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
        this.imageLoader = new ImageLoader(config.imageLoaderStrategy());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
