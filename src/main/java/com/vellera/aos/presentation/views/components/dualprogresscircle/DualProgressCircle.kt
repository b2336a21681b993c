/*
 * Builds a compound view that inflates one layout holding two ProgressBars and a TextView, then
 * exposes observable properties whose observers push each new value straight into those child
 * views. In the constructors that take attributes, initView reads the styleable attributes and
 * assigns them to these properties, so XML values reach the children the same way a runtime
 * assignment does. Sizes, drawables and the text color are applied only when non-null, while null
 * or negative levels become 0. Two companion binding adapters let data binding set the levels on
 * the child bars directly.
 */
package com.vellera.aos.presentation.views.components.dualprogresscircle

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.vellera.aos.R

import kotlin.properties.Delegates

/**
 * Two stacked circular progress bars (core and special) with a percentage label in the middle.
 */
class DualProgressCircle : FrameLayout {
    /**
     * This constructor only inflates, so no attributes are applied and the label keeps whatever
     * the layout gives it until progressValueText is assigned.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_core_special_progress, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_core_special_progress, this)
        // initView must run after inflate because every property observer finds its child view by
        // id, and before inflation there are no children to find.
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_core_special_progress, this)
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DualProgressCircle)

        try {
            progressValueText = styledAttrs.getString(R.styleable.DualProgressCircle_progressValueText)
            // When the attribute is absent, the text color falls back to the white color resource.
            progressValueTextColor = styledAttrs.getInt(R.styleable.DualProgressCircle_progressValueTextColor, ContextCompat.getColor(context, R.color.white))
            // An absent size attribute yields null, so the layout params from the layout are kept.
            circleCoreProgressWidth = if (styledAttrs.hasValue(R.styleable.DualProgressCircle_circleCoreProgressWidth)) styledAttrs.getDimension(R.styleable.DualProgressCircle_circleCoreProgressWidth, 0F) else null
            circleCoreProgressHeight = if (styledAttrs.hasValue(R.styleable.DualProgressCircle_circleCoreProgressHeight)) styledAttrs.getDimension(R.styleable.DualProgressCircle_circleCoreProgressHeight, 0F) else null
            // A missing level attribute gives 0, which the level observer writes to the core bar.
            circleCoreProgressLevel = styledAttrs.getInteger(R.styleable.DualProgressCircle_circleCoreProgressLevel, 0)
            hideCoreProgress = styledAttrs.getBoolean(R.styleable.DualProgressCircle_hideCoreProgress, false)
            circleCoreProgressDrawable = styledAttrs.getDrawable(R.styleable.DualProgressCircle_circleCoreProgressDrawable)
            circleSpecialProgressWidth = if (styledAttrs.hasValue(R.styleable.DualProgressCircle_circleSpecialProgressWidth)) styledAttrs.getDimension(R.styleable.DualProgressCircle_circleSpecialProgressWidth, 0F) else null
            circleSpecialProgressHeight = if (styledAttrs.hasValue(R.styleable.DualProgressCircle_circleSpecialProgressHeight)) styledAttrs.getDimension(R.styleable.DualProgressCircle_circleSpecialProgressHeight, 0F) else null
            circleSpecialProgressLevel = styledAttrs.getInteger(R.styleable.DualProgressCircle_circleSpecialProgressLevel, 0)
            circleSpecialProgressDrawable = styledAttrs.getDrawable(R.styleable.DualProgressCircle_circleSpecialProgressDrawable)
        } finally {
            // Recycling inside finally releases the TypedArray even if reading one of the
            // attributes throws.
            styledAttrs.recycle()
        }
    }

    /**
     * The observer runs on every assignment, including the one from initView; for example, "42"
     * shows "42%", while null or "" shows "0%".
     */
    var progressValueText: String? by Delegates.observable(null) { _, _, newValue ->
        val progressValueTextView = findViewById<TextView>(R.id.tv_progress_value)
        progressValueTextView.text = if (newValue.isNullOrEmpty()) "0%" else "$newValue%"
    }

