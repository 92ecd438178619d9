// Stand-in for CameraX (not served): only the members the SDK uses. The cameras' frames are the
// bitmaps of androidx.camera.core.CameraFeed.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraFeed
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Binds use cases to a camera for the life of a lifecycle owner (call on the main thread). While the
 * owner is at least STARTED, the camera's CameraFeed bitmap goes to each bound use case about 30
 * times a second; unbinding, or the owner's end, stops it.
 */
class ProcessCameraProvider private constructor() {
    private val bindings = CopyOnWriteArrayList<Binding>()
    private val frameThread = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "CameraX stand-in frames").apply { isDaemon = true }
    }

    /**
     * No main-thread check is made, and a use case already bound elsewhere is not refused, both of
     * which CameraX does.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase): Camera {
        val binding = Binding(lifecycleOwner, cameraSelector, useCases.toList())
        useCases.forEach { it.boundTo = cameraSelector }
        bindings += binding
        lifecycleOwner.lifecycle.addObserver(binding.ownerObserver)
        binding.frames = frameThread.scheduleAtFixedRate(binding::deliverFrame, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS)
        return binding
    }

    /** Unbinds the bindings that hold any of [useCases]. */
    fun unbind(vararg useCases: UseCase) {
        // This drops the whole binding, its other use cases included, while CameraX unbinds only
        // the given use cases.
        bindings.filter { binding -> binding.useCases.any { it in useCases } }.forEach(::unbind)
    }

    fun unbindAll() {
        bindings.forEach(::unbind)
    }

    private fun unbind(binding: Binding) {
        if (!bindings.remove(binding)) return
        binding.frames?.cancel(false)
        binding.owner.lifecycle.removeObserver(binding.ownerObserver)
        binding.useCases.forEach {
            it.boundTo = null
            it.onUnbind()
        }
    }

    /** Use cases bound to one camera for one owner; it is the Camera handed back to the app. */
    private inner class Binding(
        val owner: LifecycleOwner,
        val selector: CameraSelector,
        val useCases: List<UseCase>
    ) : Camera, CameraInfo, CameraControl {
        var frames: ScheduledFuture<*>? = null
        val ownerObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(this)
        }

        fun deliverFrame() {
            if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            val frame = CameraFeed.frameFor(selector) ?: return
            useCases.forEach { it.onFrame(frame) }
        }

        override val cameraInfo: CameraInfo get() = this
        override val cameraControl: CameraControl get() = this

        override fun hasFlashUnit(): Boolean = !selector.isFront

        override fun enableTorch(torch: Boolean): ListenableFuture<Void> =
            CallbackToFutureAdapter.getFuture { completer ->
                if (hasFlashUnit()) completer.set(null) else completer.setException(IllegalStateException("No flash unit"))
                "enableTorch"
            }
    }

    companion object {
        private const val FRAME_INTERVAL_MS = 33L
        private val instance by lazy { ProcessCameraProvider() }

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CallbackToFutureAdapter.getFuture { completer ->
                completer.set(instance)
                "getInstance"
            }
    }
}
