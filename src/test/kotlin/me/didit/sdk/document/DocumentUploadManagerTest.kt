/*
 * Robolectric tests call DocumentUploadManager directly against the harness's backend and check
 * the states it publishes after each upload. startSession builds a workflow allowing a German
 * passport and ID card, starts a session with its token, waits for Ready and only then creates the
 * manager. Each test makes several uploads in turn through the blocking upload helper, queuing
 * backend failures or changing the session between calls. After each call returns, the test reads
 * uploadStatus, needsPassword and isIncorrectPassword.
 */
package me.didit.sdk.document

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import me.didit.sdk.DiditSdkState
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.features.document.upload.DocumentUploadManager
import me.didit.sdk.features.document.upload.UploadStatusState
import me.didit.sdk.models.DocumentType
import me.didit.sdk.models.session.ImageCaptureMethod
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/** How the upload manager turns the OCR endpoint's answers into states. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentUploadManagerTest : SdkTestHarness() {

    private lateinit var manager: DocumentUploadManager
    /**
     * The bytes are built once on first use: an untouched 640 by 400 bitmap compressed at quality
     * 80, which gives valid JPEG bytes.
     */
    private val jpeg by lazy {
        val bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888)
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
    }

    @Before
    fun startSession() {
        backend.workflow("wf-ocr", listOf("OCR")) { allowDocuments("DEU", "P", "ID") }
        startWithToken(backend.newSession("wf-ocr").token)
        // The manager is created only after the SDK reports Ready, so the session is in place
        // before any upload.
        awaitState { it == DiditSdkState.Ready }
        manager = DocumentUploadManager(ApplicationProvider.getApplicationContext())
    }

    /**
     * runBlocking makes each upload finish before the states are read; the defaults send a front
     * ID card JPEG for DEU by upload.
     */
    private fun upload(type: DocumentType = DocumentType.ID_CARD, data: ByteArray = jpeg, mime: String = "image/jpeg", isBack: Boolean = false) =
        runBlocking { manager.uploadDocument(data, mime, type, "DEU", ImageCaptureMethod.UPLOAD, isBack) }

    @Test
    fun rejectedTypeAndStatusCodesMapToMessages() {
        // DRIVERS_LICENSE is not among DEU's allowed types. The error carries the label and the
        // two-letter code DE, even though the call passed DEU.
        upload(DocumentType.DRIVERS_LICENSE)
        assertEquals(
            UploadStatusState.DocumentNotAllowedError(string(R.string.error_document_not_supported, "Driver's License", "Germany"), "Driver's License", "DE"),
            manager.uploadStatus.value,
        )

        backend.failNext("/v1/kyc/ocr/", "IMAGE_TOO_BLURRY")
        upload()
        assertEquals(UploadStatusState.Error(string(R.string.error_image_too_blurry)), manager.uploadStatus.value)

        // An HTTP 401 here and an expired session below both end in the same unauthorized message.
        backend.failNext("/v1/kyc/ocr/", "Invalid session token.", code = 401)
        upload()
        assertEquals(UploadStatusState.Error(string(R.string.upload_error_unauthorized)), manager.uploadStatus.value)

        backend.lastSession!!.expire()
        upload()
        assertEquals(UploadStatusState.Error(string(R.string.upload_error_unauthorized)), manager.uploadStatus.value)
    }

    @Test
    fun lockedPdfAsksForPassword_wrongPasswordIsFlagged_backReadAsFrontIsWrongSide() {
        val pdf = "%PDF-1.7\ntrailer <</Encrypt 1 0 R>>\n%%EOF\n".toByteArray()
        upload(data = pdf, mime = "application/pdf")
        // A locked PDF leaves the status Idle and raises needsPassword, while the
        // incorrect-password flag stays false.
        assertEquals(listOf(UploadStatusState.Idle, true, false), listOf(manager.uploadStatus.value, manager.needsPassword.value, manager.isIncorrectPassword.value))

        backend.failNext("/v1/kyc/ocr/", "pdf_password_incorrect")
        runBlocking { manager.retryWithPassword("wrong") }
        // After a refused password both flags are true and the status is still Idle.
        assertEquals(listOf(UploadStatusState.Idle, true, true), listOf(manager.uploadStatus.value, manager.needsPassword.value, manager.isIncorrectPassword.value))

        // The server still reads the side sent as the back as a front: it asks for the back again.
        upload(isBack = true)
        assertEquals(UploadStatusState.Error(string(R.string.upload_wrong_side_detected)), manager.uploadStatus.value)
    }
}
