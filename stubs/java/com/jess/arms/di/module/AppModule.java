// Stand-in for MVPArms (com.jess.arms): the app-wide Gson and its configuration hook.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppModule {

    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public static Gson provideGson(Context context, GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // A null configuration throws here, unlike MVPArms, which skips it.
        configuration.configGson(context, builder);
        return builder.create();
    }
}
