// Stand-in for MVPArms (com.jess.arms): the options a ConfigModule sets through the Builder.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/**
 * The getters here return null for any option left unset; in MVPArms this class is a Dagger module
 * whose provider methods fill in defaults for several unset options.
 */
public final class GlobalConfigModule {
    private final HttpUrl baseUrl;
    private final GlobalHttpHandler globalHttpHandler;
    private final AppModule.GsonConfiguration gsonConfiguration;
    private final ClientModule.OkhttpConfiguration okhttpConfiguration;
    private final ClientModule.RetrofitConfiguration retrofitConfiguration;
    private final BaseImageLoaderStrategy imageLoaderStrategy;
    private final ResponseErrorListener responseErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.globalHttpHandler = builder.globalHttpHandler;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.imageLoaderStrategy = builder.imageLoaderStrategy;
        this.responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl baseUrl() {
        return baseUrl;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return globalHttpHandler;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return gsonConfiguration;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return okhttpConfiguration;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return retrofitConfiguration;
    }

    public BaseImageLoaderStrategy imageLoaderStrategy() {
        return imageLoaderStrategy;
    }

    public ResponseErrorListener responseErrorListener() {
        return responseErrorListener;
    }

    public static final class Builder {
        private HttpUrl baseUrl;
        private GlobalHttpHandler globalHttpHandler;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private BaseImageLoaderStrategy imageLoaderStrategy;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /** The server's base URL, e.g. "http://host:port/"; a malformed one throws here. */
        public Builder baseurl(String baseUrl) {
            // An empty string throws IllegalArgumentException here from HttpUrl.get; MVPArms's
            // builder rejects an empty URL itself with a NullPointerException.
            this.baseUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy imageLoaderStrategy) {
            this.imageLoaderStrategy = imageLoaderStrategy;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
