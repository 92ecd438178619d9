/*
 * Drives the proof-of-address step as a ViewModel holding the current screen plus the chosen
 * document type and country code, each exposed read-only as a StateFlow. start loads the session
 * step data and either preselects the single allowed option and jumps to UPLOAD, or shows SELECT.
 * didSelectDocument records the user's choice and moves to UPLOAD, and goBack returns to SELECT
 * only when several options existed. complete forwards the next step to the callback from
 * setOnComplete, and reset clears everything.
 */
package me.didit.sdk.features.poa

import android.util.Log
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import me.didit.sdk.DiditSdk
import me.didit.sdk.core.utils.SdkLogger
import me.didit.sdk.models.session.POADocumentType
import me.didit.sdk.models.session.SessionCurrentStep
import me.didit.sdk.models.session.SessionStepData

/**
 * POA coordinator - manages the POA flow state and logic
 */
class PoaCoordinator : ViewModel() {

    private val _currentScreen = MutableStateFlow(PoaScreen.SELECT)
    val currentScreen: StateFlow<PoaScreen> = _currentScreen.asStateFlow()

    private val _selectedDocumentType = MutableStateFlow<POADocumentType?>(null)
    val selectedDocumentType: StateFlow<POADocumentType?> = _selectedDocumentType.asStateFlow()

    private val _selectedCountryCode = MutableStateFlow<String?>(null)
    val selectedCountryCode: StateFlow<String?> = _selectedCountryCode.asStateFlow()

    /**
     * Stays null until setOnComplete runs; complete then does nothing.
     */
    private var onComplete: ((SessionCurrentStep) -> Unit)? = null
    private var sessionStepData: SessionStepData? = null

    /**
     * Built on first access, which throws if the SDK has no application context; reset touches it
     * too, so reset can throw the same way.
     */
    val uploadManager: PoaUploadManager by lazy {
        val context = DiditSdk.applicationContext
            ?: throw IllegalStateException("DiditSdk must be initialized before using PoaCoordinator")
        PoaUploadManager(context)
    }

    /**
     * Set completion callback
     */
    fun setOnComplete(callback: (SessionCurrentStep) -> Unit) {
        onComplete = callback
    }

    /**
     * Start the POA flow
     */
    fun start(data: SessionStepData? = null) {
        // Explicit data wins; otherwise the step data is read from DiditSdk.
        sessionStepData = data ?: DiditSdk.getSessionStepData()

        val allowed = sessionStepData?.poaDocumentsAllowed

        // Auto-skip SELECT if single country + single document type
        if (allowed?.isSingleOption == true) {
            val option = allowed.singleOptionData
            if (option != null) {
                // The pair's first value is stored as the country code and its second as the
                // document type.
                _selectedCountryCode.value = option.first
                _selectedDocumentType.value = option.second
                if (SdkLogger.isEnabled()) {
                    Log.i("DiditSDK", "[PoaCoordinator] Auto-skipping selection: single country (${option.first}) " +
                        "and single document (${option.second})")
                }
                _currentScreen.value = PoaScreen.UPLOAD
                // Returns early so the SELECT assignment below does not overwrite UPLOAD.
                return
            }
        }

        // Multi-option or no data: show SELECT screen
        _currentScreen.value = PoaScreen.SELECT
    }

    /**
     * Handle POA selection callback
     */
    fun didSelectDocument(type: POADocumentType, countryCode: String) {
        // Overwrites any preselected values; no check against the allowed options is made here.
        _selectedDocumentType.value = type
        _selectedCountryCode.value = countryCode

        if (SdkLogger.isEnabled()) {
            Log.i("DiditSDK", "[PoaCoordinator] Selected: ${type.value}, country: $countryCode")
        }

        // Move to upload screen
        _currentScreen.value = PoaScreen.UPLOAD
    }

    /**
     * Handle step completion with next step info
     */
    fun complete(nextStep: SessionCurrentStep) {
        if (SdkLogger.isEnabled()) {
            Log.i("DiditSDK", "[PoaCoordinator] POA step complete, next step: $nextStep")
        }

        onComplete?.invoke(nextStep)
    }

    /**
     * Whether the flow can go back from the current screen
     */
    val canGoBack: Boolean
        get() = when (_currentScreen.value) {
            PoaScreen.SELECT -> false
            // With no step data or a single option, back is refused, since SELECT would offer
            // nothing else to pick.
            PoaScreen.UPLOAD -> {
                // Can go back to select only if there were multiple options
                val allowed = sessionStepData?.poaDocumentsAllowed
                allowed != null && !allowed.isSingleOption
            }
        }

    /**
     * Navigate back
     */
    fun goBack() {
        when (_currentScreen.value) {
            PoaScreen.UPLOAD -> {
                // Reuses canGoBack, so a preselected single option keeps the flow on UPLOAD.
                if (canGoBack) {
                    _currentScreen.value = PoaScreen.SELECT
                }
            }
            else -> { /* No back from the initial screen */ }
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (SdkLogger.isEnabled()) {
            Log.d("DiditSDK", "[PoaCoordinator] ViewModel cleared")
        }
    }

    /**
     * Reset coordinator state
     */
    fun reset() {
        _currentScreen.value = PoaScreen.SELECT
        _selectedDocumentType.value = null
        _selectedCountryCode.value = null
        // With step data cleared, canGoBack stays false until start runs again.
        sessionStepData = null
        uploadManager.reset()
    }
}
