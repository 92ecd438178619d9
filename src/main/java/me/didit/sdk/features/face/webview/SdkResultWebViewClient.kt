/*
 * Watches the WebView's navigation for the liveness flow. Each finished page gets the
 * camera-detection script. A main-frame load error reveals the view and reports "network_error". A
 * navigation to a path containing "/sdk-result" is blocked and handed to handleSdkResult. The
 * hasHandledResult getter and setter are shared with the composable, so only the first error or
 * result reaches the caller.
 */
package me.didit.sdk.features.face.webview

import android.os.Handler
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import me.didit.sdk.core.utils.SdkLogger

internal class SdkResultWebViewClient(
    private val onComplete: () -> Unit,
    private val onError: (code: String, message: String?) -> Unit,
    private val hasHandledResult: () -> Boolean,
    private val setHasHandledResult: (Boolean) -> Unit,
    private val mainHandler: Handler,
    private val signalReady: () -> Unit
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        injectCameraDetectionScript(view)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        if (request.isForMainFrame) {
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[ActiveLivenessWebView] Navigation error: ${error.description}")
            // Readiness is signalled even on failure, so the view fades in and onReady still
            // fires.
            mainHandler.post { signalReady() }
            if (!hasHandledResult()) {
                setHasHandledResult(true)
                mainHandler.post { onError("network_error", error.description?.toString()) }
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url
        if (url.path?.contains("/sdk-result") == true) {
            if (!hasHandledResult()) {
                setHasHandledResult(true)
                handleSdkResult(url, onComplete, onError)
            }
            // Returning true stops the WebView from loading the result URL, even when a result was
            // already handled. Any other URL returns false and loads normally.
            return true
        }
        return false
    }
}
