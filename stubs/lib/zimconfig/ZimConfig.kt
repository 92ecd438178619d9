// Project-side holder beside the face vendor stand-in (stubs/lib/com/alipay): what face/ui/ZimUiFragment reads.
package zimconfig

import com.alipay.face.api.ZIMUICustomListener

/** Settings of the face-scan screen; [current] is the one in force, set by the host. */
class ZimConfig {
    /** The host's customizations of the screen, or null for none. */
    @JvmField var uiCustomListener: ZIMUICustomListener? = null

    companion object {
        @JvmField var current: ZimConfig = ZimConfig()
    }
}
