/*
 * Shows a remote liveness page in a WebView inside Compose and turns what the page does into the
 * caller's onReady, onComplete and onError callbacks. The view stays invisible until ready and
 * then fades in. Readiness can come from the JS bridge (a "ready" or "cameraReady" event, which
 * the injected camera script can send), from a main-frame navigation error, or from a 5-second
 * timeout. signalReady lets onReady run only once. A navigation to an "/sdk-result" path is caught
 * by SdkResultWebViewClient and decoded by handleSdkResult, and the shared hasHandledResult flag
 * lets only the first result or error through.
 */
package me.didit.sdk.features.face.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import java.net.URLDecoder

import kotlinx.coroutines.delay

import me.didit.sdk.core.utils.SdkLogger

@SuppressLint("SetJavaScriptEnabled")
@Composable
internal fun ActiveLivenessWebView(
    url: String,
    onReady: () -> Unit,
    onComplete: () -> Unit,
    onError: (code: String, message: String?) -> Unit
) {
    val context = LocalContext.current
    // Bridge callbacks can arrive off the main thread, so all state changes and callbacks are
    // posted through this main-looper handler.
    val mainHandler = remember { Handler(Looper.getMainLooper()) }

    var isReady by remember { mutableStateOf(false) }
    // Guards signalReady, so that the bridge, the client and the timeout together cause at most
    // one onReady.
    var hasSignaledReady by remember { mutableStateOf(false) }
    // Passed to SdkResultWebViewClient as getter and setter lambdas so that it reports only one
    // outcome.
    var hasHandledResult by remember { mutableStateOf(false) }

    // Remembered without keys, so it keeps the onReady from the first composition even if the
    // caller later passes a different lambda.
    val signalReady = remember {
        {
            if (!hasSignaledReady) {
                hasSignaledReady = true
                isReady = true
                onReady()
            }
        }
    }

    // Signal ready after 5 s even if the page never reports it
    LaunchedEffect(Unit) {
        // If the page has already signalled within 5000 ms, the check below does nothing.
        delay(5000)
        if (!hasSignaledReady) {
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ActiveLivenessWebView] 5s timeout - auto-signaling ready")
            mainHandler.post { signalReady() }
        }
    }

    // Goes from 0 to 1 over 250 ms once isReady turns true, so the page is hidden while it loads.
    val alpha by animateFloatAsState(
        targetValue = if (isReady) 1f else 0f,
        animationSpec = tween(250),
        label = "webview_alpha"
    )

    // Remembered without a key, so the WebView is built and loadUrl runs once; a later change to
    // url does not reload it.
    val webView = remember {
        WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true

            setBackgroundColor(android.graphics.Color.BLACK)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // Exposed to page scripts as window.sdkBridge, the object the injected camera script
            // posts to. Events other than "ready" and "cameraReady" are ignored.
            addJavascriptInterface(
                SdkBridgeInterface { event ->
                    if (event == "ready" || event == "cameraReady") {
                        if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ActiveLivenessWebView] JS bridge signaled: $event")
                        mainHandler.post { signalReady() }
                    }
                },
                "sdkBridge"
            )

            webViewClient = SdkResultWebViewClient(
                onComplete = onComplete,
                onError = onError,
                hasHandledResult = { hasHandledResult },
                setHasHandledResult = { hasHandledResult = it },
                mainHandler = mainHandler,
                signalReady = signalReady
            )

            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // Grants the requested resources to pages from the loaded URL's origin
                    if (isSameOrigin(request.origin, Uri.parse(url))) {
                        if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ActiveLivenessWebView] Auto-granting permission: ${request.resources.joinToString()}")
                        request.grant(request.resources)
                    } else {
                        if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ActiveLivenessWebView] Denying permission for origin: ${request.origin}")
                        request.deny()
                    }
                }
            }

            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ActiveLivenessWebView] Loading URL: $url")
            loadUrl(url)
        }
    }

    AndroidView(
        factory = { webView },
        modifier = Modifier
            .fillMaxSize()
            .alpha(alpha)
    )

    DisposableEffect(Unit) {
        onDispose {
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ActiveLivenessWebView] Disposing WebView")
            webView.stopLoading()
            webView.destroy()
        }
    }
}

/**
 * Compares scheme, host and effective port, ignoring case. Returns false when either Uri is null
 * or the first has no host.
 */
private fun isSameOrigin(a: Uri?, b: Uri?): Boolean {
    if (a == null || b == null || a.host == null) return false
    // A missing port (-1) becomes 443 for https and 80 for http. Any other scheme keeps -1, so two
    // such URIs with no port compare equal on port.
    fun effectivePort(u: Uri): Int = if (u.port != -1) u.port else when (u.scheme?.lowercase()) {
        "https" -> 443
        "http" -> 80
        else -> -1
    }
    return a.scheme.equals(b.scheme, ignoreCase = true) &&
        a.host.equals(b.host, ignoreCase = true) &&
        effectivePort(a) == effectivePort(b)
}

/**
 * For example, ?status=success calls onComplete. ?status=failed&code=expired&message=Too%20late
 * calls onError("expired", "Too late"). With no status and no code it calls onError("unknown",
 * null).
 */
internal fun handleSdkResult(
    uri: Uri,
    onComplete: () -> Unit,
    onError: (code: String, message: String?) -> Unit
) {
    val status = uri.getQueryParameter("status")
    val code = uri.getQueryParameter("code")
    val message = uri.getQueryParameter("message")?.let {
        try {
            // The value from getQueryParameter is decoded once more here. If that throws, the text
            // is used as returned.
            URLDecoder.decode(it, "UTF-8")
        } catch (e: Exception) {
            it
        }
    }
    if (SdkLogger.isEnabled) Log.i("DiditSDK", "[ActiveLivenessWebView] SDK result: status=$status, code=$code")
    if (status == "success") {
        onComplete()
    } else {
        onError(code ?: "unknown", message)
    }
}

// Reports "cameraReady" through the bridge once a playing video element appears
internal fun injectCameraDetectionScript(view: WebView) {
    // Checks at once, then checks again on DOM changes and every 200 ms. readyState >= 2 means the
    // video has current frame data. After 5 s it stops watching, and the timeout in
    // ActiveLivenessWebView covers the rest.
    view.evaluateJavascript(
        "(function() {\n    var checkCamera = function() {\n        var video = document.querySelector('video');\n        if (video && video.readyState >= 2) {\n            if (window.sdkBridge) {\n                window.sdkBridge.postMessage(JSON.stringify({event: 'cameraReady'}));\n            }\n            return true;\n        }\n        return false;\n    };\n    if (checkCamera()) return;\n    var observer = new MutationObserver(function(mutations) {\n        if (checkCamera()) { observer.disconnect(); }\n    });\n    if (document.body) {\n        observer.observe(document.body, { childList: true, subtree: true });\n    }\n    var interval = setInterval(function() {\n        if (checkCamera()) { clearInterval(interval); observer.disconnect(); }\n    }, 200);\n    setTimeout(function() { clearInterval(interval); observer.disconnect(); }, 5000);\n})();",
        null
    )
}
