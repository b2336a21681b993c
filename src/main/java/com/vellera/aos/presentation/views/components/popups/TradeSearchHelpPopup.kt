/*
 * Shows a help tooltip for trade search next to an anchor view, using the Balloon library. The
 * balloon is built fresh on each call and is not kept. Whether it appears above or below the
 * anchor depends on where the anchor sits on screen, as judged by the injected Utility.
 */
package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.vellera.aos.R
import com.vellera.aos.utilities.Utility
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.koin.core.KoinComponent
import org.koin.core.inject

class TradeSearchHelpPopup(val context: Context): KoinComponent {
    private val utility by inject<Utility>()

    fun showTradeSearchHelpPopUp(
        lifecycle: LifecycleOwner?,
        view: View
    ) {
        // The arrow is centred on the anchor: ALIGN_ANCHOR with position 0.5. Passing the
        // lifecycle owner to the builder lets the library tie the balloon's dismissal to that
        // owner's lifecycle.
        val balloon = Balloon.Builder(context)
            .setLayout(R.layout.pop_up_trade_search_help)
            .setArrowSize(20)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setArrowDrawable(ContextCompat.getDrawable(context, R.drawable.ic_balloon_arrow))
            .setCornerRadius(15f)
            .setElevation(10)
            .setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.popup_bg
                )
            )
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycle)
            .build()

        // The lifecycle argument must be an Activity, because a null or any other owner makes this
        // cast throw. If Utility reports a position above 50, the balloon opens above the anchor;
        // otherwise it opens below.
        if (utility.getOddsPositionOnScreen(view, lifecycle as Activity) > 50) {
            balloon.showAlignTop(view)
        } else {
            balloon.showAlignBottom(view)
        }
    }
}
