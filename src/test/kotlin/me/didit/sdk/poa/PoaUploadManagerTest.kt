/*
 * Calls PoaUploadManager directly, without the UI, on a session that has reached Ready, and checks
 * the error state that each failed OCR upload leaves in uploadStatus. The upload helper blocks on
 * uploadDocument and then reads the status, so each failNext queued before a call shapes that
 * call's reply. For an expired document, the months come from the server's reply when it gives
 * them; otherwise they come from the age limit configured for the selected country and type.
 */
package me.didit.sdk.poa

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import me.didit.sdk.DiditSdkState
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.features.document.upload.UploadStatusState
import me.didit.sdk.features.poa.PoaUploadManager
import me.didit.sdk.models.session.POADocumentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/** How the proof-of-address upload manager turns the server's refusals into messages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PoaUploadManagerTest : SdkTestHarness() {

    @Test
    fun expiredDocumentNamesServerMonthsThenConfiguredMonths_unauthorizedOn401() {
        backend.workflow("wf-poa", listOf("PROOF_OF_ADDRESS")) { allowPoa("DEU", "UTILITY_BILL", ageMonths = 3) }
        startWithToken(backend.newSession("wf-poa").token)
        // The manager is created only once the SDK state is Ready, so it works on the session
        // started here.
        awaitState { it == DiditSdkState.Ready }
        val manager = PoaUploadManager(ApplicationProvider.getApplicationContext())
        val bitmap = Bitmap.createBitmap(800, 1100, Bitmap.Config.ARGB_8888)
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        // Each call sends the same 800 by 1100 JPEG, so the differing errors come only from the
        // queued replies.
        fun upload(): UploadStatusState = runBlocking { manager.uploadDocument(jpeg, "image/jpeg"); manager.uploadStatus.value }

        backend.failNext("/v2/poa/ocr/", "POA_DOCUMENT_EXPIRED", extra = mapOf("max_age_months" to 6))
        // The server's max_age_months of 6 fills the message directly.
        assertEquals(UploadStatusState.Error(string(R.string.error_poa_document_expired_with_months, 6)), upload())

        // Nothing chosen yet: no limit is known, the plain expiry title is shown.
        backend.failNext("/v2/poa/ocr/", "POA_DOCUMENT_EXPIRED")
        assertEquals(UploadStatusState.Error(string(R.string.error_poa_document_expired)), upload())

        // With DEU and UTILITY_BILL selected, the workflow's ageMonths of 3 fills the message
        // instead.
        manager.selectedCountryCode = "DEU"
        manager.selectedDocumentType = POADocumentType.UTILITY_BILL
        backend.failNext("/v2/poa/ocr/", "POA_DOCUMENT_EXPIRED")
        assertEquals(UploadStatusState.Error(string(R.string.error_poa_document_expired_with_months, 3)), upload())

        backend.failNext("/v2/poa/ocr/", "Invalid session token.", code = 401)
        assertEquals(UploadStatusState.Error(string(R.string.upload_error_unauthorized)), upload())
        // Each of the four failed uploads logs one ATTEMPT_FAILED event, the 401 among them.
        await { backend.events.count { it.eventType == "ATTEMPT_FAILED" } == 4 }
    }
}
