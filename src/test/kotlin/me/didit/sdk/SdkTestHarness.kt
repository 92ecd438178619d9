package me.didit.sdk

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.graphics.Canvas
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import me.didit.sdk.ui.VerificationActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.VerificationBackend
import java.io.File
import java.time.Duration

/**
 * Drives the SDK the way a host app does, against the backend stand-in: [startWorkflow] or
 * [startWithToken], then [launchUi] opens `VerificationActivity`; [results] collects what the host's
 * callback receives.
 */
abstract class SdkTestHarness {
    /**
     * The empty rule opens no activity of its own, because launchUi launches VerificationActivity
     * through ActivityScenario.
     */
    @get:Rule
    val compose: ComposeTestRule = createEmptyComposeRule()

    protected val backend = VerificationBackend()
    protected val results = mutableListOf<VerificationResult>()
    private var scenario: ActivityScenario<VerificationActivity>? = null

    @Before
    fun startBackend() {
        backend.start()
        // DiditSdk is a process-wide object and ignores a second initialize; each test has a new
        // application and a new server, so the flag is cleared first.
        DiditSdk::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(DiditSdk, false)
        DiditSdk.initialize(ApplicationProvider.getApplicationContext())
        // Registers the provider so that getType answers for the URIs pickedFile builds.
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
    }

    @After
    fun stopBackend() {
        // The activity is closed first. A verification still running is then cancelled, which adds
        // one more entry to results.
        scenario?.close()
        if (DiditSdk.state.value != DiditSdkState.Idle) DiditSdk.cancelVerification()
        // Cancelling resets ThemeManager's Compose state; Compose applies that change through a
        // message on the main looper, which Robolectric drops between tests, leaving Compose's UI
        // dispatcher waiting on it (and later tests never idle). So it runs here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        backend.shutdown()
        // Drains whatever the shutdown posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun startWorkflow(workflowId: String, configuration: Configuration? = null) {
        DiditSdk.startVerification(workflowId = workflowId, configuration = configuration) { results += it }
        awaitState { it == DiditSdkState.Ready }
    }

    protected fun startWithToken(token: String) {
        DiditSdk.startVerification(token) { results += it }
    }

    /** Runs the main looper until the SDK's state satisfies [condition]. */
    protected fun awaitState(timeoutMs: Long = 10_000, condition: (DiditSdkState) -> Boolean) {
        await(timeoutMs, { "state is ${DiditSdk.state.value}" }) { condition(DiditSdk.state.value) }
    }

    /**
     * Polls the condition on wall-clock time. Each round runs the main looper so posted callbacks
     * execute, then sleeps 20 ms so background work can move on. A condition that already holds
     * returns without idling.
     */
    protected fun await(timeoutMs: Long = 10_000, describe: () -> String = { "condition" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out: ${describe()}")
            Thread.sleep(20)
        }
    }

    /** What a host does on Ready: launchVerificationUI from its activity, which opens VerificationActivity. */
    protected fun launchUi(): ActivityScenario<VerificationActivity> {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        DiditSdk.launchVerificationUI(host)
        // nextStartedActivity hands out the recorded intent and removes it; null means the host
        // started nothing.
        val intent: Intent = shadowOf(host).nextStartedActivity ?: error("launchVerificationUI started nothing")
        return ActivityScenario.launch<VerificationActivity>(intent).also { scenario = it }
    }

    /** Waits (up to 10 s) until a node with [text] is shown. */
    protected fun awaitText(text: String, substring: Boolean = false, timeoutMs: Long = 10_000) {
        compose.waitUntil(timeoutMs) {
            compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Answers the picker the screen has just started with [uri]; gives back the picker's intent. */
    protected fun answerPicker(uri: Uri): Intent {
        // Waits for the screen to settle so its picker launch has been recorded.
        compose.waitForIdle()
        lateinit var picker: Intent
        scenario!!.onActivity {
            picker = shadowOf(it).nextStartedActivityForResult.intent
            shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        }
        return picker
    }

    /** A file as a document picker hands it over: a content URI of a PDF or a TIFF (by its name) or a JPEG, read as a stream. */
    protected fun pickedFile(name: String, bytes: ByteArray): Uri {
        val uri = Uri.parse("content://${PickedFiles.AUTHORITY}/$name")
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
            .registerInputStreamSupplier(uri) { bytes.inputStream() }
        return uri
    }

    /**
     * The provider behind [pickedFile]'s URIs: it names their type and, like ContentProvider by
     * default, opens no file descriptor (PdfRenderer cannot run under Robolectric).
     */
    class PickedFiles : ContentProvider() {
        companion object { const val AUTHORITY = "me.didit.sdk.test.files" }
        override fun onCreate() = true
        /**
         * The type depends only on the extension: "pdf", "tiff", and anything else counts as JPEG.
         */
        override fun getType(uri: Uri) = when (uri.path!!.substringAfterLast('.')) {
            "pdf" -> "application/pdf"
            "tiff" -> "image/tiff"
            else -> "image/jpeg"
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    protected fun string(id: Int, vararg args: Any): String =
        ApplicationProvider.getApplicationContext<android.content.Context>().getString(id, *args)

    /** Writes what the screen shows to target/screens/[name].png. */
    protected fun screenshot(name: String) {
        compose.waitForIdle()
        scenario?.onActivity { activity ->
            val root = activity.window.decorView.rootView
            // Bitmap.createBitmap throws when the root view has zero width or height, so the view
            // must already be laid out.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory; mkdirs creates target/screens when it
            // is missing.
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
