/*
 * Builds Retrofit service proxies whose bodies are converted as JSON and whose methods may return
 * RxJava observables. Each create call builds a fresh Retrofit and a fresh OkHttp client with
 * basic logging.
 */
package com.evmelor.tucao.helper.api;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

public final class ApiClientFactory {

    public static <T> T create(Class<T> serviceClass) {
        // The base URL comes from the tucao.api system property, falling back to the built-in
        // default; Retrofit requires it to end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("tucao.api", "http://api.example/api/"))
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(getClient()).build();

        return retrofit.create(serviceClass);
    }


    public static OkHttpClient getClient() {

        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // set your desired log level
        interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads may wait 20 seconds and connects 15 before the call fails; BASIC logging prints
        // only request and response lines.
        builder
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor);

        return builder.build();
    }

}
