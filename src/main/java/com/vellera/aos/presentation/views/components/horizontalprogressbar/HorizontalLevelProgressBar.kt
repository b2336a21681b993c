/*
 * A custom view that draws a bordered horizontal bar and a gradient fill whose width follows
 * `progress`. `init` turns the dp sizes into pixels and creates the paints, rect and path that
 * `onDraw` reuses. `onSizeChanged` builds the gradient shader across the full width, so
 * `gradientStartColor` and `gradientEndColor` take effect only when they are set before a size
 * change. Callers set `progress` and then call `update`, which rescales it; nothing here calls
 * `invalidate`, so a redraw has to be requested separately.
 */
package com.vellera.aos.presentation.views.components.horizontalprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class HorizontalLevelProgressBar : View {

    /**
     * Border width in dp; `init` converts it to pixels for `strokePaintBody`.
     */
    private val bodyStokeWidth = 2.0f

    /**
     * Works out to 1 dp, half the 2 dp stroke, so the outer edge of the border stroke lands on the
     * view bounds.
     */
    private val padding = 2f / 2
    private var mBodyStrokeWidthPx = 0f
    private var mPaddingPx = 0f
    private lateinit var strokeRect: RectF
    private lateinit var strokePaintBody: Paint
    private lateinit var backgroundFillPaintBody: Paint
    private lateinit var gradientFillPaintBody: Paint
    private lateinit var gradientPath: Path
    /**
     * Fraction of the width the gradient covers in `onDraw`; with a 200 px wide view, 0.5 fills
     * 100 px.
     */
    var progress = 0f
    private lateinit var gradientRect: RectF
    var gradientStartColor = 0
    var gradientEndColor = 0
    private var secondGradientPoint = 0f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        init()
    }

    /**
     * Called from every constructor, so the lateinit fields are set before the first
     * `onSizeChanged` or `onDraw`; dp values go through the display metrics so the border scales
     * with screen density.
     */
    private fun init() {
        val metrics = resources.displayMetrics
        mBodyStrokeWidthPx =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bodyStokeWidth, metrics)

        mPaddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, metrics)
        strokeRect = RectF()

        strokePaintBody = Paint().also {
            it.isAntiAlias = false
            it.color = Color.parseColor("#5F5668")
            it.strokeWidth = mBodyStrokeWidthPx
            it.style = Paint.Style.STROKE
            it.strokeJoin = Paint.Join.ROUND
            it.strokeCap = Paint.Cap.SQUARE
        }

        backgroundFillPaintBody = Paint().also { paint ->
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#857A90")
        }

        gradientFillPaintBody = Paint().also { paint ->
            paint.style = Paint.Style.FILL_AND_STROKE
        }

        gradientPath = Path()
        gradientRect = RectF()
        // Here `progress` is still 0, so this leaves it at 0.
        update()
    }

    /**
     * Multiplies the current `progress` by 0.9 on every call, so repeated calls keep shrinking it:
     * 1.0 becomes 0.9, then 0.81; set `progress` fresh before each call.
     */
    fun update() {
        progress *= 0.9f
        secondGradientPoint = progress / 2
    }

    /**
     * Layers are painted in order: border stroke, then the background fill over the same rect,
     * which covers the inner half of the stroke, then the gradient on top.
     */
    override fun onDraw(canvas: Canvas?) {

        // Draw Stroke/Border
        // ------------------------------------------------------------------------
        strokeRect.set(
            0.0f + mPaddingPx,
            0.0f + mPaddingPx,
            width.toFloat() - mPaddingPx,
            height.toFloat() - mPaddingPx
        )

        canvas?.drawRect(strokeRect, strokePaintBody)
        // Draw background fill
        // -----------------------------------------------------------------------
        canvas?.drawRect(strokeRect, backgroundFillPaintBody)

        // Draw Gradient Fill
        // -----------------------------------------------------------------------
        val gradientPath2 = floatArrayOf(
            0.0f,
            0.0f,
            40.0f,
            40.0f,
            40.0f,
            40.0f,
            0.0f,
            0.0f
        )

        // Starts at 0 rather than at the padding inset, so the fill covers the border's left edge;
        // at progress 0 the rect has no width.
        gradientRect.set(0.0f, 0.0f, width * progress, height.toFloat())
        gradientPath.reset()
        gradientPath.addRoundRect(gradientRect, gradientPath2, Path.Direction.CW)

        canvas?.drawPath(gradientPath, gradientFillPaintBody)
    }


    /**
     * The shader spans 0 to the new width, so a partial fill shows only the start-color end of the
     * gradient; colors changed after this run are not picked up until the size changes again.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (gradientFillPaintBody != null) {
            gradientFillPaintBody.shader = LinearGradient(
                0.0f,
                0.0f,
                width.toFloat(),
                0.0f,
                intArrayOf(gradientStartColor, gradientEndColor),
                null,
                Shader.TileMode.MIRROR,
            )
        }
    }
}
