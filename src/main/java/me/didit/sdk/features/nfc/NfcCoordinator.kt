/*
 * Runs the NFC document-reading step as a ViewModel whose state flows a UI observes. start loads
 * the MRZ key and the skip permission, checkNfcAvailability can switch to the unavailable screen,
 * and startScanning opens the sheet and passes the key to NfcReaderManager. Read outcomes come
 * back through handleReadSuccess or handleReadError. A successful read is uploaded, and skipNfc
 * posts a skip instead. Both network paths write the response into the SDK's session step data and
 * then report the next step to the callback from setOnComplete, which must be registered first or
 * nothing is notified.
 */
package me.didit.sdk.features.nfc

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import me.didit.sdk.DiditSdk
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.features.nfc.models.NfcAntennaPosition
import me.didit.sdk.features.nfc.models.NfcError
import me.didit.sdk.features.nfc.models.NfcReadResult
import me.didit.sdk.models.NextStepResponse
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.models.session.SessionStepData

internal class NfcCoordinator : ViewModel() {

    /**
     * Each mutable flow is private, so only this class changes state and the UI sees read-only
     * views.
     */
    private val _currentScreen = MutableStateFlow(NfcScreen.INTRO)
    val currentScreen: StateFlow<NfcScreen> = _currentScreen.asStateFlow()

    private val _showNfcSheet = MutableStateFlow(false)
    val showNfcSheet: StateFlow<Boolean> = _showNfcSheet.asStateFlow()

    private val _currentError = MutableStateFlow<NfcError?>(null)
    val currentError: StateFlow<NfcError?> = _currentError.asStateFlow()

    private val _isUploading = MutableStateFlow(false)
    val isUploading: StateFlow<Boolean> = _isUploading.asStateFlow()

    private val _uploadStatus = MutableStateFlow<String?>(null)
    val uploadStatus: StateFlow<String?> = _uploadStatus.asStateFlow()

    private val _isSkipping = MutableStateFlow(false)
    val isSkipping: StateFlow<Boolean> = _isSkipping.asStateFlow()

    val nfcManager = NfcReaderManager()

    /**
     * Set only by start, so startScanning reports NoMrzKey until start has supplied a non-empty
     * key.
     */
    private var mrzKey: String? = null
    var allowSkip: Boolean = false
        private set

    private var onComplete: ((SessionCurrentStep) -> Unit)? = null

    fun start(data: SessionStepData? = null) {
        // An explicit argument wins over the SDK's stored step data. If both are null, the key
        // stays null and skipping stays disabled.
        val stepData = data ?: DiditSdk.sessionStepData
        mrzKey = stepData?.mrzKey
        allowSkip = stepData?.allowNfcSkip ?: false

        _currentScreen.value = NfcScreen.INTRO

        if (SdkLogger.isEnabled) {
            // Only the key's length is logged, for example "present (24 chars)", not the key
            // itself.
            Log.i("DiditSDK", "[NfcCoordinator] Started: mrzKey=${mrzKey?.let { "present (${it.length} chars)" } ?: "null"}, allowSkip=$allowSkip")
        }
    }

    /**
     * Checks whether the device supports NFC; shows the unavailable screen if not,
     * otherwise logs the antenna position.
     */
    fun checkNfcAvailability(context: Context) {
        if (!NfcAvailability.isAvailable(context)) {
            _currentScreen.value = NfcScreen.UNAVAILABLE
            if (SdkLogger.isEnabled) Log.i("DiditSDK", "[NfcCoordinator] NFC not available on this device")
            return
        }

        // The antenna position is only logged, and the screen is left unchanged on this path.
        val position = NfcAvailability.getAntennaPosition(context)
        if (SdkLogger.isEnabled) Log.i("DiditSDK", "[NfcCoordinator] NFC antenna position: $position")
    }

    /**
     * Opens the NFC sheet and starts reading the document with the MRZ key.
     * Reports an error instead if there is no MRZ key or NFC is disabled.
     */
    fun startScanning(activity: Activity) {
        val key = mrzKey
        // An empty key is treated like a missing one, so "" also yields NoMrzKey without touching
        // the sheet or the reader.
        if (key.isNullOrEmpty()) {
            _currentError.value = NfcError.NoMrzKey
            return
        }

        // NFC settings check before opening the sheet
        if (!NfcAvailability.isEnabled(activity)) {
            _currentError.value = NfcError.NfcDisabled
            return
        }

        // Clearing the error first keeps a failure from an earlier attempt from showing while the
        // new read runs.
        _currentError.value = null
        _showNfcSheet.value = true
        nfcManager.startReading(activity, key)
    }

