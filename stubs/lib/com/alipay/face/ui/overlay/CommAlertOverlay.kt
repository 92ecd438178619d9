// Stand-in for the face vendor's UI SDK (not served): only the members face/ui/ZimUiFragment calls.
package com.alipay.face.ui.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Message box drawn over the face-scan screen: a title, a message, and an OK button with an optional
 * cancel button. In each text setter, [custom] tells that the host's listener supplied the text; the
 * stand-in shows both kinds alike.
 */
class CommAlertOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val messageView = TextView(context)
    private val cancelButton = Button(context)
    private val okButton = Button(context)
    private var listener: d_2? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView)
        addView(messageView)
        val buttons = LinearLayout(context)
        buttons.addView(cancelButton)
        buttons.addView(okButton)
        addView(buttons)
        cancelButton.setOnClickListener { listener?.onCancel() }
        okButton.setOnClickListener { listener?.a() }
    }

    /** Title text. */
    fun e(title: String?, custom: Boolean) {
        titleView.text = title
    }

    /** Message text. */
    fun d(message: String?, custom: Boolean) {
        messageView.text = message
    }

    /** Cancel button text. */
    fun b(cancelText: String?, custom: Boolean) {
        cancelButton.text = cancelText
    }

    /** OK button text. */
    fun c(okText: String?, custom: Boolean) {
        okButton.text = okText
    }

    /** true shows the cancel button beside OK, false OK alone. */
    fun setButtonType(withCancel: Boolean) {
        cancelButton.visibility = if (withCancel) VISIBLE else GONE
    }

    fun setCommAlertOverlayListener(listener: d_2?) {
        this.listener = listener
    }

    /** Told which button was pressed: [a] for OK. */
    interface d_2 {
        fun a()
        fun onCancel()
    }
}
