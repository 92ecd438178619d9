// Stand-in for CameraX (not served): only the members the SDK uses.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.core.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.math.max

/**
 * Shows the stream of the Preview use case it is the surface provider of. Stand-in: a plain View
 * that draws each frame filling it, centred (FILL_CENTER); its stream state turns STREAMING with the
 * first frame and IDLE when the stream stops. The implementation mode changes nothing here.
 */
class PreviewView(context: Context) : View(context) {
    var implementationMode: ImplementationMode = ImplementationMode.PERFORMANCE
    var scaleType: ScaleType = ScaleType.FILL_CENTER

    private val streamState = MutableLiveData(StreamState.IDLE)
    val previewStreamState: LiveData<StreamState> get() = streamState

    private val mainHandler = Handler(Looper.getMainLooper())
    @Volatile private var frame: Bitmap? = null
    private var mirrored = false

    val surfaceProvider = Preview.SurfaceProvider { newFrame, mirror ->
        if (newFrame === frame) return@SurfaceProvider
        frame = newFrame
        mainHandler.post {
            mirrored = mirror
            streamState.value = if (newFrame != null) StreamState.STREAMING else StreamState.IDLE
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val frame = frame ?: return
        val scale = max(width.toFloat() / frame.width, height.toFloat() / frame.height)
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        canvas.scale(if (mirrored) -scale else scale, scale)
        canvas.drawBitmap(frame, -frame.width / 2f, -frame.height / 2f, null)
        canvas.restore()
    }

    enum class ImplementationMode { PERFORMANCE, COMPATIBLE }

    /**
     * CameraX also has FILL_START, FILL_END and three FIT types; this stub knows only the default.
     */
    enum class ScaleType { FILL_CENTER }

    enum class StreamState { IDLE, STREAMING }
}
