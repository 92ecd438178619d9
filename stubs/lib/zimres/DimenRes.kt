// Project-side holder beside the face vendor stand-in (stubs/lib/com/alipay): what face/ui/ZimUiFragment reads.
package zimres

/** Dimension resources of the face-scan screen; 0 (none) until the host sets its own. */
object DimenRes {
    /** Text size of a fixed title ([zimstyle.UiStyle.titleText]). */
    @JvmField var titleTextSize: Int = 0

    /** Height kept free above and below the camera overlay in landscape. */
    @JvmField var landscapeVerticalInset: Int = 0
}
