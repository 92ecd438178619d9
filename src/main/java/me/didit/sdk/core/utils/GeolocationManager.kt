/*
 * Works out the device's two-letter country code and shares it through state flows. detectCountry
 * first returns a stored code younger than 30 minutes. Otherwise it asks three IP lookup services
 * in order and falls back to the device locale. The result, its time and a session token are kept
 * in memory and in SharedPreferences. initialize must run first for anything to be stored, and
 * setSessionToken wipes everything when the token changes.
 */
package me.didit.sdk.core.utils

import android.content.Context
import android.util.Log
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object GeolocationManager {
    
    private const val PREFS_NAME = "didit_geolocation"
    private const val KEY_DETECTED_COUNTRY = "detected_country"
    private const val KEY_DETECTED_AT = "detected_at"
    private const val KEY_SESSION_TOKEN = "session_token"
    
    /**
     * 30 × 60 × 1000 = 1,800,000 ms. Both detectCountry and loadFromCache compare a result's age
     * against this limit.
     */
    private const val CACHE_DURATION_MS = 30 * 60 * 1000L // 30 minutes
    private const val API_TIMEOUT_SECONDS = 5L
    
    /**
     * Stays null until detection finds a code or a fresh cache entry is loaded. detectedAt holds
     * the millisecond time the code was obtained.
     */
    private val _detectedCountry = MutableStateFlow<String?>(null)
    val detectedCountry: StateFlow<String?> = _detectedCountry.asStateFlow()
    
    private val _detectionAttempted = MutableStateFlow(false)
    val detectionAttempted: StateFlow<Boolean> = _detectionAttempted.asStateFlow()
    
    private val _isDetecting = MutableStateFlow(false)
    val isDetecting: StateFlow<Boolean> = _isDetecting.asStateFlow()
    
    /**
     * Stays null until initialize runs, and until then saveToCache, loadFromCache and clearCache
     * return without doing anything.
     */
    private var prefs: android.content.SharedPreferences? = null
    private var sessionToken: String? = null
    private var detectedAt: Long? = null
    private val detectionMutex = Mutex()
    
    /**
     * Built on first use, and each lookup gets separate 5-second connect and read timeouts.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(API_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }
    
    // API configurations for country detection
    private val apiConfigs = listOf(
        GeoAPIConfig(
            "https://ipapi.co/country",
            extractCountry = { response ->
                val country = response.trim()
                if (country.length == 2) country.uppercase() else null
            }
        ),
        GeoAPIConfig(
            "https://api.country.is",
            extractCountry = { response ->
                try {
                    // A body that is not JSON throws, and the extractor then returns null, so
                    // detectCountry moves on to the next service.
                    val json = JSONObject(response)
                    val country = json.optString("country", "")
                    // optString returns the empty default when the field is missing, and the
                    // length check then turns that into null.
                    if (country.length == 2) country.uppercase() else null
                } catch (e: Exception) {
                    null
                }
            }
        ),
        GeoAPIConfig(
            "https://ipwho.is",
            extractCountry = { response ->
                try {
                    val json = JSONObject(response)
                    val country = json.optString("country_code", "")
                    if (country.length == 2) country.uppercase() else null
                } catch (e: Exception) {
                    null
                }
            }
        )
    )
    
    fun initialize(context: Context) {
        // Uses the application context, so the caller's Context is not kept alive by this
        // singleton.
        prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
        loadFromCache()
    }
    
    /**
     * Clears both memory and stored values without taking detectionMutex, so it can run while a
     * detection is in progress.
     */
    fun reset() {
        _detectedCountry.value = null
        _detectionAttempted.value = false
        _isDetecting.value = false
        detectedAt = null
        sessionToken = null
        clearCache()
    }
    
    /**
     * If the token is the same, nothing happens. A different token wipes the result first, and a
     * first token is only stored. After a wipe, saveToCache writes a null country and time 0, so
     * later loads ignore the entry.
     */
    fun setSessionToken(token: String) {
        val currentToken = sessionToken
        if (currentToken != null && currentToken != token) {
            // Reset if token changed
            reset()
            sessionToken = token
            saveToCache()
        } else if (currentToken == null) {
            sessionToken = token
            saveToCache()
        }
    }
    
    /**
     * detectionMutex serializes calls, so concurrent callers wait and then usually hit the fresh
     * cache this call just filled.
     */
    suspend fun detectCountry(): String? = detectionMutex.withLock {
        // Check cache
        val cachedCountry = _detectedCountry.value
        val cachedTime = detectedAt
        
        if (cachedCountry != null && cachedTime != null) {
            // For example, a code found at 1,000,000 ms and read at 2,000,000 ms is 1,000,000 ms
            // old, which is under 1,800,000, so it is returned without a network call.
            val cacheAge = System.currentTimeMillis() - cachedTime
            if (cacheAge < CACHE_DURATION_MS) {
                if (!_detectionAttempted.value) {
                    _detectionAttempted.value = true
                }
                return@withLock cachedCountry
            }
        }
        
        // Check if already detecting
        if (_isDetecting.value) {
            return@withLock null
        }
        
        _isDetecting.value = true
        // While lookups run, observers see detecting = true and attempted = false.
        _detectionAttempted.value = false
        
        // Try each API in order
        for (config in apiConfigs) {
            try {
                val country = fetchCountry(config)
                if (country != null) {
                    _detectedCountry.value = country
                    _detectionAttempted.value = true
                    _isDetecting.value = false
                    detectedAt = System.currentTimeMillis()
                    saveToCache()
                    return@withLock country
                }
            } catch (e: Exception) {
                if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[Geolocation] Failed to detect country from ${config.url}: ${e.message}")
            }
        }
        
        // All APIs failed - use device locale fallback
        val fallbackCountry = getDeviceLocaleCountry()
        if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[Geolocation] All APIs failed, using device locale fallback: $fallbackCountry")
        _detectedCountry.value = fallbackCountry
        _detectionAttempted.value = true
        _isDetecting.value = false
        detectedAt = System.currentTimeMillis()
        saveToCache()
        return@withLock fallbackCountry
    }
    
    /**
     * execute() blocks, so the call runs on the IO dispatcher. A non-2xx status, a missing body or
     * any exception gives null.
     */
    private suspend fun fetchCountry(config: GeoAPIConfig): String? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url(config.url)
                .get()
                .build()
            
            val response = httpClient.newCall(request).execute()
            
            if (response.isSuccessful) {
                val body = response.body?.string()
                if (body != null) {
                    return@withContext config.extractCountry(body)
                }
            }
            null
        } catch (e: Exception) {
            if (SdkLogger.isEnabled()) Log.e("DiditSDK", "[Geolocation] API request failed: ${e.message}")
            null
        }
    }

    private fun getDeviceLocaleCountry(): String? {
        val locale = Locale.getDefault()
        // This can be empty, or a numeric region such as "419", which the length check rejects.
        val country = locale.country
        return if (country.length == 2) country.uppercase() else null
    }
    
    private fun loadFromCache() {
        // A stored time of 0 means no entry. An expired entry is deleted, and the token is
        // restored only together with a fresh country.
        val cachedPrefs = prefs ?: return
        val cachedCountry = cachedPrefs.getString(KEY_DETECTED_COUNTRY, null)
        val cachedTime = cachedPrefs.getLong(KEY_DETECTED_AT, 0L)
        
        if (cachedCountry != null && cachedTime > 0) {
            val cacheAge = System.currentTimeMillis() - cachedTime
            if (cacheAge < CACHE_DURATION_MS) {
                _detectedCountry.value = cachedCountry
                detectedAt = cachedTime
                sessionToken = cachedPrefs.getString(KEY_SESSION_TOKEN, null)
            } else {
                // Cache expired
                clearCache()
            }
        }
    }
    
    private fun saveToCache() {
        val cachedPrefs = prefs ?: return
        cachedPrefs.edit().apply {
            putString(KEY_DETECTED_COUNTRY, _detectedCountry.value)
            // A missing timestamp is saved as 0, which loadFromCache treats as no entry.
            putLong(KEY_DETECTED_AT, detectedAt ?: 0L)
            putString(KEY_SESSION_TOKEN, sessionToken)
            apply()
        }
    }
    
    private fun clearCache() {
        // Removes only this manager's three keys from the preferences file.
        prefs?.edit()?.apply {
            remove(KEY_DETECTED_COUNTRY)
            remove(KEY_DETECTED_AT)
            remove(KEY_SESSION_TOKEN)
            apply()
        }
    }
}

/**
 * One country-detection service: its URL and how to read the ISO alpha-2 code from the response
 * body (null when the body holds none).
 */
private data class GeoAPIConfig(
    val url: String,
    val extractCountry: (String) -> String?,
)
