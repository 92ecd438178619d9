/*
 * Fills out a two-section questionnaire through the UI and submits it. The test covers short text,
 * single choice, date, country search and file upload answers. The JSON in the companion object is
 * served as the workflow's questionnaire, and the test moves through its sections with Next before
 * submitting. The date is set on Android's DatePickerDialog, reached through ShadowDialog, and the
 * file is a PNG offered to the picker through the SDK's FileProvider. The test ends by checking
 * that the session reached FINISHED and that a FORM_SUBMITTED event carried the questionnaire id
 * q-1.
 */
package me.didit.sdk.questionnaire

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestionnaireJobTest : SdkTestHarness() {

    @Test
    fun answersTwoSectionsAndSubmitsThemWithAPickedFile() {
        backend.workflow("wf-q", listOf("QUESTIONNAIRE")) { questionnaire = QUESTIONNAIRE }
        startWorkflow("wf-q")
        launchUi()
        awaitText(string(R.string.start_continue))
        compose.onNodeWithText(string(R.string.start_continue)).performClick()
        awaitText("About you")

        // Next is blocked with the validator's messages while required answers are missing
        compose.onNodeWithText(string(R.string.questionnaire_next)).performClick()
        // The required-field message names Full name; substring matching lets it sit inside a
        // longer text.
        awaitText(string(R.string.questionnaire_validation_required, "Full name"), substring = true)
        compose.onNode(hasSetTextAction()).performTextInput("Ada Lovelace")
        // performScrollTo runs first, since the choice may lie below the visible part of the
        // section.
        compose.onNodeWithText("Blue").performScrollTo().performClick()
        compose.onNodeWithText(string(R.string.questionnaire_next)).performClick()

        awaitText("Documents")
        // The date field opens an Android dialog outside Compose, so the test reaches it through
        // ShadowDialog. updateDate(1990, 4, 17) means 17 May 1990, because DatePicker months start
        // at zero.
        compose.onNodeWithText(string(R.string.questionnaire_placeholder_date)).performScrollTo().performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.onNodeWithText(string(R.string.questionnaire_placeholder_country)).performScrollTo().performClick()
        // Typing Germ filters the country list so that the Germany entry can be clicked.
        compose.onNode(hasSetTextAction()).performTextInput("Germ")
        compose.onNodeWithText("Germany").performClick()

        // The file comes through the file picker (GetContent), answered with a PNG behind the SDK's FileProvider
        compose.onNodeWithText(string(R.string.document_choose_from_device)).performScrollTo().performClick()
        compose.onNodeWithText(string(R.string.document_browse_files)).performClick()
        assertEquals(Intent.ACTION_GET_CONTENT, answerPicker(pngUri()).action)
        // An OK confirmation follows the pick and is pressed before the file name, proof.png, is
        // awaited.
        compose.onNodeWithText(string(R.string.common_ok)).performClick()
        awaitText("proof.png")
        screenshot("questionnaire-filled")

        compose.onNodeWithText(string(R.string.questionnaire_submit)).performClick()
        // The stand-in checked every part against the questionnaire before it moved the session on
        awaitText(string(R.string.done_continue))
        assertEquals("FINISHED", backend.lastSession?.currentStep)
        await { backend.events.any { it.eventType == "FORM_SUBMITTED" && it.details.get("questionnaire_id")?.asString == "q-1" } }
    }

    private fun pngUri(): android.net.Uri {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The file is written under cacheDir/questionnaire_images. getUriForFile throws for a path
        // outside the provider's configured roots, so the SDK's provider must share this folder.
        val file = File(context.cacheDir, "questionnaire_images/proof.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority is the package name plus .sdk.fileprovider and has to match the provider
        // the SDK declares.
        return FileProvider.getUriForFile(context, "${context.packageName}.sdk.fileprovider", file)
    }

    private companion object {
        /**
         * A delimiter entry separates About you from Documents, so Next moves between them. Every
         * item is required; max_files allows two files, while the test uploads one.
         */
        val QUESTIONNAIRE = """
            {"questionnaire_id": "q-1", "title": "Tell us more", "languages": ["en"], "default_language": "en", "is_active": true,
             "sections": [
              {"title": "About you", "items": [
                {"uuid": "u-name", "element_type": "SHORT_TEXT", "is_required": true, "title": "Full name"},
                {"uuid": "u-colour", "element_type": "SINGLE_CHOICE", "is_required": true, "title": "Colour",
                 "choices": [{"label": "Red", "value": "red"}, {"label": "Blue", "value": "blue"}]}]},
              {"delimiter": true},
              {"title": "Documents", "items": [
                {"uuid": "u-born", "element_type": "DATE_PICKER", "is_required": true, "title": "Birth date"},
                {"uuid": "u-country", "element_type": "COUNTRY", "is_required": true, "title": "Country"},
                {"uuid": "u-proof", "element_type": "FILE_UPLOAD", "is_required": true, "title": "Proof", "max_files": 2}]}]}
        """
    }
}
