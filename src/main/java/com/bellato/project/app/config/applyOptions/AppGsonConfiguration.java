/*
 * Adjusts the app's Gson builder so that null fields are written out and maps with non-string keys
 * can be serialized.
 */
package com.bellato.project.app.config.applyOptions;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.AppModule;

public class AppGsonConfiguration implements AppModule.GsonConfiguration {
    @Override
    public void configGson(Context context, GsonBuilder builder) {
        //支持序列化null的参数
        builder.serializeNulls();
        //支持将序列化key为object的map,默认只能序列化key为string的map,complexMapKeySerialization支持将Gson序列化时遇到不是String的key时调用toString()方法。
        builder.enableComplexMapKeySerialization();
    }
}
