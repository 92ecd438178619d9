// Project-side holder beside the face vendor stand-in (stubs/lib/com/alipay): what face/ui/ZimUiFragment reads.
package zimres

import android.view.View

/**
 * Ids of the views of the face-scan screen, each unique; the view the screen shows gives its views
 * these ids.
 */
object ViewId {
    @JvmField var alertOverlay: Int = View.generateViewId()
    @JvmField var cameraContainer: Int = View.generateViewId()
    @JvmField var cameraSurfaceFrame: Int = View.generateViewId()
    @JvmField var cameraTip: Int = View.generateViewId()
    @JvmField var circleHoleView: Int = View.generateViewId()
    @JvmField var closeButton: Int = View.generateViewId()
    @JvmField var closeImage: Int = View.generateViewId()
    @JvmField var loadingPanel: Int = View.generateViewId()
    @JvmField var messageText: Int = View.generateViewId()
    @JvmField var photinusContainer: Int = View.generateViewId()
    @JvmField var photinusOverlayFrame: Int = View.generateViewId()
    @JvmField var progressBar: Int = View.generateViewId()
    @JvmField var titleText: Int = View.generateViewId()
}