    fun handleReadSuccess(result: NfcReadResult) {
        // Launching in viewModelScope ties the upload to this ViewModel's lifetime.
        viewModelScope.launch {
            uploadNfcData(result)
        }
    }

    fun handleReadError(error: NfcError) {
        // The sheet is closed and the reader stopped before the error becomes visible to
        // observers.
        _showNfcSheet.value = false
        _currentError.value = error
        nfcManager.stopReading()
    }

    fun dismissSheet() {
        _showNfcSheet.value = false
        nfcManager.stopReading()
    }

    fun retryScanning() {
        // Retry only clears the error and resets the manager. It neither reopens the sheet nor
        // calls startReading.
        _currentError.value = null
        nfcManager.reset()
    }

    fun skipNfc() {
        // When skipping is not allowed, the call does nothing and sets no error.
        if (!allowSkip) return
        viewModelScope.launch {
            _isSkipping.value = true
            try {
                val sessionToken = DiditSdk.sessionToken
                    ?: throw NfcApiException("No session token", 0)
                val context = DiditSdk.applicationContext
                    ?: throw NfcApiException("No application context", 0)

                val responseData = NfcApiClient.skipNfc(sessionToken, context)
                // The skipping flag is cleared before the session update and completion, so
                // observers see it end first.
                _isSkipping.value = false

                updateSessionFromResponse(responseData)

                val nextStep = responseData.nextStepEnum
                complete(nextStep)
            } catch (e: NfcApiException) {
                _isSkipping.value = false
                _currentError.value = NfcError.UploadFailed(e.message)
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[NfcCoordinator] Skip failed: ${e.message}")
            } catch (e: Exception) {
                _isSkipping.value = false
                _currentError.value = NfcError.Unknown(e.message ?: "Skip failed")
                if (SdkLogger.isEnabled) Log.e("DiditSDK", "[NfcCoordinator] Skip failed: ${e.message}")
            }
        }
    }

    fun setOnComplete(callback: (SessionCurrentStep) -> Unit) {
        onComplete = callback
    }

    private fun complete(nextStep: SessionCurrentStep) {
        if (SdkLogger.isEnabled) {
            Log.i("DiditSDK", "[NfcCoordinator] NFC step complete, next step: $nextStep")
        }
        // With no registered callback, the next step is logged but not delivered.
        onComplete?.invoke(nextStep)
    }

    private suspend fun uploadNfcData(result: NfcReadResult) {
        _isUploading.value = true
        // Status values are string keys that move from uploading to processing to success, and are
        // reset to null on failure.
        _uploadStatus.value = "nfc_upload_uploading"

        try {
            val sessionToken = DiditSdk.sessionToken
                ?: throw NfcApiException("No session token", 0)
            val context = DiditSdk.applicationContext
                ?: throw NfcApiException("No application context", 0)

            _uploadStatus.value = "nfc_upload_processing"

            val responseData = NfcApiClient.uploadNfc(sessionToken, result, context)

            _isUploading.value = false
            _uploadStatus.value = "nfc_upload_success"

            // The 500 ms pause keeps the success status visible before the session update, the
            // sheet closing and completion.
            delay(500)

            updateSessionFromResponse(responseData)
            _showNfcSheet.value = false

            val nextStep = responseData.nextStepEnum
            complete(nextStep)
        } catch (e: NfcApiException) {
            // Every failure closes the sheet and resets both upload flags, so a retry starts from
            // a clean state.
            _showNfcSheet.value = false
            _isUploading.value = false
            _uploadStatus.value = null
            _currentError.value = NfcError.UploadFailed(e.message)
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[NfcCoordinator] Upload failed: ${e.message}")
        } catch (e: Exception) {
            _showNfcSheet.value = false
            _isUploading.value = false
            _uploadStatus.value = null
            _currentError.value = NfcError.Unknown(e.message ?: "Upload failed")
            if (SdkLogger.isEnabled) Log.e("DiditSDK", "[NfcCoordinator] Upload failed: ${e.message}")
        }
    }

    private fun updateSessionFromResponse(response: NextStepResponse) {
        // Without stored step data, the response is not merged at all. Otherwise the result of
        // applying it to the current data replaces that data.
        val current = DiditSdk.sessionStepData ?: return
        DiditSdk.updateSessionStepData(response.applyTo(current))
    }
}
