/*
 * Draws a gradient ring arc whose sweep follows a progress value, for use as a level indicator.
 * Callers set gradientStartColor, gradientEndColor and the progress, then call update. update
 * derives the arc length and builds a sweep-gradient shader around the view centre. onSizeChanged
 * rebuilds that shader once the real size is known, and onDraw strokes the arc inside bounds inset
 * by half the stroke width.
 */
package com.vellera.aos.presentation.views.components.circularprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class CircularLevelProgressBar : View {

    private var mPaintBody: Paint? = null
    private var mBodyGradient: SweepGradient? = null

    private var mRect: RectF? = null

    private var mBodyStrokeWidthPx: Float? = null
    private var mPaddingPx: Float? = null
    /**
     * Stroke is 6 dp. Padding is half of it (3 dp), so the stroke, which is centred on the oval's
     * edge, stays inside the view.
     */
    private val bodyStokeWidth = 6f
    private val padding = bodyStokeWidth / 2

    private var bodyLength = 0f

    private var progress = 0f
    private var mBodyGradientFromToColors = intArrayOf()
    private var mGradientFromToPositions = floatArrayOf()

    private var secondGradientPoint: Float = 0f
    /**
     * Both default to 0, which is transparent, until the caller sets them before update.
     */
    var gradientStartColor: Int = 0
    var gradientEndColor: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        val metrics = resources.displayMetrics
        // With a display density of 2.0 this gives a 12 px stroke and 6 px padding.
        mBodyStrokeWidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            bodyStokeWidth.toFloat(),
            metrics
        )
        mPaddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            padding.toFloat(),
            metrics
        )
        mRect = RectF()
        mPaintBody = Paint()
        mPaintBody?.isAntiAlias = false
        // gradientStartColor is still its default here. update sets the colour again and installs
        // the shader.
        mPaintBody?.color = gradientStartColor
        mPaintBody?.strokeWidth = mBodyStrokeWidthPx!!
        mPaintBody?.style = Paint.Style.STROKE
        mPaintBody?.strokeJoin = Paint.Join.ROUND
        // Round caps give the arc rounded ends.
        mPaintBody?.strokeCap = Paint.Cap.ROUND
    }

    fun getProgress(): Float {
        return progress
    }

    fun setProgress(progress: Float) {
        this.progress = progress
    }

    fun update() {
        // The arc is scaled from the stored progress, which is left as set: 1.0 gives 0.9 (a 324°
        // arc). Nothing is redrawn here.
        val scaledProgress = progress * .90f
        mPaintBody?.color = gradientStartColor
        bodyLength = 360 * scaledProgress
        // For progress 0.5, scaled is 0.45, the arc is 162°, and this point is 2.25.
        secondGradientPoint = ((scaledProgress / 2) * 10)

        // These colours are read when the shader is built, here and in onSizeChanged. Without an
        // update before the first layout the array is empty and no shader is set.
        mBodyGradientFromToColors =
            intArrayOf(gradientEndColor, gradientStartColor, gradientEndColor)

        // The third stop runs from 0.25 at progress 0 to 0.625 at progress 1.0. For 0.5 it is
        // (2.25 + 3) / 12 = 0.4375.
        mGradientFromToPositions = floatArrayOf(
            0f, .25f, (secondGradientPoint + 3) / 12
        )
        // Before layout, width and height are 0, so the centre is (0, 0) until onSizeChanged
        // rebuilds the shader.
        mBodyGradient = SweepGradient(
            (width / 2).toFloat(), (height / 2).toFloat(),
            mBodyGradientFromToColors, mGradientFromToPositions
        )
        mPaintBody?.shader = mBodyGradient
    }

    override fun onDraw(canvas: Canvas?) {

        val startX = mPaddingPx!!
        val startY = mPaddingPx!!
        val endX = width - mPaddingPx!!
        val endY = height - mPaddingPx!!

        // Kotlin's indexed-set operator calls RectF.set(left, top, right, bottom) with the padded
        // bounds.
        mRect!![startX, startY, endX] = endY
        // The arc starts at 70°, measured clockwise from 3 o'clock, and sweeps bodyLength degrees.
        // It is 0 until update runs, and useCenter false draws only the stroke.
        canvas?.drawArc(mRect!!, 70f, bodyLength, false, mPaintBody!!)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val centerX = (width / 2).toFloat()
        val centerY = (height / 2).toFloat()
        // SweepGradient needs at least two colours, so the shader is not built here until update
        // has filled the array.
        if (mBodyGradientFromToColors.size < 2) return
        mBodyGradient = SweepGradient(
            centerX, centerY,
            mBodyGradientFromToColors, mGradientFromToPositions
        )
        mPaintBody?.shader = mBodyGradient
    }
}
