/*
 * Sets a 10-second write timeout on the framework's OkHttp client builder and attaches
 * RetrofitUrlManager to it, so base URLs can be switched at runtime.
 */
package com.bellato.project.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

public class AppOkhttpConfiguration implements ClientModule.OkhttpConfiguration {
    @Override
    public void configOkhttp(Context context, OkHttpClient.Builder builder) {
        // 这里可以自己自定义配置Okhttp的参数
        builder.writeTimeout(10, TimeUnit.SECONDS);
        RetrofitUrlManager.getInstance().with(builder).build();
    }
}
