/*
 * Holds one process-wide Retrofit instance and the header interceptor it shares with callers.
 * initialize builds an OkHttp client with fixed timeouts, the header interceptor and, when SDK
 * logging is on, a body-level HTTP logger, then points Retrofit at the configured base URL with
 * Gson conversion. createService needs initialize to have run first. setSessionToken and
 * getSessionToken reach the token through the same interceptor instance that stamps each request.
 * reset drops both fields, returning the class to its uninitialized state.
 */
package me.didit.sdk.core.network;

import I8.Retrofit;

import J8.GsonConverterFactory;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import me.didit.sdk.core.utils.SdkLogger;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClient {

    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Null until initialize runs and again after reset; createService and isInitialized both key
     * off it.
     */
    private static Retrofit retrofit;

    private static HeaderInterceptor headerInterceptor;

    public static final int $stable = 8;

    private ApiClient() {
    }

    public static <Service> Service createService(Class<Service> serviceClass) {
        Retrofit currentRetrofit = retrofit;
        if (currentRetrofit == null) {
            throw new IllegalStateException("ApiClient must be initialized before creating services. Call ApiClient.initialize(context) first.");
        }
        return (Service) currentRetrofit.create(serviceClass);
    }

    public static String getSessionToken() {
        HeaderInterceptor interceptor = headerInterceptor;
        if (interceptor != null) {
            return interceptor.getSessionToken();
        }
        return null;
    }

    public static void initialize(Context context) {
        Context appContext = context.getApplicationContext();
        Intrinsics.checkNotNull(appContext);
        // Each call makes a fresh interceptor, so a token set before re-initializing is not
        // carried over to the new client.
        headerInterceptor = new HeaderInterceptor(appContext);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS);
        HeaderInterceptor interceptor = headerInterceptor;
        Intrinsics.checkNotNull(interceptor);
        clientBuilder.addInterceptor(interceptor);
        if (SdkLogger.INSTANCE.isEnabled()) {
            HttpLoggingInterceptor.Logger httpLogger = message -> initialize$lambda$1(message);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(httpLogger);
            loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            // Keep the session token out of the HTTP log
            loggingInterceptor.redactHeader("Session-Token");
            // Added after the header interceptor, so it runs later in the chain and logs the
            // request with device_id and Session-Token already attached.
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        OkHttpClient client = clientBuilder.build();
        // Retrofit rejects a base URL that does not end in a slash, hence the appended one. The
        // URL is read only here, so a later environment change takes effect only after another
        // initialize.
        Retrofit.Builder baseUrl = new Retrofit.Builder().baseUrl(ApiConfig.INSTANCE.getBaseUrl() + "/");
        GsonConverterFactory factory = GsonConverterFactory.create();
        retrofit = baseUrl.client(client).addConverterFactory(factory).build();
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.i("DiditSDK", "ApiClient initialized with base URL: " + ApiConfig.INSTANCE.getBaseUrl());
        }
    }

    private static final void initialize$lambda$1(String message) {
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.d("DiditSDK", "HTTP: " + message);
        }
    }

    public static boolean isInitialized() {
        return retrofit != null;
    }

    public static void reset$sdk_release() {
        retrofit = null;
        headerInterceptor = null;
        if (SdkLogger.INSTANCE.isEnabled()) {
            Log.d("DiditSDK", "ApiClient reset");
        }
    }

    /**
     * Before initialize there is no interceptor, so the token is not kept anywhere; the log line
     * is still written.
     */
    public static void setSessionToken(String token) {
        HeaderInterceptor interceptor = headerInterceptor;
        if (interceptor != null) {
            interceptor.setSessionToken(token);
        }
        if (token != null) {
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.d("DiditSDK", "Session token updated");
            }
        } else if (SdkLogger.INSTANCE.isEnabled()) {
            Log.d("DiditSDK", "Session token cleared");
        }
    }
}
