// Stand-in for the face vendor's UI SDK (not served): only the members face/ui/ZimUiFragment calls.
package com.alipay.face.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that fills clockwise with the progress out of max. [setGradientColor] colors the filled arc;
 * [f] puts the default color back.
 */
class RoundProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var progress = 0
    private var max = 100
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = STROKE_WIDTH
        color = DEFAULT_COLOR
    }
    private val bounds = RectF()

    fun f() {
        paint.color = DEFAULT_COLOR
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setGradientColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (max <= 0) return
        bounds.set(STROKE_WIDTH / 2, STROKE_WIDTH / 2, width - STROKE_WIDTH / 2, height - STROKE_WIDTH / 2)
        canvas.drawArc(bounds, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
    }

    private companion object {
        const val STROKE_WIDTH = 8f
        val DEFAULT_COLOR = Color.rgb(0x10, 0x8E, 0xE9)
    }
}
