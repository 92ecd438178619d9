package me.didit.sdk.features.nfc

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.nfc.models.NfcError
import me.didit.sdk.features.nfc.models.NfcReadPhase
import me.didit.sdk.features.nfc.models.NfcReadProgress
import me.didit.sdk.features.nfc.models.NfcReadResult
import me.didit.sdk.features.nfc.models.NfcModelsKt
import net.sf.scuba.smartcards.CardService
import net.sf.scuba.smartcards.CardServiceException
import org.jmrtd.BACKey
import org.jmrtd.BACKeySpec
import org.jmrtd.PassportService

// =============================================================================
// DiditSDK - NfcReaderManager
// Manages NFC passport reading lifecycle
// =============================================================================

/**
 * NFC reader manager for RFID passport reading.
 *
 * Handles the complete NFC reading lifecycle:
 * 1. Enable reader mode with appropriate flags
 * 2. Wait for tag detection
 * 3. Perform BAC authentication using MRZ key
 * 4. Read configured data groups
 * 5. Report progress and errors to UI
 */
class NfcReaderManager {

    // ==========================================================================
    // Configuration
    // ==========================================================================

    private val dataGroupsToRead = listOf(
        PassportService.EF_DG1.toShort(),
        PassportService.EF_DG2.toShort(),
        PassportService.EF_DG7.toShort(),
        PassportService.EF_DG11.toShort(),
        PassportService.EF_SOD.toShort()
    )

    /**
     * The names are used as keys in the result map and must match the "DG1" and "DG2" literals
     * checked after the read loop.
     */
    private val dataGroupNames = mapOf(
        PassportService.EF_DG1.toShort() to "DG1",
        PassportService.EF_DG2.toShort() to "DG2",
        PassportService.EF_DG7.toShort() to "DG7",
        PassportService.EF_DG11.toShort() to "DG11",
        PassportService.EF_SOD.toShort() to "SOD"
    )

    /**
     * A failure reading any of these groups aborts the whole read. The other groups are best
     * effort.
     */
    private val requiredDataGroups = setOf(
        PassportService.EF_DG1.toShort(),
        PassportService.EF_DG2.toShort()
    )

    // ==========================================================================
    // State
    // ==========================================================================

    private val _isReading = MutableStateFlow(false)
    val isReading: StateFlow<Boolean> = _isReading.asStateFlow()

    private val _progress = MutableStateFlow(NfcReadProgress())
    val progress: StateFlow<NfcReadProgress> = _progress.asStateFlow()

    private val _error = MutableStateFlow<NfcError?>(null)
    val error: StateFlow<NfcError?> = _error.asStateFlow()

    private val _readResult = MutableStateFlow<NfcReadResult?>(null)
    val readResult: StateFlow<NfcReadResult?> = _readResult.asStateFlow()

    private var mrzKey: String? = null
    private var currentActivity: Activity? = null
    private var nfcAdapter: NfcAdapter? = null

    @Volatile
    private var isCancelled: Boolean = false

    /**
     * This flag is set on the binder thread that delivers tags and cleared on the IO thread that
     * reads them, so it must be atomic.
     */
    private val isProcessingTag = AtomicBoolean(false)

    // Background thread for NFC operations
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ==========================================================================
    // Public Methods
    // ==========================================================================

    /**
     * Start NFC reading with the provided MRZ key.
     *
     * @param activity The activity for NFC reader mode
     * @param mrzKey The MRZ key string for BAC authentication
     */
    fun startReading(activity: Activity, mrzKey: String) {
        // An empty key is rejected before any state is reset, so an earlier result stays visible.
        if (mrzKey.isEmpty()) {
            _error.value = NfcError.NoMrzKey
            return
        }

        this.mrzKey = mrzKey
        this.currentActivity = activity

        // Reset state
        _isReading.value = true
        _error.value = null
        _readResult.value = null
        _progress.value = NfcReadProgress(0f, null, NfcReadPhase.WAITING)

        // Check NFC availability
        val adapter = NfcAvailability.getAdapter(activity)
        // Each failure path here clears isReading before returning, so observers never see a read
        // that is waiting on a missing or disabled adapter.
        if (adapter == null) {
            _error.value = NfcError.NfcNotAvailable
            _isReading.value = false
            return
        }

        if (!adapter.isEnabled) {
            _error.value = NfcError.NfcDisabled
            _isReading.value = false
            return
        }

        nfcAdapter = adapter
        isCancelled = false
        isProcessingTag.set(false)

        // Enable reader mode
        val flags = NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                // Only ISO 14443 A and B are polled and the NDEF check is skipped, because
                // passports hold no NDEF message and the probe would delay or disturb the IsoDep
                // session.
                NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS

        val extras = Bundle().apply {
            // Presence check delay for passport scanning
            putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 10000)
        }

