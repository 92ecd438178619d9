// Project-side holder beside the face vendor stand-in (stubs/lib/com/alipay): what face/ui/ZimUiFragment reads.
package zimres

/** Layout resource of the face-scan screen; 0 (none) until the host sets its own. */
object LayoutRes {
    @JvmField var zimFragmentLayout: Int = 0
}
