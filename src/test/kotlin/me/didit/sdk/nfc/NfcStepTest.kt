package me.didit.sdk.nfc

import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import me.didit.sdk.R
import me.didit.sdk.SdkTestHarness
import me.didit.sdk.features.nfc.NfcReaderManager
import net.sf.scuba.data.Gender
import net.sf.scuba.tlv.TLVUtil
import org.jmrtd.PassportService
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.DG2File
import org.jmrtd.lds.icao.MRZInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowChipIsoDep::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NfcStepTest : SdkTestHarness() {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val mrz = MRZInfo("P", "D", "MUSTERMANN", "ERIKA", "C01X00T47", "D", "830812", Gender.FEMALE, "310731", "")

    /** The passport: DG1 (its MRZ), DG2 (no face) and a SOD; no DG7 or DG11. */
    private val passport get() = PassportChip(
        mrz.documentNumber, mrz.dateOfBirth, mrz.dateOfExpiry,
        mapOf(
            PassportService.EF_DG1 to DG1File(mrz).encoded,
            PassportService.EF_DG2 to DG2File(emptyList()).encoded,
            PassportService.EF_SOD to TLVUtil.wrapDO(0x77, ByteArray(300) { it.toByte() }),
        ),
    )

    @After
    fun takePassportAway() {
        PassportChip.inField = null
    }

    /** The session's MRZ key: document number, birth and expiry dates, each with its check digit. */
    private fun mrzKey(dateOfBirth: String = mrz.dateOfBirth) =
        listOf(mrz.documentNumber, dateOfBirth, mrz.dateOfExpiry).joinToString("") { it + MRZInfo.checkDigit(it) }

    /** Opens a one-step NFC workflow on a device with NFC (switched on or off) unless [ShadowNfcAdapter] says none. */
    private fun openNfcStep(mrzKey: String = mrzKey(), allowSkip: Boolean = false, nfcOn: Boolean = true, shows: Int = R.string.nfc_intro_title) {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        NfcAdapter.getDefaultAdapter(context)?.let { shadowOf(it).setEnabled(nfcOn) }
        backend.workflow("wf-nfc", listOf("NFC")) {
            this.mrzKey = mrzKey
            allowNfcSkip = allowSkip
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-nfc")
        launchUi()
        awaitText(string(shows))
    }

    /** Taps [button], then holds the passport to the phone once the sheet is up. */
    private fun scan(button: Int = R.string.nfc_start_scanning) {
        compose.onNodeWithText(string(button)).performClick()
        awaitText(string(R.string.nfc_sheet_title_ready))
        holdToPhone(passport)
    }

    /** Puts [chip] in the phone's NFC field and lets the reader find it. */
    private fun holdToPhone(chip: PassportChip) {
        PassportChip.inField = chip
        val tag = ReflectionHelpers.callStaticMethod<Tag>(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(4, 1, 2, 3)),
            ClassParameter.from(IntArray::class.java, intArrayOf(3)), // TagTechnology.ISO_DEP
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )
        shadowOf(NfcAdapter.getDefaultAdapter(context)).dispatchTagDiscovered(tag)
    }

    @Test
    fun chipReadIsUploaded_aRefusedUploadShowsTheServersReason() {
        openNfcStep()
        backend.failNext("/v1/kyc/epassport/", "The chip data could not be verified.")
        scan()
        awaitText("The chip data could not be verified.", timeoutMs = 20_000)

        scan(R.string.nfc_try_again)
        // The coordinator shows the upload's success for half a second before it moves on.
        await(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText(string(R.string.done_continue)).fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals("FINISHED", backend.lastSession!!.currentStep)
    }

    @Test
    fun chipOfAnotherDocumentShowsTheAuthenticationError() {
        openNfcStep(mrzKey = mrzKey(dateOfBirth = "830813"))
        scan()
        awaitText(string(R.string.nfc_error_auth_failed), timeoutMs = 20_000)
        assertEquals("NFC", backend.lastSession!!.currentStep)
    }

    @Test
    fun aReadCutShortByResetPublishesNothing() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
        val reader = NfcReaderManager()
        reader.startReading(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), mrzKey())
        val chip = passport
        // The chip answers nothing until reset has run, so the read is under way when it does.
        synchronized(chip) {
            holdToPhone(chip)
            reader.reset()
        }
        // Waits for the read on the reader's IO scope to end.
        val readerScope = ReflectionHelpers.getField<CoroutineScope>(reader, "ioScope")
        runBlocking { readerScope.coroutineContext.job.children.forEach { it.join() } }
        assertNull(reader.readResult.value)
        assertNull(reader.error.value)
    }

    @Test
    fun skipWhenNfcIsOff() {
        openNfcStep(allowSkip = true, nfcOn = false)
        compose.onNodeWithText(string(R.string.nfc_start_scanning)).performClick()
        awaitText(string(R.string.nfc_error_disabled))
        compose.onNodeWithText(string(R.string.nfc_skip)).performClick()
        awaitText(string(R.string.done_continue))
        assertEquals("FINISHED", backend.lastSession!!.currentStep)
    }

    @Test
    fun deviceWithoutNfcSkipsTheStep() {
        ShadowNfcAdapter.setNfcHardwareExists(false)
        openNfcStep(allowSkip = true, shows = R.string.done_continue)
        assertEquals("FINISHED", backend.lastSession!!.currentStep)
    }

    @Test
    fun deviceWithoutNfc_skipButtonAsksAgainAfterARefusedSkip() {
        ShadowNfcAdapter.setNfcHardwareExists(false)
        backend.workflow("wf-nfc", listOf("NFC")) {
            allowNfcSkip = true
            whiteLabel = mapOf("skip_welcome_screen" to true)
        }
        startWorkflow("wf-nfc")
        val session = backend.lastSession!!
        // The session has moved on elsewhere, so the automatic skip is refused ...
        session.goTo("FINISHED")
        launchUi()
        awaitText("The current step is FINISHED, not NFC.")
        // ... and once it is back at NFC, the skip button asks again.
        session.goTo("NFC")
        compose.onNodeWithText(string(R.string.nfc_skip)).performClick()
        awaitText(string(R.string.done_continue))
        assertEquals("FINISHED", session.currentStep)
    }
}
