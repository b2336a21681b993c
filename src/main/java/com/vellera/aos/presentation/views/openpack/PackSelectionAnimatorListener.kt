package com.vellera.aos.presentation.views.openpack

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.vellera.aos.R

internal class PackSelectionAnimatorListener(
    private val activity: PackSelectionActivity,
    private val frameView: View
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(p0: Animator) {

    }

    /*
     * At the end of the animation the pack keeps shaking until the selected pack details
     * have been received, then the pack is opened
     */
    override fun onAnimationEnd(p0: Animator) {
        // Polls once per second on the main thread, restarting the shake until
        // isSelectedPackDetailsReceived is true, then opens the pack once. Stops if the activity goes away.
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (activity.isFinishing || activity.isDestroyed) return
                Log.i("ShakeAnim", "** runnable in progress **")
                val anim: Animation = AnimationUtils.loadAnimation(activity, R.anim.shake)
                anim.repeatCount = 50
                frameView.startAnimation(anim)
                if (!activity.isSelectedPackDetailsReceived) {
                    handler.postDelayed(this, 1000)
                } else {
                    // The loop ends here because nothing is reposted; removeCallbacks only drops
                    // other queued posts of this runnable.
                    handler.removeCallbacks(this)
                    activity.openPackAnimation(frameView)
                }
            }
        })
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }
}
