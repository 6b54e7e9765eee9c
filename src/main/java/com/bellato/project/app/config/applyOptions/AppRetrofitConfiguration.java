/*
 * Gives Retrofit its own OkHttp client, built from a new builder with a 10-second write timeout
 * and RetrofitUrlManager attached.
 */
package com.bellato.project.app.config.applyOptions;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AppRetrofitConfiguration implements ClientModule.RetrofitConfiguration {
    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
        //给 Retrofit 设置一个带写超时、并由 RetrofitUrlManager 管理的 OkHttpClient
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
        // Because this builder is new, nothing set on the builder in AppOkhttpConfiguration is
        // part of this client.
        builder.client(RetrofitUrlManager.getInstance().with(okHttpBuilder).build());
    }
}
