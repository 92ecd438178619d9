/*
 * Robolectric UI tests cover the face step in two modes: passive, where a frame is captured and
 * uploaded, and ACTIVE_3D, where a WebView shows the liveness page. cameraWithAFace sets a
 * process-wide front camera frame and face detector before each test, and clearCamera resets both
 * afterwards. Tests may swap the detector to steer the on-screen guidance. openFaceStep builds the
 * workflow, launches the UI and keeps the ActivityScenario that findWebView and finishPage need,
 * so it must run first. Active tests drive the page from outside, by posting to its JavaScript
 * bridge or by fetching its links over HTTP and handing the redirect to the WebView's client.
 */
package me.didit.sdk.face

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.camera.core.CameraFeed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.components.containers.Category
import com.google.mediapipe.tasks.components.containers.Detection
import com.google.mediapipe.tasks.components.containers.NormalizedKeypoint
import com.google.mediapipe.tasks.vision.core.DetectionFeed
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.ui.VerificationActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.Optional

/** The face step: passive selfie capture and upload (U8), active liveness in the web page (U9). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceStepTest : SdkTestHarness() {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun cameraWithAFace() {
        // The camera permission is granted on the shadow application, since Robolectric denies it
        // by default.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        CameraFeed.front = selfie()
        // A face held still, facing the camera in the middle of the frame.
        DetectionFeed.faces = faceAt(RectF(0.3f, 0.25f, 0.7f, 0.6f))
    }

    @After
    fun clearCamera() {
        CameraFeed.front = null
        DetectionFeed.faces = { emptyList() }
    }

    @Test
    fun passiveSelfieIsTakenByItselfAndUploaded() {
        // No button is pressed after the intro: the centred face is captured on its own, and its
        // upload takes the session to FINISHED.
        openFaceStep("PASSIVE")
        awaitText(string(R.string.face_instruction_hold_on))
        screenshot("face-capture")
        awaitText(string(R.string.done_approved_title), timeoutMs = 20_000)
        assertEquals("FINISHED", backend.lastSession!!.currentStep)
    }

    @Test
    fun rejectedSelfieIsTakenAgainOrLeadsOnAsTheSessionSays() {
        // The failure is queued before the step opens, so the first selfie upload is refused and
        // LOW_LIVENESS_SCORE appears as the sheet's text.
        backend.failNext("/v1/face/analyze/", "LOW_LIVENESS_SCORE")
        // The arguments after the method become the workflow's features, here liveness followed by
        // email.
        openFaceStep("PASSIVE", "LIVENESS", "EMAIL_VERIFICATION")
        // The session is still on the face step, so the sheet offers a new selfie.
        awaitText("LOW_LIVENESS_SCORE", timeoutMs = 20_000)
        screenshot("face-upload-error")
        // Meanwhile the session moved on: the new selfie is refused and the sheet leads to its step.
        backend.lastSession!!.goTo("EMAIL_VERIFICATION")
        compose.onNodeWithText(string(R.string.common_try_again)).performClick()
        awaitText("The current step is EMAIL_VERIFICATION, not LIVENESS.", timeoutMs = 20_000)
        compose.onNodeWithText(string(R.string.common_continue)).performClick()
        awaitText(string(R.string.email_title))
    }

    @Test
    fun activeLivenessSuccessReReadsTheStepAndMovesOn() {
        val webView = openActiveLiveness()
        // The intro's button loads until the page tells the SDK through its bridge that it is ready.
        val button = compose.onNodeWithText(string(R.string.face_intro_continue))
        button.assertDoesNotExist()
        // reflection calls postMessage on the object registered as sdkBridge, just as the page's
        // script would.
        val bridge = shadowOf(webView).getJavascriptInterface("sdkBridge")
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"event":"ready"}""")
        // waitForIdle lets the state change from the ready message recompose before the button is
        // checked.
        compose.waitForIdle()
        button.assertIsEnabled()
        // Following the page's done link ends the check, and the approved screen then shows.
        finishPage(webView, "done")
        awaitText(string(R.string.done_approved_title))
    }

    @Test
    fun cancelledActiveLivenessReturnsToTheIntro() {
        val webView = openActiveLiveness()
        finishPage(webView, "cancel")
        // The page's message shows over the intro, whose button starts the check again.
        awaitText("The check was cancelled")
        screenshot("face-active-cancelled")
        compose.onNodeWithText(string(R.string.face_intro_continue)).assertIsEnabled()
        // Closing the page removes the WebView, and the session stays on LIVENESS.
        compose.waitUntil(10_000) { findWebView() == null }
        assertEquals("LIVENESS", backend.lastSession!!.currentStep)
    }

    @Test
    fun detectorGuidesTheFaceIntoPlaceAndTakesNoSelfieMeanwhile() {
        // The box 0.4 to 0.6 spans only 20 % of the frame's width, half as wide as the centred
        // face, so the guide asks the user to move closer.
        DetectionFeed.faces = faceAt(RectF(0.4f, 0.35f, 0.6f, 0.5f))
        openFaceStep("PASSIVE")
        awaitText(string(R.string.face_instruction_move_closer))
        // The box matches the centred face, but the nose sits at 0.58 instead of the centre 0.5,
        // which gives the face-the-camera prompt.
        DetectionFeed.faces = faceAt(RectF(0.3f, 0.25f, 0.7f, 0.6f), noseX = 0.58f)
        awaitText(string(R.string.face_instruction_face_camera))
        // A box in the top-left corner, 0.05 to 0.35, is out of place, so the guide asks the user
        // to place the head.
        DetectionFeed.faces = faceAt(RectF(0.05f, 0.05f, 0.35f, 0.4f))
        awaitText(string(R.string.face_instruction_place_head))
        // None of these frames led to a capture, so the session is still on LIVENESS.
        assertEquals("LIVENESS", backend.lastSession!!.currentStep)
    }

    /**
     * openFaceStep sets this; calling findWebView or finishPage before it throws the
     * uninitialized-property error of lateinit.
     */
    private lateinit var scenario: ActivityScenario<VerificationActivity>

    /**
     * features defaults to LIVENESS alone, and method becomes the workflow's face liveness method.
     */
    private fun openFaceStep(method: String, vararg features: String = arrayOf("LIVENESS")) {
        backend.workflow("wf-face", features.toList()) {
            faceLivenessMethod = method
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-face")
        scenario = launchUi()
        awaitText(string(R.string.face_intro_title))
        compose.onNodeWithText(string(R.string.face_intro_continue)).performClick()
    }

    private fun openActiveLiveness(): WebView {
        openFaceStep("ACTIVE_3D")
        var webView: WebView? = null
        // Polls the view tree for up to 10 seconds and keeps the WebView it finds.
        compose.waitUntil(10_000) { findWebView().also { webView = it } != null }
        val session = backend.lastSession!!
        // The loaded page must be the web app's English session page for this token, marked with
        // client=didit-sdk.
        assertEquals("${backend.webUrl}/en/session/${session.token}?client=didit-sdk", shadowOf(webView).lastLoadedUrl)
        return webView!!
    }

    /** Follows the page's [linkId] link as the page would and hands the redirect to the screen's client. */
    private fun finishPage(webView: WebView, linkId: String) {
        // Redirects are not followed, so the second response's Location header can be read instead
        // of being fetched.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val page = http.newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().use { it.body!!.string() }
        // Takes the href of the anchor whose id is linkId; the regex expects id just before href,
        // with double quotes.
        val link = Regex("""id="$linkId" href="([^"]+)"""").find(page)!!.groupValues[1]
        val location = http.newCall(Request.Builder().url(link).build()).execute().use { it.header("Location")!! }
        // This request stands for the redirect target, marked as a main-frame redirect without a
        // gesture.
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(location)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // The client is called on the activity's thread through the scenario.
        scenario.onActivity { shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request) }
    }

    private fun findWebView(): WebView? {
        var found: WebView? = null
        // Walks the view tree depth-first; a later WebView overwrites an earlier one, so the last
        // in traversal order is returned, or null if there is none.
        fun search(view: View) {
            if (view is WebView) found = view
            if (view is ViewGroup) (0 until view.childCount).forEach { search(view.getChildAt(it)) }
        }
        scenario.onActivity { search(it.window.decorView) }
        return found
    }

    /** A detector that finds a face at [box] (fractions of the image), eyes level, nose at [noseX]. */
    private fun faceAt(box: RectF, noseX: Float = box.centerX()): (MPImage) -> List<Detection> = { image ->
        val eyeY = box.top + box.height() * 0.4f
        val keypoints = listOf(
            NormalizedKeypoint(box.left + box.width() * 0.3f, eyeY),
            NormalizedKeypoint(box.left + box.width() * 0.7f, eyeY),
            NormalizedKeypoint(noseX, eyeY + box.height() * 0.2f),
        )
        val pixels = RectF(box.left * image.width, box.top * image.height, box.right * image.width, box.bottom * image.height)
        listOf(Detection(listOf(Category(0.95f)), pixels, Optional.of(keypoints)))
    }

    /** A face in front of the front camera, upright. */
    private fun selfie(): Bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.rgb(70, 90, 110))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(224, 172, 140) }
        // The oval is 192 by 224 pixels, centred at 240, 272 in the 480 by 640 frame.
        canvas.drawOval(RectF(144f, 160f, 336f, 384f), paint)
        paint.color = Color.rgb(40, 30, 30)
        // Both eyes sit on row 250, at x 205 and 275, so the drawn face is level.
        canvas.drawCircle(205f, 250f, 12f, paint)
        canvas.drawCircle(275f, 250f, 12f, paint)
    }
}
