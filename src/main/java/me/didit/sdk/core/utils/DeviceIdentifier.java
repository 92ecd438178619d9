/*
 * Gives each app install a stable random identifier: a UUID generated on first use, stored in
 * private SharedPreferences and cached in memory so later calls skip the preferences read.
 */
package me.didit.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import f8.p_2;

import java.util.UUID;

public final class DeviceIdentifier {
    public static final DeviceIdentifier INSTANCE = new DeviceIdentifier();
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String PREF_NAME = "didit_sdk_prefs";
    /**
     * Volatile so a value set by one thread is seen by others without locking.
     */
    private static volatile String cachedDeviceId;

    private DeviceIdentifier() {
    }

    public static String getDeviceId(Context context) {
        p_2.f(context, "context");
        String cached = cachedDeviceId;
        if (cached != null) {
            return cached;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // apply() writes in the background; meanwhile the in-memory cache set below serves
            // later calls.
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        cachedDeviceId = deviceId;
        return deviceId;
    }
}
