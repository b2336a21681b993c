package com.vellera.aos.presentation.views.openpack

import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.util.Log
import android.widget.TableRow
import android.widget.TextView
import com.vellera.aos.R
import com.vellera.data.networking.model.response.RarityInformation
import kotlin.jvm.internal.Ref

/**
 * Cycles through printStatusList, one entry per run; displayPosition is a shared Ref, so the index
 * survives between posts.
 */
internal class LoadHeaderBragInfoRunnable(
    private val activity: PackSelectionActivity,
    private val displayPosition: Ref.IntRef,
    private val printStatusList: MutableList<RarityInformation>
) : Runnable {

    /**
     * The loop keeps going until callbacks are removed from animationHandler; the increment after
     * postDelayed still lands before the next run, which comes 2000 ms later.
     */
    override fun run() {
        /**
         * Displays the current print status message with its animation, then reschedules itself
         * to show the next one.
         */
        Log.i("MultipleStatus", "** runnable in progress **")

        /*
         * Last item has shown, reset it to first position.
         * So that next execution of runnable will start from first position
         */
        if (displayPosition.element > printStatusList.size - 1) {
            // Wraps around, e.g. with 3 entries position 3 becomes 0, giving the order 0, 1, 2, 0.
            displayPosition.element = 0
        }

        /*
         * Updating the isAnimated member of RarityInformation to know this particular object has
         * already gone under printStatus display phase.
         */
        if (printStatusList[displayPosition.element].isAnimated == false) {
            printStatusList[displayPosition.element].isAnimated = true
        }

        activity.findViewById<TextView>(R.id.tv_pack_selection_print_prefix).text =
            printStatusList[displayPosition.element].rarityMsgPrefix
        activity.findViewById<TextView>(R.id.tv_pack_selection_print_status).text =
            printStatusList[displayPosition.element].rarityMsg

        // rarityColorString must be a format Color.parseColor accepts, such as #RRGGBB, or it
        // throws IllegalArgumentException.
        activity.findViewById<TextView>(R.id.tv_pack_selection_print_status).setTextColor(
            Color.parseColor(
                printStatusList[displayPosition.element].rarityColorString
            )
        )

        /*
         * Stretch in animation
         */
        activity.findViewById<TableRow>(R.id.tr_pack_selection_rarity_status).startAnimation(
            AnimationUtilities.overshootInView(
                500
            )
        )

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            AnimationUtilities.fadeInView(
                activity.findViewById<TableRow>(R.id.tr_pack_selection_rarity_status),
                500
            )
        )
        animatorSet.start()
        // Added after start(), but it still receives onAnimationEnd because the 500 ms fade ends
        // later.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // The fade-in ends at 500 ms; startDelay then holds the 800 ms fade-out for a
                // further 2000 ms.
                AnimationUtilities.fadeOutView(
                    activity.findViewById<TableRow>(R.id.tr_pack_selection_rarity_status),
                    800
                )
                    .startDelay = 2000
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {

            }
        })

        /*
         * Rescheduling the same runnable after 2 seconds using the same handler
         */
        activity.animationHandler.postDelayed(this, 2000)
        /*
         * Incrementing the position so that next succeeding runnable can access the next object
         * to display printStatus.
         */
        displayPosition.element++
    }
}
