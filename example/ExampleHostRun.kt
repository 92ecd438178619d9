/*
 * Example host app (not part of the SDK): runs ExampleHostActivity under Robolectric against the backend
 * stand-in with a workflow of email, phone, document and face steps, and walks the flow as a user
 * would, as far as one can without a camera: the start screen, the email and phone codes (read from the
 * stand-in, as a user reads them from the inbox or the phone), the choice of document and the camera
 * screen; then it leaves the flow and the host shows the result. Each screen reached is written to
 * target/screens/example-NN-<screen>.png. Run it alone: mvn -B test -Dtest=ExampleHostRun
 */
package example

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import me.didit.sdk.R
import me.didit.sdk.ui.VerificationActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Native graphics make save() draw real pixels. The qualifiers fix the screen at 411x891 dp at
 * xhdpi (2x), so each PNG is 822x1782 px.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ExampleHostRun {
    /**
     * This rule launches no activity itself; it finds the Compose nodes of the activities started
     * below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = ExampleHostActivity.backend
    private var screens = 0

    @Test
    fun walkThroughTheFlow() {
        // Registered before the host starts, because the host's onCreate starts the verification
        // for WORKFLOW_ID at once.
        backend.workflow(ExampleHostActivity.WORKFLOW_ID, listOf("EMAIL_VERIFICATION", "PHONE_VERIFICATION", "OCR", "LIVENESS")) {
            allowPhoneChannels("US", "United States", "sms")
            imageCaptureMethods = listOf("CAMERA_SCAN")
        }
        // The user allows the camera when asked.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        // setup() runs onCreate through onResume, so the verification starts here.
        val host = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        var intent: Intent? = null
        // Robolectric only records the activity the host asks to start. The intent is captured
        // here and launched by hand below.
        await { shadowOf(host).nextStartedActivity.also { intent = it } != null }

        ActivityScenario.launch<VerificationActivity>(intent).use { flow ->
            show(flow, "start", string(R.string.start_continue))
            click(string(R.string.start_continue))

            show(flow, null, string(R.string.email_send_code))
            compose.onNode(hasSetTextAction()).performTextInput("jane.doe@example.com")
            show(flow, "email", null)
            click(string(R.string.email_send_code))
            show(flow, "email-code", string(R.string.email_verify))
            compose.onNode(hasSetTextAction()).performTextInput(backend.lastEmailCode("jane.doe@example.com")!!)

            show(flow, null, string(R.string.phone_title))
            compose.onNode(hasSetTextAction()).performTextInput("2025550123")
            show(flow, "phone", null)
            click(string(R.string.phone_send_code, "SMS"))
            show(flow, "phone-code", string(R.string.phone_verify))
            // The number is typed in national form; the server holds the code under the E.164
            // form, "+1" followed by the digits.
            compose.onNode(hasSetTextAction()).performTextInput(backend.lastPhoneCode("+12025550123")!!)

            show(flow, "document", string(R.string.document_select_title))
            click(string(R.string.document_type_passport))
            click(string(R.string.document_take_photo_front))
            show(flow, "camera", string(R.string.document_camera_front_title))

            // Without a camera the user goes back (the arrow, top left), closes the flow and confirms.
            compose.onAllNodes(hasClickAction()).onFirst().performClick()
            show(flow, null, string(R.string.document_select_title))
            compose.onNodeWithContentDescription("Close").performClick()
            click(string(R.string.exit_confirmation_exit))
            // The host's onResult callback sets this text once the flow has closed.
            compose.waitUntil(15_000) { host.status.text.startsWith("Verification result") }
        }
        // Saved after the flow has ended, so the last screenshot shows the result in the host.
        save(host.window.decorView, "host-result")
    }

    /** Waits for [text] (when given), then writes what [flow] shows as screen [name] (when given). */
    private fun show(flow: ActivityScenario<VerificationActivity>, name: String?, text: String?) {
        // Fails after 15 s when the text never appears.
        text?.let { compose.waitUntil(15_000) { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() } }
        compose.waitForIdle()
        name?.let { flow.onActivity { activity -> save(activity.window.decorView, it) } }
    }

    private fun click(text: String) {
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performClick()
    }

    private fun save(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Files are numbered in capture order and only named screens count. The third is
        // "example-03-email-code.png".
        val file = File("target/screens/example-%02d-%s.png".format(++screens, name)).apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Polls the main looper directly, since no Compose content exists yet to wait on. It idles,
     * checks, then sleeps 20 ms, and throws "timed out" after 15 s.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Texts come from the SDK's own resources, so clicks follow the strings the screens show.
     */
    private fun string(id: Int, vararg args: Any): String =
        ApplicationProvider.getApplicationContext<Context>().getString(id, *args)
}
