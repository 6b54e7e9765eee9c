// Stand-in for MVPArms (com.jess.arms): the app's configuration, found through the manifest's
// <meta-data android:name="<class>" android:value="ConfigModule"/> (see ManifestParser).
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {

    /** Sets the app's options (base URL, HTTP handler, Gson, OkHttp, Retrofit, image loader, ...). */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
