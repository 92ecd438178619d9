/*
 * Example host app (not part of the SDK): the one screen of an app that uses the SDK. It starts the
 * backend stand-in (stubs/server) in place of a real server, initializes the SDK, starts a
 * verification from a workflow ID, opens the verification UI once the SDK is Ready and shows the
 * result it gets back. ExampleHostRun runs it under Robolectric.
 */
package example

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import me.didit.sdk.DiditSdk
import me.didit.sdk.DiditSdkState
import stubs.server.VerificationBackend

/**
 * The single screen of the host: it initializes the SDK, starts a verification and shows the
 * result the SDK hands back.
 */
class ExampleHostActivity : ComponentActivity() {

    /** What the host shows: the SDK's start, then the result it hands back. */
    lateinit var status: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = TextView(this).apply { text = "Starting verification…"; textSize = 20f; setPadding(48, 96, 48, 48) }
        setContentView(status)

        // The stand-in sets the URL properties the SDK reads; it must run before initialize.
        backend.start()
        // startVerification needs initialize first; without it the verification fails with
        // NotInitialized.
        DiditSdk.initialize(applicationContext)
        DiditSdk.startVerification(workflowId = WORKFLOW_ID, vendorData = "example-user-1") { result ->
            status.text = "Verification result:\n$result"
        }
        lifecycleScope.launch {
            // The UI is launched only on Ready. Idle, CreatingSession and Loading are skipped, and
            // on Error the message is shown instead.
            when (val state = DiditSdk.state.first { it == DiditSdkState.Ready || it is DiditSdkState.Error }) {
                is DiditSdkState.Error -> status.text = "Could not start: ${state.message}"
                else -> DiditSdk.launchVerificationUI(this@ExampleHostActivity)
            }
        }
    }

    override fun onDestroy() {
        // Stops the server started in onCreate; it is shared through the companion object.
        backend.shutdown()
        super.onDestroy()
    }

    companion object {
        const val WORKFLOW_ID = "example-workflow"

        /** The server this example runs against; its workflows are set up before the activity starts. */
        val backend = VerificationBackend()
    }
}
