package com.vellera.aos.utilities

import android.view.View
import android.view.animation.Animation
import com.vellera.aos.utilities.enums.SlideType

/**
 * Makes the view visible as a show slide starts and removes it from the layout once a hide slide
 * ends.
 */
internal class SlideAnimationListener(
    private val view: View,
    private val type: SlideType
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
        if (type == SlideType.SHOW) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (type == SlideType.HIDE) view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
