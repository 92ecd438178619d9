/*
 * Checks that startVerification reports NotInitialized through the callback while the SDK is not
 * initialized. After initialize, a session token moves the state to Loading and then Ready.
 */
package me.didit.sdk

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiditSdkStartTest : SdkTestHarness() {

    @Test
    fun startBeforeInitializeFailsWithNotInitialized_thenStartsLoading() {
        // Clears the flag again, undoing the initialize done in the harness's @Before.
        DiditSdk::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.setBoolean(DiditSdk, false)
        DiditSdk.startVerification("token") { results += it }
        assertEquals(listOf(VerificationResult.Failed(VerificationError.NotInitialized, null)), results)

        DiditSdk.initialize(ApplicationProvider.getApplicationContext())
        backend.workflow("wf-start", listOf("EMAIL_VERIFICATION"))
        DiditSdk.startVerification(backend.newSession("wf-start").token) { results += it }
        // The state is Loading right after the call; awaitState then runs the main looper until
        // Ready.
        assertEquals(DiditSdkState.Loading, DiditSdk.state.value)
        awaitState { it == DiditSdkState.Ready }
    }
}
