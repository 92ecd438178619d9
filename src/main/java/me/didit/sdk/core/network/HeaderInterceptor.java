/*
 * Stamps each outgoing OkHttp request with a device identifier and, when one is set, the current
 * session token, then passes the request down the chain.
 */
package me.didit.sdk.core.network;

import android.content.Context;

import java.io.IOException;

import me.didit.sdk.core.utils.DeviceIdentifier;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    private final Context context;

    private String sessionToken;

    public static final int $stable = 8;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    public final String getSessionToken() {
        return this.sessionToken;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // addHeader appends rather than replaces, so a request that already carries device_id ends
        // up with two values. getDeviceId is called once per request with the stored context.
        Request.Builder newRequestBuilder = originalRequest.newBuilder().addHeader("device_id", DeviceIdentifier.INSTANCE.getDeviceId(this.context));
        // Read once into a local, so the null check and the header use the same token value even
        // if setSessionToken runs in between.
        String sessionToken = this.sessionToken;
        if (sessionToken != null) {
            newRequestBuilder.addHeader("Session-Token", sessionToken);
        }
        Request newRequest = newRequestBuilder.build();
        return chain.proceed(newRequest);
    }

    public final void setSessionToken(String token) {
        this.sessionToken = token;
    }
}
