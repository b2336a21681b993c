/*
 * Supplies a preconfigured balloon for the card-owned details layout through the `Balloon.Factory`
 * `create` callback, with a top arrow centered on the anchor, an elastic animation and the given
 * lifecycle owner.
 */
package com.vellera.aos.presentation.views.components.popups

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.vellera.aos.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

class CardOwnedDetailsPopup : Balloon.Factory() {
    /**
     * Width and height are left at `Int.MIN_VALUE`, the library's wrap-content size, so the popup
     * sizes to its layout; it closes on an outside touch or when shown again while already open.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        return Balloon.Builder(context)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setLayout(R.layout.pop_up_core_details)
            .setArrowSize(10)
            .setPadding(12)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setCornerRadius(4f)
            .setElevation(6)
            .setBackgroundColorResource(R.color.window_background_transparent_95)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setDismissWhenTouchOutside(true)
            .setDismissWhenShowAgain(true)
            .setLifecycleOwner(lifecycle)
            .build()
    }
}
