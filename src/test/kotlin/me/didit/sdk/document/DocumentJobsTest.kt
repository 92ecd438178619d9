/*
 * Robolectric UI tests drive the document step from start to finish against the harness's backend.
 * Each test declares a workflow, starts it, launches the UI and waits for on-screen texts looked
 * up by string resource. Camera frames and detections come from the process-wide CameraFeed and
 * DetectionFeed values: tests set them before launch and may swap them mid-test. File picks go
 * through pick, which opens an upload card's chooser and answers the picker with a Uri. Results
 * are checked against the backend's recorded events and final session, and clearScenes resets the
 * shared feeds and geolocation after each test.
 */
package me.didit.sdk.document

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import androidx.camera.core.CameraFeed
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.mediapipe.tasks.components.containers.Category
import com.google.mediapipe.tasks.components.containers.Detection
import com.google.mediapipe.tasks.vision.core.DetectionFeed
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.core.utils.GeolocationManager
import me.didit.sdk.models.Country
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/**
 * NATIVE graphics mode gives the Bitmap, Canvas and JPEG compression calls below real pixels to
 * work on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentJobsTest : SdkTestHarness() {

    /**
     * The getter reads the context on each use, so each test gets the application context of its
     * own Robolectric run.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /** The stand-ins' scenes and the detected country are process-wide: none is left for later tests. */
    @After
    fun clearScenes() {
        CameraFeed.back = null
        CameraFeed.front = null
        DetectionFeed.objects = { emptyList() }
        GeolocationManager.reset()
    }

    @Test
    fun chooseCountryAndDocument_detectedCountryPreselected_thenUploadScreen() {
        // France allows passport and driver's license, and Germany allows passport and ID card, so
        // the ID card option can only appear once Germany is chosen; upload is the only capture
        // method.
        backend.workflow("wf-doc", listOf("OCR")) {
            allowDocuments("FRA", "P", "DL")
            allowDocuments("DEU", "P", "ID")
            imageCaptureMethods = listOf("UPLOAD")
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        // The country the last detection found (cached for 30 minutes): France.
        app.getSharedPreferences("didit_geolocation", Context.MODE_PRIVATE).edit()
            .putString("detected_country", "FR").putLong("detected_at", System.currentTimeMillis()).commit()
        // The preferences are written with commit, which is synchronous, so the FR detection is
        // already stored when initialize runs.
        GeolocationManager.initialize(app)
        startWorkflow("wf-doc")
        launchUi()
        val france = Country.from("FRA")!!.name
        val germany = Country.from("DEU")!!.name
        // France's name appears without any click, which shows that the detected country was
        // preselected; the driver's license option exists only because France allows it.
        awaitText(france)
        compose.onNodeWithText(string(R.string.document_type_drivers_license)).assertExists()
        screenshot("doc-select")

        // Clicking the selected country opens the country picker, and the test waits for its
        // search placeholder.
        compose.onNodeWithText(france).performScrollTo().performClick()
        awaitText(string(R.string.country_search_placeholder))
        // Typing only the first four letters of Germany's name checks that a partial name is
        // enough to list Germany.
        compose.onNode(hasSetTextAction()).performTextInput(germany.take(4))
        awaitText(germany)
        compose.onNodeWithText(germany).performClick()
        awaitText(string(R.string.document_type_id_card))
        compose.onNodeWithText(string(R.string.document_type_id_card)).performClick()
        compose.onNodeWithText(string(R.string.common_continue)).performClick()

        // Only UPLOAD is allowed, so Continue leads straight to the upload screen with its
        // choose-from-device option.
        awaitText(string(R.string.document_choose_from_device))
        screenshot("doc-upload-front")
        // single fails unless exactly one selection event was recorded, so a missing or duplicate
        // report breaks the test.
        val click = backend.events.single { it.step == "DOCUMENT_SELECT_DOCUMENT_AND_COUNTRY" }
        // The event reports the type as ID_CARD and the three-letter code DEU, which is the choice
        // made after switching away from France.
        assertEquals(listOf("ID_CARD", "DEU"), listOf("document_type", "country_code").map { click.details.get(it).asString })
    }

    @Test
    fun uploadFrontImageThenLockedPdfBack_singleAllowedPairChosen() {
        // With one country and one type allowed there is a single pair, and the flow picks it on
        // its own.
        backend.workflow("wf-upload", listOf("OCR")) {
            allowDocuments("DEU", "ID")
            imageCaptureMethods = listOf("UPLOAD")
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-upload")
        launchUi()
        // The only allowed pair (DEU, ID card) is chosen without the selection screen.
        awaitText(string(R.string.document_upload_front_title))
        // The failure is queued before the first pick, so the first OCR request answers
        // IMAGE_TOO_BLURRY and the retry after the second pick goes through.
        backend.failNext("/v1/kyc/ocr/", "IMAGE_TOO_BLURRY")
        pick(R.string.document_upload_front_title, R.string.document_take_photo, pickedFile("front.jpg", jpeg()))
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()
        awaitText(string(R.string.error_image_too_blurry))
        screenshot("doc-upload-error")
        compose.onNodeWithText(string(R.string.common_try_again)).performClick()
        pick(R.string.document_upload_front_title, R.string.document_take_photo, pickedFile("front.jpg", jpeg()))
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()

        awaitText(string(R.string.document_upload_back_title))
        // This is a minimal PDF whose trailer names an Encrypt entry, and the test expects it to
        // bring up the password prompt.
        val pdf = "%PDF-1.7\ntrailer <</Encrypt 1 0 R>>\n%%EOF\n".toByteArray()
        pick(R.string.document_upload_back_title, R.string.document_choose_file, pickedFile("back.pdf", pdf))
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()
        awaitText(string(R.string.pdf_password_subtitle))
        enterPassword("wrong")
        // The failure is queued after the password is typed and before the confirm click, so the
        // request carrying "wrong" gets pdf_password_incorrect and the later one with "secret"
        // succeeds.
        backend.failNext("/v1/kyc/ocr/", "pdf_password_incorrect")
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()
        // The server turned the password down: the modal says so.
        awaitText(string(R.string.pdf_password_incorrect))
        enterPassword("secret")
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()

        await { backend.lastSession!!.currentStep == "FINISHED" }
        // The session keeps the ID card as the short code ID, not the ID_CARD name used in the
        // selection event.
        assertEquals(listOf("ID", "DEU"), backend.lastSession!!.let { listOf(it.documentType, it.country) })
    }

    @Test
    fun aTiffTheDeviceCannotDecodeIsUploadedAsPicked() {
        backend.workflow("wf-tiff", listOf("OCR")) {
            allowDocuments("DEU", "P")
            imageCaptureMethods = listOf("UPLOAD")
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-tiff")
        launchUi()
        awaitText(string(R.string.document_choose_from_device))
        // The payload is four header characters plus 64 zero bytes, named .tiff; the test only
        // needs it picked, confirmed and the session to reach FINISHED.
        val tiff = "II*\u0000".toByteArray() + ByteArray(64)
        pick(R.string.document_choose_from_device, R.string.document_choose_file, pickedFile("passport.tiff", tiff))
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()
        await { backend.lastSession!!.currentStep == "FINISHED" }
    }

    @Test
    fun scanFrontByAutoCapture_thenBackByHandAfterTheDelay() {
        backend.workflow("wf-scan", listOf("OCR")) {
            allowDocuments("DEU", "ID")
            imageCaptureMethods = listOf("CAMERA_SCAN")
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        // Robolectric denies the camera permission until it is granted on the shadow application.
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA)
        // CameraFeed.front gets a plain dark grey frame, while CameraFeed.back gets the card
        // scene.
        CameraFeed.front = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
        CameraFeed.back = documentScene()
        // Every frame yields one detection with score 0.9 at the centred card box for that frame's
        // size, so the front can be captured without a tap.
        DetectionFeed.objects = { listOf(Detection(listOf(Category(0.9f)), cardIn(it.width, it.height))) }
        startWorkflow("wf-scan")
        launchUi()

        // The test allows up to 30 seconds for the front capture and for the prompt to scan the
        // back to appear.
        awaitText(string(R.string.upload_scan_back), timeoutMs = 30_000)
        screenshot("doc-scan-front-captured")
        // Detection sees the back only off-centre, so it never captures: the capture button shows
        // after the manual-button delay.
        DetectionFeed.objects = { listOf(Detection(listOf(Category(0.9f)), cardIn(it.width, it.height).apply { offset(-0.2f * it.width, 0f) })) }
        compose.onNodeWithText(string(R.string.upload_scan_back)).performClick()
        // With the box off to the left, the guide asks the user to move right.
        awaitText(string(R.string.instruction_move_right), timeoutMs = 15_000)
        // The matcher takes clickable nodes with no Role set, which the test uses to single out
        // the manual capture control; that control must not exist before the delay.
        val captureButton = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role)
        compose.onNode(captureButton).assertDoesNotExist()
        compose.waitUntil(15_000) { compose.onAllNodes(captureButton).fetchSemanticsNodes().isNotEmpty() }
        screenshot("doc-scan-back")
        compose.onNode(captureButton).performClick()

        await(20_000) { backend.lastSession!!.currentStep == "FINISHED" }
        // There must be exactly two uploads, front first and then back.
        assertEquals(listOf("DOCUMENT_CAPTURE_FRONT", "DOCUMENT_CAPTURE_BACK"),
            backend.events.filter { it.eventType == "FILE_UPLOADED" }.map { it.step })
    }

    /** A light ID card with lines of print, centred on a dark table (portrait, like the screen). */
    private fun documentScene(): Bitmap {
        val scene = Bitmap.createBitmap(480, 720, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 40, 40)) }
        val card = cardIn(scene.width, scene.height)
        val canvas = Canvas(scene)
        canvas.drawRect(card, Paint().apply { color = Color.rgb(210, 210, 210) })
        val ink = Paint().apply { color = Color.BLACK }
        var y = card.top + 4
        // Lines of print are 1-pixel black bars every 5 pixels, inset 8 from the card's sides,
        // from 4 below its top to 4 above its bottom. For a card about 181.6 high this gives 35
        // bars.
        while (y < card.bottom - 4) { canvas.drawRect(card.left + 8, y, card.right - 8, y + 1, ink); y += 5 }
        return scene
    }

    /** Where the card lies in a frame: centred, 60 % of its width, ID-1 proportions. */
    private fun cardIn(width: Int, height: Int): RectF {
        // For a 480 by 720 frame, w = 288 and h = 288 / 1.586 ≈ 181.6, so the card spans x 96 to
        // 384 and y ≈ 269.2 to 450.8.
        val w = width * 0.6f
        val h = w / 1.586f
        // Each corner is the frame's centre plus or minus half of w and h, so the card is centred
        // on both axes for any frame size.
        return RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
    }

    private fun enterPassword(password: String) {
        compose.onNode(hasSetTextAction()).performTextInput(password)
        // The confirm button is matched only inside a dialog, so the password modal's button is
        // clicked and not another node with the same text.
        compose.onNode(hasText(string(R.string.pdf_password_confirm)) and hasAnyAncestor(isDialog())).performClick()
    }

    /** Opens the upload card's chooser, takes [option] and answers the picker it starts with [uri]. */
    private fun pick(cardTitle: Int, option: Int, uri: Uri) {
        // onLast takes the last node carrying the card title in case that text appears more than
        // once on screen.
        compose.onAllNodesWithText(string(cardTitle)).onLast().performClick()
        compose.onNodeWithText(string(option)).performClick()
        answerPicker(uri)
        // Waiting for the confirm button ensures the picked file was accepted before the caller
        // clicks confirm.
        awaitText(string(R.string.document_confirm))
    }

    private fun jpeg(): ByteArray {
        // A 640 by 400 light grey image is compressed at quality 90, giving real JPEG bytes to
        // upload.
        val bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }
}
