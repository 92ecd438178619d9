// Stand-in for the face vendor's UI SDK (not served): only the members face/ui/ZimUiFragment calls.
package com.alipay.face.api

import android.widget.FrameLayout

/** The face-scan screen the vendor SDK drives: it reports camera, timing and result events to it. */
interface IZimFragment {
    fun getCameraContainer(): FrameLayout?
    fun getPhotinusContainer(): FrameLayout?
    fun hasShowMessageBox(): Boolean
    fun hideMessageBox()
    fun isActive(): Boolean
    fun onBackPressed(): Boolean
    fun onCameraPreviewBegin()
    fun onCameraPreviewEnd()
    fun onCameraSizeChanged(screenWidth: Double, screenHeight: Double)
    fun onFaceTipsUpdateFace(title: String?, message: String?)
    fun onMessageBoxShow(
        title: String?,
        message: String?,
        okText: String?,
        cancelText: String?,
        callBack: IZimFragmentCallBack.MessageBoxCallBack?,
    ): Boolean
    fun onPhotinusBegin()
    fun onPhotinusColorUpdate(color: Int)
    fun onPhotinusEnd()
    fun onRetry(retryCount: Int)
    fun onTimeChanged(remaining: Int, total: Int)
    fun onVerifyBegin()
    fun onVerifyEnd()
    fun setCloseCallBack(callback: ICloseCallBack?)

    /** Told when the user closes the screen. */
    interface ICloseCallBack {
        fun onClose()
    }
}
