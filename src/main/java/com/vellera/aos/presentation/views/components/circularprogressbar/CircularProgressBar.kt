package com.vellera.aos.presentation.views.components.circularprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * A ring that fills clockwise from startAngle (degrees, 0 at 3 o'clock) by progress out of the
 * progress max. The ring is drawn in one color, or in a gradient from the start color to the end
 * color when both are set. progress takes any number, so counters can be assigned directly.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var progress: Number = 0f
        set(value) {
            field = value
            invalidate()
        }

    var startAngle: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private var progressMax = 100f
    private var progressBarColor = Color.BLACK
    private var progressBarColorStart: Int? = null
    private var progressBarColorEnd: Int? = null
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
    }

    fun setProgressMax(progressMax: Float) {
        this.progressMax = progressMax
        invalidate()
    }

    fun setRoundBorder(roundBorder: Boolean) {
        paint.strokeCap = if (roundBorder) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    fun setProgressBarColor(color: Int) {
        progressBarColor = color
        invalidate()
    }

    fun setProgressBarColorStart(color: Int) {
        progressBarColorStart = color
        invalidate()
    }

    fun setProgressBarColorEnd(color: Int) {
        progressBarColorEnd = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the arc, so half of it is kept inside the view.
        val inset = paint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        val start = progressBarColorStart
        val end = progressBarColorEnd
        paint.color = progressBarColor
        paint.shader = if (start != null && end != null) {
            LinearGradient(0f, 0f, width.toFloat(), height.toFloat(), start, end, Shader.TileMode.CLAMP)
        } else null
        val sweep = 360f * progress.toFloat() / progressMax
        canvas.drawArc(rect, startAngle.toFloat(), sweep, false, paint)
    }
}