        adapter.enableReaderMode(activity, { tag -> handleTagDiscovered(tag) }, flags, extras)

        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "[NfcReaderManager] Reader mode enabled, waiting for tag...")
        }
    }

    /**
     * Stop NFC reading and clean up resources.
     */
    fun stopReading() {
        // This flag is checked between data groups and in the error path. A transceive already in
        // progress is not interrupted, and the loop stops at the next group.
        isCancelled = true

        try {
            currentActivity?.let { activity ->
                nfcAdapter?.disableReaderMode(activity)
            }
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) {
                Log.w("DiditSDK", "[NfcReaderManager] Error disabling reader mode: ${e.message}")
            }
        }

        _isReading.value = false
    }

    /**
     * Reset all state. The cancel flag that stopReading sets stays set until the next
     * startReading, so a read still running publishes nothing into the reset state.
     */
    fun reset() {
        // Reader mode is disabled before the activity reference is dropped. Doing it the other way
        // round would leave disableReaderMode with nothing to act on.
        stopReading()
        _progress.value = NfcReadProgress()
        _error.value = null
        _readResult.value = null
        mrzKey = null
        currentActivity = null
        nfcAdapter = null
        isProcessingTag.set(false)
    }

    // ==========================================================================
    // Private Methods
    // ==========================================================================

    /**
     * Handle NFC tag discovery.
     */
    private fun handleTagDiscovered(tag: Tag) {
        // Reader mode can report the same passport again while a read is still running. The
        // compare-and-set lets only one tag through until processTag clears the flag in its
        // finally block.
        if (!isProcessingTag.compareAndSet(false, true)) {
            if (SdkLogger.isEnabled) {
                Log.w("DiditSDK", "[NfcReaderManager] Tag discovered but already processing, ignoring")
            }
            return
        }

        // stopReading may already have run, so the claim is released here to let a later
        // startReading pick up the next tag.
        if (isCancelled) {
            isProcessingTag.set(false)
            return
        }

        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "[NfcReaderManager] Tag discovered")
        }

        // Process tag on IO thread
        ioScope.launch {
            processTag(tag)
        }
    }

    /**
     * Parse MRZ key string into JMRTD BACKeySpec.
     *
     * Expected format: "DOCNUM" + checkDigit + "DOB" + checkDigit + "EXP" + checkDigit
     *
     * @param mrzKeyString The raw MRZ key string
     * @return BACKey for JMRTD authentication
     */
    private fun parseMrzKey(mrzKeyString: String): BACKeySpec {
        if (SdkLogger.isEnabled) {
            Log.d("DiditSDK", "[NfcReaderManager] Parsing MRZ key (length=${mrzKeyString.length})")
        }

        // Fourteen characters are needed for the two date fields with their check digits, so 15 is
        // the least length that leaves any document part. A shorter key throws here, and
        // handleReadError maps that to NoMrzKey.
        if (mrzKeyString.length < 15) {
            if (SdkLogger.isEnabled) {
                Log.e("DiditSDK", "[NfcReaderManager] MRZ key too short: ${mrzKeyString.length}")
            }
            throw IllegalArgumentException("MRZ key too short: ${mrzKeyString.length} characters")
        }

        // Extract components from MRZ key
        // Format: DOCNUM (variable) + checkDigit + DOB (6) + checkDigit + EXP (6) + checkDigit
        val expiry = mrzKeyString.substring(mrzKeyString.length - 7).substring(0, 6)
        // Worked example: for a 24-character key, the last 7 characters are the expiry plus its
        // check digit and characters 10 to 16 are the date of birth plus its check digit; each
        // substring(0, 6) drops the check digit.
        val dob = mrzKeyString.substring(mrzKeyString.length - 14, mrzKeyString.length - 7).substring(0, 6)

        // Document number is everything before the last 14 characters, minus the check digit
        var documentNumber = mrzKeyString.substring(0, mrzKeyString.length - 14)
        // A 15-character key leaves a one-character document part, which is kept as is because
        // stripping its check digit would leave an empty document number.
        if (documentNumber.length > 1) {
            documentNumber = documentNumber.substring(0, documentNumber.length - 1)
        }

        // Key material is not logged, only its shape
        if (SdkLogger.isEnabled) {
            Log.d(
                "DiditSDK",
                "[NfcReaderManager] Parsed MRZ: docNum length=${documentNumber.length}, DOB length=${dob.length}, exp length=${expiry.length}"
            )
        }

        return BACKey(documentNumber, dob, expiry)
    }

    /**
     * Process the discovered NFC tag.
     */
    private fun processTag(tag: Tag) {
        val isoDep = IsoDep.get(tag)
        if (isoDep == null) {
            _error.value = NfcError.TagLost
            _isReading.value = false
            isProcessingTag.set(false)
            disableReaderMode()
            return
        }

        try {
            // Configure IsoDep with extended timeout
            isoDep.timeout = 30000

            // Connect to card
            isoDep.connect()
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[NfcReaderManager] IsoDep connected, timeout=${isoDep.timeout}ms")
            }

            // Update progress - authenticating
            _progress.value = _progress.value.copy(
                phase = NfcReadPhase.AUTHENTICATING
            )

            // Parse MRZ key
            val bacKey = parseMrzKey(mrzKey!!)

            // Create card service
            val cardService = CardService.getInstance(isoDep)
            cardService.open()

            val passportService = PassportService(
                cardService,
                PassportService.NORMAL_MAX_TRANCEIVE_LENGTH,
                PassportService.DEFAULT_MAX_BLOCKSIZE,
                false,
                false
            )
            passportService.open()

            // Select applet
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[NfcReaderManager] Selecting eMRTD applet...")
            }
            passportService.sendSelectApplet(false)

            // Perform BAC authentication
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[NfcReaderManager] Performing BAC authentication...")
            }
            passportService.doBAC(bacKey)
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[NfcReaderManager] BAC authentication successful")
            }

            // Read data groups
            readDataGroups(passportService)

        } catch (e: Exception) {
            // After a user cancel, the exception from the interrupted transceive is not turned
            // into an error; stopReading has already set isReading to false.
            if (!isCancelled) {
                handleReadError(e)
            }
        } finally {
            // Always disconnect tag after reading
            try {
                isoDep.close()
            } catch (e: Exception) {
                // Ignore close errors
            }
            // This flag is cleared on every path, success or failure, so reader mode is disabled
            // after exactly one attempt and the caller must call startReading to retry.
            isProcessingTag.set(false)
            disableReaderMode()
        }
    }

    /**
     * Read all configured data groups from the passport.
     */
    private fun readDataGroups(passportService: PassportService) {
        val dataGroups = mutableMapOf<String, String>()
        val totalDataGroups = dataGroupsToRead.size

        // Start reading phase
        _progress.value = _progress.value.copy(
            overallProgress = 0f,
            phase = NfcReadPhase.READING
        )

        var readCount = 0
        var sodHex: String? = null

        for (dgId in dataGroupsToRead) {
            if (isCancelled) {
                if (SdkLogger.isEnabled) {
                    Log.i("DiditSDK", "[NfcReaderManager] Reading cancelled by user")
                }
                return
            }

            // Every ID in dataGroupsToRead has a name in dataGroupNames. An ID added to the list
            // without a name would be skipped silently and would not count toward readCount.
            val dgName = dataGroupNames[dgId] ?: continue
            val isRequired = dgId in requiredDataGroups

            // Update progress
            _progress.value = _progress.value.copy(
                overallProgress = readCount.toFloat() / totalDataGroups,
                currentDataGroup = dgName
            )

            try {
                if (SdkLogger.isEnabled) {
                    Log.d("DiditSDK", "[NfcReaderManager] Reading $dgName...")
                }

                val bytes = passportService
                    .getInputStream(dgId, PassportService.DEFAULT_MAX_BLOCKSIZE)
                    .readBytes()

                val hex = NfcModelsKt.toHexString(bytes)

                // SOD is handled separately - store but don't add to data groups map
                if (dgId == PassportService.EF_SOD.toShort()) {
                    sodHex = hex
                } else {
                    dataGroups[dgName] = hex
                }

                readCount++
                if (SdkLogger.isEnabled) {
                    Log.i("DiditSDK", "[NfcReaderManager] Read $dgName: ${bytes.size} bytes")
                }

            } catch (e: Exception) {
                if (isRequired) {
                    if (SdkLogger.isEnabled) {
                        Log.e("DiditSDK", "[NfcReaderManager] Failed to read required $dgName: ${e.message}")
                    }
                    // Required data group failed - propagate the error
                    throw e
                } else {
                    // Optional data group - log warning and continue
                    if (SdkLogger.isEnabled) {
                        Log.w("DiditSDK", "[NfcReaderManager] Failed to read optional $dgName: ${e.message}")
                    }
                    // A failed optional group still moves progress forward so the bar stays in
                    // step with the loop. With five groups, each one adds 0.2.
                    readCount++
                }
            }
        }

        // Check if we have required data
        if (dataGroups.containsKey("DG1") && dataGroups.containsKey("DG2")) {
            _progress.value = _progress.value.copy(
                overallProgress = 1f,
                phase = NfcReadPhase.SUCCESS
            )
            _readResult.value = NfcReadResult(dataGroups, sodHex)
            _isReading.value = false
            if (SdkLogger.isEnabled) {
                Log.i("DiditSDK", "[NfcReaderManager] All data groups read successfully")
            }
        } else {
            _error.value = NfcError.DataReadFailed
            _isReading.value = false
            if (SdkLogger.isEnabled) {
                Log.e("DiditSDK", "[NfcReaderManager] Missing required data groups (DG1 or DG2)")
            }
        }
    }

    /**
     * Disable NFC reader mode.
     */
    private fun disableReaderMode() {
        try {
            currentActivity?.let { activity ->
                nfcAdapter?.disableReaderMode(activity)
            }
        } catch (e: Exception) {
            if (SdkLogger.isEnabled) {
                Log.w("DiditSDK", "[NfcReaderManager] Error disabling reader mode: ${e.message}")
            }
        }
    }

    /**
     * Handle read error and update state.
     */
    private fun handleReadError(e: Exception) {
        _isReading.value = false

        _error.value = when (e) {
            is TagLostException -> NfcError.TagLost
            is IOException -> NfcError.TagLost
            is CardServiceException -> {
                // Check for specific tag lost errors
                val message = e.message?.lowercase() ?: ""
                when {
                    // Messages are matched case-insensitively on keywords, and the order matters:
                    // a message that mentions both a connection and authentication is reported as
                    // TagLost.
                    message.contains("tag") || message.contains("lost") || message.contains("connection") ->
                        NfcError.TagLost
                    message.contains("auth") || message.contains("bac") || message.contains("pace") ->
                        NfcError.AuthenticationFailed
                    else ->
                        NfcError.ReaderError(e.message ?: "Card service error")
                }
            }
            is IllegalArgumentException -> NfcError.NoMrzKey
            else -> NfcError.ReaderError(e.message ?: "Unknown NFC error")
        }

        if (SdkLogger.isEnabled) {
            Log.e("DiditSDK", "[NfcReaderManager] Read error: ${e.message}")
        }
    }
}
