/*
 * Shows a one-time gem tooltip: only when neither the OPEN_PACK_GEMS nor the OPEN_PACK_SWIPE
 * preference is set, it marks gems as shown, tints the piece-details panel and anchors a
 * configured tooltip at the rarity image; the callback given to showPopupAt clears the tint and
 * passes on to the swipe tooltip.
 */
package com.vellera.aos.presentation.views.openpack

import android.view.Gravity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellera.aos.R

internal class ShowPiecesDetailsRunnable(private val activity: PackSelectionActivity) : Runnable {

    override fun run() {
        if (!activity.sharedPreferenceUtilities.getBoolean("OPEN_PACK_GEMS") && !activity.sharedPreferenceUtilities.getBoolean(
                "OPEN_PACK_SWIPE"
            )
        ) {
            // Setting the flag before the popup appears means any later run fails the check above
            // and shows nothing, even if this popup is never dismissed.
            activity.sharedPreferenceUtilities.putBoolean("OPEN_PACK_GEMS", true)
            activity.findViewById<ConstraintLayout>(R.id.cl_pack_selection_piece_details).setBackgroundColor(
                activity.getColor(
                    R.color.color_26FFFFFF
                )
            )
            val toolTipPopUp = activity.toolTipPopUp
            toolTipPopUp.initialisePopUp(activity)
            toolTipPopUp.setPopupWidthMatchScreen()
            toolTipPopUp.setTextTitle1RowPadding(18, 0, 18, 0)
            toolTipPopUp.setTextTitle1Gravity(Gravity.CENTER)
            toolTipPopUp.setTextTitle1("Tap on any gems to see the rarity of the card!")
            toolTipPopUp.setTextTitle1Color(R.color.color_FFFFFF)
            toolTipPopUp.setBackgroundColor(R.color.color_C08EEF)
            toolTipPopUp.showPopupAt(activity.findViewById<ImageView>(R.id.iv_pack_selection_rarity), Runnable {
                activity.findViewById<ConstraintLayout>(R.id.cl_pack_selection_piece_details).setBackgroundColor(
                    activity.getColor(
                        R.color.transparent
                    )
                )
                activity.showSwipeToolTip(true)
            })
        }
    }
}
