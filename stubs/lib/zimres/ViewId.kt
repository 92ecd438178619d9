// Project-side holder beside the face vendor stand-in (stubs/lib/com/alipay): what face/ui/ZimUiFragment reads.
package zimres

import me.didit.sdk.R

/** Ids of the views of the face-scan screen, those of the layout in [LayoutRes]. */
object ViewId {
    @JvmField var alertOverlay: Int = R.id.zim_alert_overlay
    @JvmField var cameraContainer: Int = R.id.zim_camera_container
    @JvmField var cameraSurfaceFrame: Int = R.id.zim_camera_surface_frame
    @JvmField var cameraTip: Int = R.id.zim_camera_tip
    @JvmField var circleHoleView: Int = R.id.zim_circle_hole_view
    @JvmField var closeButton: Int = R.id.zim_close_button
    @JvmField var closeImage: Int = R.id.zim_close_image
    @JvmField var loadingPanel: Int = R.id.zim_loading_panel
    @JvmField var messageText: Int = R.id.zim_message_text
    @JvmField var photinusContainer: Int = R.id.zim_photinus_container
    @JvmField var photinusOverlayFrame: Int = R.id.zim_photinus_overlay_frame
    @JvmField var progressBar: Int = R.id.zim_progress_bar
    @JvmField var titleText: Int = R.id.zim_title_text
}
