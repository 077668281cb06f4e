package com.lorlerio.financialapp.utils;

import com.lorlerio.financialapp.R;
import com.lorlerio.financialapp.base.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for file downloads. Every request goes to the app's server setting
 * (R.string.server_url), whatever address the caller gives: the base URL is the setting, and an
 * absolute @Url keeps its path and query but is sent to the setting's scheme, host and port.
 */
public class ApiHelper {

    private static volatile ApiHelper mInstance;

    private Retrofit mRetrofit;

    private ApiHelper() {
    }

    public static ApiHelper getInstance() {
        if (mInstance == null) {
            synchronized (ApiHelper.class) {
                if (mInstance == null) {
                    mInstance = new ApiHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * @param url the caller's address; only the server setting is used as the base
     */
    public ApiHelper buildRetrofit(String url) {
        final HttpUrl server = HttpUrl.parse(serverUrl());
        if (server == null) {
            throw new IllegalStateException("server_url is not a valid http(s) URL");
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl local = request.url().newBuilder()
                            .scheme(server.scheme())
                            .host(server.host())
                            .port(server.port())
                            .build();
                    return chain.proceed(request.newBuilder().url(local).build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(server)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return this;
    }

    public <T> T createService(Class<T> service) {
        if (mRetrofit == null) {
            buildRetrofit(null);
        }
        return mRetrofit.create(service);
    }

    private static String serverUrl() {
        MyApplication application = MyApplication.getInstance();
        if (application == null) {
            throw new IllegalStateException("MyApplication is not created, so server_url cannot be read");
        }
        return application.getString(R.string.server_url);
    }
}
