/*
 * Builds one shared Retrofit instance for the app's API, aimed at the base URL from ApiConfig,
 * decoding JSON with Gson and returning RxJava 2 types. getInstance creates it lazily with
 * double-checked locking. The constructor calls initRetrofit, which calls buildHttpClient to get
 * an OkHttp client with a cookie store, the token-refresh interceptor and the logging interceptor.
 * Callers then take getRetrofit() to create their service interfaces.
 */
package com.vallero.data.api.client;

import com.vallero.data.api.ApiConfig;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Must stay volatile so that the unlocked null check in getInstance never sees a half-built
     * instance from another thread.
     */
    private static volatile ApiClient instance ;
    private Retrofit retrofit;


    private ApiClient(){
        // Passing null means only the two fixed interceptors are installed.
        initRetrofit(null);
    }

    private void initRetrofit(Interceptor interceptor){
        retrofit = new Retrofit.Builder().baseUrl(ApiConfig.getGaokaoBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildHttpClient(interceptor))
                .build();
    }

    public static ApiClient getInstance(){
        if(instance == null){
            synchronized (ApiClient.class){
                if(instance == null){
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    private OkHttpClient buildHttpClient(Interceptor interceptor) {

        CookieManager manager = new CookieManager();
        // setDefault makes this manager the default cookie handler for the whole process, so each
        // call to buildHttpClient replaces the previous default.
        CookieHandler.setDefault(manager);
        manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // Application interceptors run in the order added. TokenRefreshInterceptor is outermost,
        // so LoggingInterceptor sees the request with its added headers, and it logs the first
        // attempt and any retry separately.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(manager))
                .addInterceptor(new TokenRefreshInterceptor())
                .addInterceptor(new LoggingInterceptor());


        // An extra interceptor goes after the two fixed ones, so it runs innermost, closest to the
        // network.
        if(interceptor!=null) builder.addInterceptor(interceptor);

        return builder.build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