    var progressValueTextColor: Int? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            findViewById<TextView>(R.id.tv_progress_value)?.setTextColor(newValue)
        }
    }

    private var circleCoreProgressWidth: Float? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            // toInt truncates the pixel dimension, so 120.7F becomes a 120 px width, and
            // requestLayout makes the bar be measured again with the new size.
            findViewById<ProgressBar>(R.id.cp_core_progress)?.layoutParams?.width = newValue.toInt()
            findViewById<ProgressBar>(R.id.cp_core_progress)?.requestLayout()
        }
    }

    private var circleCoreProgressHeight: Float? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            findViewById<ProgressBar>(R.id.cp_core_progress)?.layoutParams?.height = newValue.toInt()
            findViewById<ProgressBar>(R.id.cp_core_progress)?.requestLayout()
        }
    }

    /**
     * INVISIBLE keeps the core bar's space in the layout so the other children do not shift, and
     * null or false makes it visible again.
     */
    var hideCoreProgress: Boolean? by Delegates.observable(null) { _, _, newValue ->
        if (newValue == true) {
            findViewById<ProgressBar>(R.id.cp_core_progress)?.visibility = View.INVISIBLE
        } else {
            findViewById<ProgressBar>(R.id.cp_core_progress)?.visibility = View.VISIBLE
        }
    }

    var circleCoreProgressLevel: Int? by Delegates.observable(null) { _, _, newValue ->
        val progress = findViewById<ProgressBar>(R.id.cp_core_progress)
        // A value of -5 or null sets progress 0, while 70 sets 70; any upper limit is left to the
        // ProgressBar's own max.
        progress?.progress = if (newValue != null && newValue >= 0) newValue else 0
    }

    private var circleCoreProgressDrawable: Drawable? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            // A null drawable leaves the progress drawable set by the layout in place.
            findViewById<ProgressBar>(R.id.cp_core_progress)?.progressDrawable = newValue
        }
    }

    private var circleSpecialProgressWidth: Float? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            // The special bar is sized the same way as the core bar: the width is truncated to
            // whole pixels and then laid out again.
            findViewById<ProgressBar>(R.id.cp_special_progress)?.layoutParams?.width = newValue.toInt()
            findViewById<ProgressBar>(R.id.cp_special_progress)?.requestLayout()
        }
    }

    private var circleSpecialProgressHeight: Float? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            findViewById<ProgressBar>(R.id.cp_special_progress)?.layoutParams?.height = newValue.toInt()
            findViewById<ProgressBar>(R.id.cp_special_progress)?.requestLayout()
        }
    }

    var circleSpecialProgressLevel: Int? by Delegates.observable(null) { _, _, newValue ->
        val progress = findViewById<ProgressBar>(R.id.cp_special_progress)
        // The special level follows the same rule as the core level, with null or negative values
        // clamped to 0.
        progress?.progress = if (newValue != null && newValue >= 0) newValue else 0
    }

    private var circleSpecialProgressDrawable: Drawable? by Delegates.observable(null) { _, _, newValue ->
        if (newValue != null) {
            findViewById<ProgressBar>(R.id.cp_special_progress)?.progressDrawable = newValue
        }
    }

    /**
     * These adapters write to the ProgressBars directly rather than through the level properties,
     * so a level set by data binding is not stored in circleCoreProgressLevel or
     * circleSpecialProgressLevel.
     */
    companion object {
        @JvmStatic
        @BindingAdapter("circleCoreProgressLevel")
        fun setCircleCoreProgressLevel(dualProgressCircle: DualProgressCircle, level: Int) {
            val progress = dualProgressCircle.findViewById<ProgressBar>(R.id.cp_core_progress)
            // The adapter clamps negative levels to 0 just as the property does, so -1 becomes 0
            // and 55 stays 55.
            progress.progress = if (level < 0) 0 else level
        }

        @JvmStatic
        @BindingAdapter("circleSpecialProgressLevel")
        fun setCircleSpecialProgressLevel(dualProgressCircle: DualProgressCircle, level: Int) {
            val progress = dualProgressCircle.findViewById<ProgressBar>(R.id.cp_special_progress)
            progress.progress = if (level < 0) 0 else level
        }
    }
}
