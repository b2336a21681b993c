/*
 * Builds and starts the animations used to show, throw, flip and move views, using both resource
 * and programmatic view animations and property animators. Most functions only build and return an
 * unstarted AnimationSet, ObjectAnimator or pair of animators, so the caller decides when to start
 * them. animatePushUp, startAnim and randomRotatePacks start their animations at once. The
 * rotateTo functions also change the view's pivot as soon as they are called. The object keeps no
 * state between calls.
 */
package com.vellera.aos.presentation.views.openpack

import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.dynamicanimation.animation.FlingAnimation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.vellera.aos.R

object AnimationUtilities {

    fun animatePushUp(context: Context, viewPrimary: View, viewSecondary: View) {
        val out: Animation
        val moveIn: Animation

        // Both animations come from XML resources; the primary view's visibility is switched in
        // the same call that starts its outgoing animation.
        out = AnimationUtils.loadAnimation(context, R.anim.push_up_out)

        viewPrimary.startAnimation(out)
        viewPrimary.visibility = View.GONE
        viewSecondary.visibility = View.VISIBLE
        moveIn = AnimationUtils.loadAnimation(context, R.anim.push_up_in)

        viewSecondary.startAnimation(moveIn)

    }


    /**
     * Throws a NullPointerException through !! if frameLayout is null; both fling animations start
     * together and then a random rotation is added on top.
     */
    fun startAnim(animation: FlingAnimation, viewFlingY: FlingAnimation, frameLayout: FrameLayout?) {
        frameLayout!!.visibility = View.VISIBLE
        animation.start()
        viewFlingY.start()
        randomRotatePacks(frameLayout)
    }

