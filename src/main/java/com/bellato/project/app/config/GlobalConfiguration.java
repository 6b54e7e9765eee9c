package com.bellato.project.app.config;

import android.content.Context;

import com.bellato.project.BuildConfig;
import com.bellato.project.app.config.applyOptions.AppGlobalHttpHandlerImpl;
import com.bellato.project.app.config.applyOptions.AppGsonConfiguration;
import com.bellato.project.app.config.applyOptions.AppOkhttpConfiguration;
import com.bellato.project.app.config.applyOptions.AppRetrofitConfiguration;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The app's MVPArms configuration, named in the manifest's meta-data. The server is the system
 * property "server.url" when it is set, else BuildConfig.DOMAIN_TEST.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        String server = System.getProperty("server.url", BuildConfig.DOMAIN_TEST);
        // The services' Domain-Name header ("lessons") names this server.
        RetrofitUrlManager.getInstance().putDomain("lessons", server);
        builder.baseurl(server)
                .globalHttpHandler(new AppGlobalHttpHandlerImpl())
                .gsonConfiguration(new AppGsonConfiguration())
                .okhttpConfiguration(new AppOkhttpConfiguration())
                .retrofitConfiguration(new AppRetrofitConfiguration())
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                // A failed request (network, HTTP or parse error) is shown as a toast of its message.
                .responseErrorListener((ctx, t) -> ArmsUtils.makeText(ctx, t.getMessage() != null ? t.getMessage() : t.toString()));
    }
}
