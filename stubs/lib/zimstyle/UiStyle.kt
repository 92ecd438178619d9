// Project-side holder beside the face vendor stand-in (stubs/lib/com/alipay): what face/ui/ZimUiFragment reads.
package zimstyle

/** Look of the face-scan screen, set by the host; null keeps the default. */
object UiStyle {
    /** A fixed title: when set, the title the scan sends is not shown. */
    @JvmField var titleText: String? = null

    /** Color of the progress ring, as Color.parseColor reads it ("#RRGGBB"). */
    @JvmField var progressColor: String? = null
}
