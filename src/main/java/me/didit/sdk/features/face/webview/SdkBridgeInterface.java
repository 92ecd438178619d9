/*
 * Parses each posted string as a JSON object and passes its event value to the callback given at
 * construction. A missing or empty event is dropped without any notice.
 */
package me.didit.sdk.features.face.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

import e8.l_2;

import f8.p_2;

import me.didit.sdk.core.utils.SdkLogger;

import org.json.JSONObject;

/**
 * JavaScript bridge for the face WebView: forwards the non-empty "event" field of each posted JSON message.
 */
final class SdkBridgeInterface {

    private final l_2 onMessage;

    public SdkBridgeInterface(l_2 onMessage) {
        p_2.f(onMessage, "onMessage");
        this.onMessage = onMessage;
    }

    @JavascriptInterface
    public final void postMessage(String message) {
        p_2.f(message, "message");
        try {
            JSONObject json = new JSONObject(message);
            CharSequence eventName = json.optString("event", "");
            p_2.c(eventName);
            if (eventName.length() > 0) {
                this.onMessage.invoke(eventName);
            }
        } catch (Exception e) {
            // Bad JSON lands here, as does any exception thrown by the callback, so nothing
            // escapes the bridge call. The raw message is logged only when the SDK logger is
            // enabled.
            if (SdkLogger.INSTANCE.isEnabled()) {
                Log.w("VerifyKit", "[SdkBridge] Failed to parse message: " + message);
            }
        }
    }
}
