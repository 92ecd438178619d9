/*
 * UI tests of the proof-of-address step: choosing a country and document type, uploading a picked
 * image, and handling a PDF that is too large or locked with a password. Each test configures the
 * workflow on the backend, starts it and launches the UI, then finds and clicks screen elements by
 * their text. File pickers are answered through answerPicker, whose returned intent lets the test
 * check which picker action was launched. Afterwards the tests check the events and the session
 * step that the backend recorded.
 */
package me.didit.sdk.poa

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.core.utils.GeolocationManager
import me.didit.sdk.models.Country
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PoaStepTest : SdkTestHarness() {

    @Test
    fun chooseCountryAndDocumentType_thenUploadScreenShows() {
        // GeolocationManager is reset first, so no state it kept from another test in the same JVM
        // affects where the selection screen starts.
        GeolocationManager.reset()
        // Two countries with three options in total keep the selection screen, unlike the
        // single-option test below.
        backend.workflow("wf-poa", listOf("PROOF_OF_ADDRESS")) {
            allowPoa("DEU", "UTILITY_BILL", ageMonths = 3)
            allowPoa("FRA", "UTILITY_BILL")
            allowPoa("FRA", "BANK_STATEMENT")
            poaLanguagesAllowed = mapOf("en" to 1, "de" to 1, "fr" to 1, "es" to 1)
            countryExpected = "DEU"
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-poa")
        launchUi()
        awaitText(string(R.string.poa_select_title))
        screenshot("poa-select")

        // The Germany entry is the field's current value; clicking it opens the list where France
        // is picked. France offers a bank statement, which Germany does not in this setup.
        compose.onNodeWithText(Country.from("DEU")!!.name).performClick()
        awaitText(Country.from("FRA")!!.name)
        compose.onNodeWithText(Country.from("FRA")!!.name).performClick()
        awaitText(string(R.string.poa_doc_bank_statement))
        compose.onNodeWithText(string(R.string.poa_doc_bank_statement)).performClick()
        compose.onNodeWithText(string(R.string.common_continue)).performClick()

        awaitText(string(R.string.document_choose_file))
        // The badges show the chosen country and document type beside the title and the card's.
        compose.onNodeWithText(string(R.string.document_country_label).uppercase()).assertExists()
        compose.onNodeWithText(Country.from("FRA")!!.name).assertExists()
        compose.onNodeWithText(string(R.string.document_type_label).uppercase()).assertExists()
        // The count of three guards against the bank-statement label going missing or appearing an
        // extra time on this screen.
        assertEquals(3, compose.onAllNodesWithText(string(R.string.poa_doc_bank_statement)).fetchSemanticsNodes().size)
        screenshot("poa-upload")
        // single fails if the selection step logged no click or more than one. Its details must
        // name the chosen type and country.
        val click = backend.events.single { it.step == "POA_SELECT_DOCUMENT_AND_COUNTRY" }
        assertEquals("BUTTON_CLICKED", click.eventType)
        assertEquals(listOf("BANK_STATEMENT", "FRA"), listOf("poa_document_type", "country_code").map { click.details.get(it).asString })
    }

    @Test
    fun singleOptionSkipsSelection_uploadPickedImage_thenFlowMovesOn() {
        // One country with one document type skips the selection screen and opens the upload
        // screen directly. The email step after it lets the test see the flow move on.
        backend.workflow("wf-poa", listOf("PROOF_OF_ADDRESS", "EMAIL_VERIFICATION")) {
            allowPoa("DEU", "UTILITY_BILL", ageMonths = 3)
            email = "a@b.co"
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-poa")
        launchUi()
        awaitText(string(R.string.document_choose_file))
        compose.onAllNodesWithText(string(R.string.poa_doc_utility_bill)).onFirst().assertExists()

        // An 800 by 1100 JPEG written to a temp file gives the picker a real image to hand back.
        val photo = File.createTempFile("bill", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(800, 1100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        compose.onNodeWithText(string(R.string.document_choose_file)).performClick()
        compose.onNodeWithText(string(R.string.document_photo_library)).performClick()
        // The photo library path launches GET_CONTENT, while pickFile's browse-files path launches
        // OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_GET_CONTENT, answerPicker(Uri.fromFile(photo)).action)
        awaitText(string(R.string.document_confirm))
        screenshot("poa-picked")
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()

        await(describe = { "session at ${backend.lastSession?.currentStep}" }) { backend.lastSession?.currentStep == "EMAIL_VERIFICATION" }
        awaitText("a@b.co", substring = true)
        // Exactly one upload event is expected, and it must come from the PoaUploadInput
        // component.
        assertEquals("PoaUploadInput", backend.events.single { it.eventType == "FILE_UPLOADED" }.component)
    }

    @Test
    fun tooLargePdfRefused_lockedPdfUploadedWithItsPassword() {
        backend.workflow("wf-poa", listOf("PROOF_OF_ADDRESS")) {
            allowPoa("DEU", "BANK_STATEMENT")
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-poa")
        launchUi()
        awaitText(string(R.string.document_choose_file))

        // One byte over 15 MiB (15,728,641 bytes) is refused with the size error. OK dismisses it,
        // so the next pick starts from the chooser again.
        pickFile(pickedFile("big.pdf", ByteArray(15 * 1024 * 1024 + 1)))
        awaitText(string(R.string.upload_error_file_too_large))
        compose.onNodeWithText(string(R.string.common_ok)).performClick()

        // A minimal PDF whose trailer has an Encrypt entry passes the local checks and reaches
        // confirmation; the password request comes from the server afterwards.
        pickFile(pickedFile("locked.pdf", "%PDF-1.7\ntrailer <</Encrypt 1 0 R>>\n%%EOF\n".toByteArray()))
        awaitText(string(R.string.document_confirm))
        compose.onNodeWithText(string(R.string.document_confirm)).performClick()
        // The server asks for the password; unlocking sends it again at once. A wrong one is
        // turned down and the modal says so.
        awaitText(string(R.string.pdf_password_subtitle))
        // The failure is queued for the next OCR request only, so the retry with the right
        // password goes through and the workflow ends in FINISHED.
        backend.failNext("/v2/poa/ocr/", "pdf_password_incorrect")
        enterPassword("wrong")
        awaitText(string(R.string.pdf_password_incorrect))
        enterPassword("secret")

        await { backend.lastSession!!.currentStep == "FINISHED" }
    }

    private fun enterPassword(password: String) {
        compose.onNode(hasSetTextAction()).performTextInput(password)
        // The Unlock label is matched only inside a dialog, so a node with the same text elsewhere
        // on screen is not clicked.
        compose.onNode(hasText(string(R.string.pdf_unlock)) and hasAnyAncestor(isDialog())).performClick()
    }

    /** Opens the chooser, takes "browse files" and answers the document picker with [uri]. */
    private fun pickFile(uri: Uri) {
        compose.onNodeWithText(string(R.string.document_choose_file)).performClick()
        compose.onNodeWithText(string(R.string.document_browse_files)).performClick()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, answerPicker(uri).action)
    }
}
