/*
 * When run, this Runnable sets up the activity's tooltip popup. It makes the popup screen-wide,
 * with centred padded title text and colours passed as resource ids. It then shows the popup
 * anchored at the swipe Lottie view.
 */
package com.vellera.aos.presentation.views.openpack

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.vellera.aos.R

class SwipeToolTipRunnable(private val activity: PackSelectionActivity): Runnable {
    override fun run() {
         activity.apply {
            toolTipPopUp.apply {
                initialisePopUp(activity)
                setPopupWidthMatchScreen()

                setTextTitle1RowPadding(18, 0, 18, 0)
                setTextTitle1Gravity(Gravity.CENTER)
                setTextTitle1("Tap to see card details")
                setTextTitle1Color(R.color.color_FFFFFF)
                setBackgroundColor(R.color.color_C08EEF)
                // Hide the swipe tooltip container once the popup is dismissed
                showPopupAt(findViewById<LottieAnimationView>(R.id.lottie_swipe), Runnable {
                    // This run is Kotlin's scope function taking a block, not a recursive call to
                    // this Runnable's run().
                    run {
                        val container:FrameLayout = findViewById(R.id.fl_pack_selection_swipe_tooltip)
                        container.visibility = View.GONE
                    }
                })
            }
        }
    }
}
