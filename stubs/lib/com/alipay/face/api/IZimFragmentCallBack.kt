// Stand-in for the face vendor's UI SDK (not served): only the members face/ui/ZimUiFragment calls.
package com.alipay.face.api

/** Callbacks from the face-scan screen back to the vendor SDK. */
interface IZimFragmentCallBack {

    /** The user's answer to a message box. */
    interface MessageBoxCallBack {
        fun onOK()
        fun onCancel()
    }
}
