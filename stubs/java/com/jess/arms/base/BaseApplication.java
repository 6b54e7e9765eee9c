// Stand-in for MVPArms (com.jess.arms): the manifest's application. On create it applies every
// ConfigModule named in the manifest's meta-data, builds the AppComponent from those options and
// starts tracking activities (AppManager).
package com.jess.arms.base;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : new ManifestParser(this).parse()) {
            module.applyOptions(this, builder);
        }
        AppManager.getAppManager().init(this);
        mAppComponent = new AppComponentImpl(this, builder.build());
    }

    /** Null until onCreate has run. */
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
