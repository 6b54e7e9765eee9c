// Stand-in for MVPArms (com.jess.arms): builds the app's OkHttpClient and Retrofit, with the
// configuration hooks the app implements. The GlobalHttpHandler runs as the first interceptor of the
// client Retrofit ends up with, also when a RetrofitConfiguration hands Retrofit a client of its own,
// so requests are rewritten by it before any interceptor a configuration added (RetrofitUrlManager's).
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private static final int TIME_OUT = 10;
    /** Largest response text handed to GlobalHttpHandler.onHttpResultResponse. */
    private static final long MAX_RESULT_BYTES = 1024 * 1024;

    private ClientModule() {
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public static OkHttpClient provideClient(Application application, GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new HandlerInterceptor(config.globalHttpHandler()));
        config.okhttpConfiguration().configOkhttp(application, builder);
        return builder.build();
    }

    public static Retrofit provideRetrofit(Application application, GlobalConfigModule config, OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.baseUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        config.retrofitConfiguration().configRetrofit(application, builder);
        Retrofit retrofit = builder.build();
        Call.Factory callFactory = retrofit.callFactory();
        if (callFactory != client && callFactory instanceof OkHttpClient) {
            OkHttpClient.Builder own = ((OkHttpClient) callFactory).newBuilder();
            own.interceptors().add(0, new HandlerInterceptor(config.globalHttpHandler()));
            retrofit = retrofit.newBuilder().client(own.build()).build();
        }
        return retrofit;
    }

    /** Hands each request, then its response with the response text, to the GlobalHttpHandler. */
    static final class HandlerInterceptor implements Interceptor {
        private final GlobalHttpHandler handler;

        HandlerInterceptor(GlobalHttpHandler handler) {
            this.handler = handler;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = handler.onHttpRequestBefore(chain, chain.request());
            Response response = chain.proceed(request);
            return handler.onHttpResultResponse(resultText(response), chain, response);
        }

        private static String resultText(Response response) throws IOException {
            ResponseBody body = response.body();
            MediaType type = body == null ? null : body.contentType();
            boolean text = type != null && ("text".equals(type.type()) || type.subtype().contains("json")
                    || type.subtype().contains("xml"));
            return text ? response.peekBody(MAX_RESULT_BYTES).string() : null;
        }
    }
}
