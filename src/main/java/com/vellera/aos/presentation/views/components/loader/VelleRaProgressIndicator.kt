/*
 * A loader view that inflates a layout holding an image, sets a frame animation as the image
 * background, and starts or stops that animation as visibility changes.
 */
package com.vellera.aos.presentation.views.components.loader

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellera.aos.R

class VelleRaProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing `this` as root attaches the inflated layout to this view, so the lookup searches the
     * attached children.
     */
    private val imageView = inflate(
        context,
        R.layout.vellera_logo_progress_indicator,
        this
    ).findViewById<ImageView>(R.id.progress_image_view)

    private val loaderAnimation: AnimationDrawable

    init {
        // The cast below requires this drawable to be an `AnimationDrawable`; any other type
        // throws during construction.
        imageView.setBackgroundResource(R.drawable.vellera_logo_spinner)
        loaderAnimation = imageView.background as AnimationDrawable
    }

    /**
     * Runs for changes to this view or its ancestors; any state other than `VISIBLE` stops the
     * animation.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        when (visibility) {
            View.GONE, View.INVISIBLE -> stop()
            View.VISIBLE -> start()
            else -> stop()
        }
    }

    fun start() = loaderAnimation.start()

    fun stop() = loaderAnimation.stop()
}
