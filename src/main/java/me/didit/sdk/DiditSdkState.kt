package me.didit.sdk

/**
 * State of the SDK as seen by the host, exposed through [DiditSdk.state].
 */
sealed class DiditSdkState {
    /** No verification in progress. */
    data object Idle : DiditSdkState()

    /** A session is being created from a workflow ID. */
    data object CreatingSession : DiditSdkState()

    /** The session's current step is being loaded. */
    data object Loading : DiditSdkState()

    /** The session is loaded; the UI can be launched. */
    data object Ready : DiditSdkState()

    /** Starting the verification failed. */
    data class Error(val message: String) : DiditSdkState()
}
