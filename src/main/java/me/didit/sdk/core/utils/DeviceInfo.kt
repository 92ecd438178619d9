package me.didit.sdk.core.utils

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Description of the device sent with each analytics event (the `device_info` field).
 */
data class DeviceInfo(
    @SerializedName("device_platform") val platform: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("sdk_int") val sdkInt: Int,
    @SerializedName("device_manufacturer") val manufacturer: String,
    @SerializedName("device_model") val model: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("language") val language: String,
    @SerializedName("screen_width") val screenWidth: Int,
    @SerializedName("screen_height") val screenHeight: Int,
) {
    /** JSON object with the snake_case keys above. */
    fun toJson(): String = gson.toJson(this)

    companion object {
        // One shared Gson; Gson instances are thread-safe.
        private val gson = Gson()

        /** The device this runs on; screen size in pixels from the context's display metrics. */
        fun current(context: Context): DeviceInfo {
            val metrics = context.resources.displayMetrics
            // Null Build fields become "" so that every key stays in the JSON, since Gson drops
            // null fields by default.
            return DeviceInfo(
                platform = "android",
                osVersion = Build.VERSION.RELEASE ?: "",
                sdkInt = Build.VERSION.SDK_INT,
                manufacturer = Build.MANUFACTURER ?: "",
                model = Build.MODEL ?: "",
                appVersion = "1.0.0",
                language = Locale.getDefault().toLanguageTag(),
                screenWidth = metrics.widthPixels,
                screenHeight = metrics.heightPixels,
            )
        }
    }
}
