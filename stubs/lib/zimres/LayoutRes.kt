// Project-side holder beside the face vendor stand-in (stubs/lib/com/alipay): what face/ui/ZimUiFragment reads.
package zimres

import me.didit.sdk.R

/** Layout resource of the face-scan screen: the project's own, unless the host sets another. */
object LayoutRes {
    @JvmField var zimFragmentLayout: Int = R.layout.zim_fragment
}