    // Fling velocity (converted from dp to px) for the pack at the given position
    fun stateVelocity(context : Context, getPosition: Int, isForX: Boolean): Float {
        // Indexed by position, so only positions 0 to 8 are valid; any other value throws
        // IndexOutOfBoundsException.
        val velocityList: List<Int> = listOf(100, 500, 900, 1300, 1700, 2100, 2500, 2900, 2300)
        // Horizontal velocity repeats in groups of three: positions 0, 3 and 6 get -1000,
        // positions 1, 4 and 7 get 50, and positions 2, 5 and 8 get 1000.
        val velocityListX: List<Int> = listOf(-1000, 50, 1000, -1000, 50, 1000, -1000, 50, 1000)
        val velocity: Int

        // Drawn on every call, but it only matters for vertical velocity at odd positions.
        val random = listOf(1, 2).random()

        velocity = if (isForX) {
            velocityListX[getPosition]
        } else {
            // Even positions always fling upward at full speed, for example position 4 gives
            // -1700. Odd positions get a random speed and a random sign, for example position 3
            // gives between 520 and 1299 in either direction.
            if (getPosition % 2 == 0) {
                -(velocityList[getPosition])
            } else {
                if (random == 1) {
                    -(pickRandomVelocity(velocityList[getPosition]))
                } else {
                    pickRandomVelocity(velocityList[getPosition])
                }
            }
        }


         // Converts the dp value to pixels for the current screen density; at density 2, -1700
         // becomes -3400.
         return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, velocity.toFloat(), context.resources.displayMetrics)
    }


    private  fun pickRandomVelocity(count : Int) : Int {
        // Picks from 40% of count up to count, excluding count itself; for example, 500 yields 200
        // to 499.
        return ((count * 0.4).toInt() until count).random()
    }


    fun randomRotatePacks(view : FrameLayout?) {
        // Picks a whole degree from 0 to 180 inclusive. rotationBy adds it to the current
        // rotation, so repeated calls accumulate.
        val int =  (0..180).random().toFloat()
        view!!.animate().rotationBy(int).setDuration(500).setInterpolator(LinearInterpolator()).start()
    }

    fun zoomInView(): AnimationSet {
        // Grows from 20% to full size around the view's centre.
        val scaleAnimation =  ScaleAnimation(
            0.2f, 1.0f, 0.2f, 1.0f,
            ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f)
        // Passing true makes the children use the set's interpolator. fillAfter keeps the final
        // scale once the animation ends.
        val s = AnimationSet(true)
        s.addAnimation(scaleAnimation)
        s.isFillEnabled = true
        s.fillAfter = true
        s.duration  = 500
        s.interpolator = OvershootInterpolator()
        return s
    }

    fun overshootInView(getDuration: Long): AnimationSet {
        // Same centred growth, but it starts at 70%, uses a caller-supplied duration and does not
        // fill after.
        val scaleAnimation =  ScaleAnimation(
                0.7f, 1.0f, 0.7f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f)
        val s = AnimationSet(true)
        s.addAnimation(scaleAnimation)
        s.duration  = getDuration
        s.interpolator = OvershootInterpolator()
        return s
    }

    fun overshootInView(): AnimationSet {
        val scaleAnimation =  ScaleAnimation(
                0.7f, 1.0f, 0.7f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, .5f, ScaleAnimation.RELATIVE_TO_SELF, .5f)
        val s = AnimationSet(true)
        s.addAnimation(scaleAnimation)
        s.duration  = 300
        s.interpolator = OvershootInterpolator()
        return s
    }

    fun fadeInView(view: View, durationMills: Long): ObjectAnimator {
        // OvershootInterpolator pushes the animated fraction past 1 before settling, so alpha
        // briefly goes beyond the end value.
        val alphaTransition = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = durationMills
            interpolator = OvershootInterpolator()
        }
        return alphaTransition
    }

    fun fadeOutView(view: View, durationMills: Long): ObjectAnimator {
        val alphaTransition = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = durationMills
            interpolator = OvershootInterpolator()
        }
        return alphaTransition
    }

    /**
     * The defaults differ by direction: fading in takes 1000 ms and fading out takes 100 ms.
     */
    fun fadeInView(view: View): ObjectAnimator {
        val alphaTransition = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 1000
            interpolator = OvershootInterpolator()
        }
        return alphaTransition
    }

    fun fadeOutView(view: View): ObjectAnimator {
        val alphaTransition = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = 100
            interpolator = OvershootInterpolator()

        }
        return alphaTransition
    }

    fun flipOutView(view: View): ObjectAnimator {
        // The anticipate curve first moves slightly away from the target, then collapses the width
        // to zero and overshoots.
        val flipAnimX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f).apply {
            duration = 300
            interpolator = AnticipateOvershootInterpolator()
        }
        return flipAnimX
    }

    fun flipInView(view: View): ObjectAnimator {
        val flipAnimX = ObjectAnimator.ofFloat(view, "scaleX", .1f, 1f).apply {
            duration = 500
            interpolator = BounceInterpolator()
        }

        return flipAnimX
    }


    fun transitionYEndPath(view: View): ObjectAnimator {
        // Uses a single target value, so it animates from the current translationY to the view's
        // own height. The height is read now, so it is 0 if the view has not been laid out.
        val transitionY = ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat()).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }
        return transitionY
    }

    fun transitionXPath(view: View): ObjectAnimator {
        // Returns the view horizontally to its laid-out position from wherever it currently is.
        val transitionX = ObjectAnimator.ofFloat(view, "translationX", 0F).apply {
            duration = 1000
            interpolator = FastOutSlowInInterpolator()
        }
        return transitionX
    }

    fun transitionYPath(parentView: View, view: View): ObjectAnimator {
        // Uses integer division. For example, a parent 1000 high and a view 200 high give -400,
        // which puts the top of a centred view at the parent's top.
        val transitionImgY = ObjectAnimator.ofFloat(view, "translationY", -((parentView.height - view.height) / 2).toFloat()).apply {
            duration = 1000
            interpolator = FastOutSlowInInterpolator()
        }
        return transitionImgY
    }

    fun rotateView(view: View): ObjectAnimator {
        val rotationFartAnim = ObjectAnimator.ofFloat(view, "rotation",  0f ).apply {
            duration = 1000
            interpolator = FastOutSlowInInterpolator()
        }
        return rotationFartAnim
    }

    fun scaleView(view: View): Pair<ObjectAnimator, ObjectAnimator> {
        // Neither animator has an interpolator set, and the caller must start both to scale the
        // view evenly.
        val scaleFartAnimX = ObjectAnimator.ofFloat(view, "scaleX", 2.0f )
        val scaleFartAnimY = ObjectAnimator.ofFloat(view, "scaleY", 2.0f )
        scaleFartAnimX.duration = 1000
        scaleFartAnimY.duration = 1000

        return Pair(scaleFartAnimX, scaleFartAnimY)
    }

    fun shakeView(view: View): ObjectAnimator {
        // Moves through nine segments of shrinking amplitude over 4000 ms and ends back at 0.
        val shakeAnim = ObjectAnimator.ofFloat(view, "translationX", 0f, 25f, -25f, 25f, -25f,15f, -15f, 6f,-6f, 0f )
            .apply {
            duration = 4000
        }
        return shakeAnim
    }

    fun rotateToTop(view: View): ObjectAnimator {
        // The pivot changes immediately, not when the animator starts. This makes the view fold
        // over its top edge.
        view.pivotY = 0f
        return ObjectAnimator.ofFloat(view, "rotationX", 0f, 180f).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }
    }

    fun rotateToBottom(view: View): ObjectAnimator {
        // Uses the view's height at call time, so before layout the pivot is 0, the same as in
        // rotateToTop.
        view.pivotY = view.height.toFloat()
        return ObjectAnimator.ofFloat(view, "rotationX", 0f, -180f).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }
    }

    fun rotateToLeft(view: View): ObjectAnimator {
        view.pivotX = 0f
        return ObjectAnimator.ofFloat(view, "rotationY", 0f, -180f).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }
    }

    fun rotateToRight(view: View): ObjectAnimator {
        // Sets the pivot to the right edge, reading the width at call time.
        view.pivotX = view.width.toFloat()
        return ObjectAnimator.ofFloat(view, "rotationY", 0f, 180f).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
        }
    }

}
