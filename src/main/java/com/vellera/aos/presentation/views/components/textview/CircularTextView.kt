/*
 * Draws circular badges with text on top. All three constructors call init to create both paints,
 * which onDraw later dereferences with !!. On each draw it paints a white disc, then a smaller
 * fill disc over it, leaving a ring, and lets the text view draw its text last. updateColor
 * changes only the fill paint.
 */
package com.vellera.aos.presentation.views.components.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view drawn over a filled circle with a white outline.
 * The fill color can be changed with updateColor.
 */
class CircularTextView : AppCompatTextView {

    private var strokePaint: Paint? = null
    private var fillPaint: Paint? = null
    private val strokeWidth = 4f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle:Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        strokePaint = Paint()
        strokePaint?.color = Color.WHITE
        strokePaint?.flags = Paint.ANTI_ALIAS_FLAG

        fillPaint = Paint()
        fillPaint?.color = Color.BLACK
        fillPaint?.flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun onDraw(canvas: Canvas?) {
        val radius: Float

        // The radius is half the larger side and the centre is (radius, radius). For example, an
        // 80x60 view gives radius 40 centred at (40,40), so the circle reaches past the 60 px
        // height.
        radius = if (height > width) {
            height.toFloat() / 2
        }
        else {
            width.toFloat() / 2
        }
        canvas?.drawCircle(radius, radius, radius, strokePaint!!)
        // Inset by strokeWidth (4), so a 4 px white ring stays visible around the fill.
        canvas?.drawCircle(radius, radius, radius - strokeWidth, fillPaint!!)
        // Called after the circles so the text paints over them.
        super.onDraw(canvas)
    }

    /**
     * A null color leaves the fill unchanged, while a string that Color.parseColor cannot parse
     * throws IllegalArgumentException.
     */
    fun updateColor(color: String?) {
        if (color != null) {
            fillPaint?.color = Color.parseColor(color)
        }
    }

}
