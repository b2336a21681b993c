/*
 * Shows a tooltip balloon anchored to a view, whose content is an inflated pop_up_collect_segment
 * layout with two text rows and a button row. initialisePopUp must run first: it inflates a fresh
 * binding and prepares a Balloon.Builder. The setters then change either that builder or the
 * shared binding's views, and showPopupAt builds the Balloon from the builder and shows it.
 * Builder changes made after showPopupAt only apply on the next build.
 */
package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.vellera.aos.R
import com.vellera.aos.databinding.PopUpCollectSegmentBinding
import com.vellera.aos.utilities.MyExtensions
import com.vellera.aos.utilities.MyExtensions.getScreenSizeInPixels
import com.vellera.aos.utilities.Utility
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation

import org.koin.core.KoinComponent
import org.koin.core.inject

class ToolTipPopUp(val context: Context) : KoinComponent {
    private lateinit var activity: Activity
    private lateinit var balloon: Balloon
    private lateinit var balloonBuilder: Balloon.Builder
    lateinit var bindingCollectSegment: PopUpCollectSegmentBinding
    private val utility: Utility by inject()

    fun initialisePopUp(getActivity: Activity) {
        // On the first call balloon is unset and reading it would throw, so the check guards the
        // dismissal of a still-showing popup before its binding is replaced.
        if (::balloon.isInitialized) {
            if (balloon.isShowing) {
                balloon.dismiss()
            }
        }
        this.activity = getActivity
        bindingCollectSegment = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pop_up_collect_segment, null, false
        )


        // The activity is cast to LifecycleOwner, so passing an Activity that does not implement
        // it throws ClassCastException here.
        balloonBuilder = Balloon.Builder(this.activity).setLayout(bindingCollectSegment.root)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.popup_bg))
            .setArrowSize(Int.MIN_VALUE)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setArrowDrawableResource(R.drawable.ic_balloon_arrow_7)
            .setElevation(10)
            .setBalloonAnimation(BalloonAnimation.FADE).setLifecycleOwner(this.activity as LifecycleOwner)
    }

    fun setCornerRadius(cornerRadius: Float = 5f) {
        // This only changes the builder, so it must precede showPopupAt to affect the popup being
        // shown.
        this@ToolTipPopUp.balloonBuilder.setCornerRadius(cornerRadius)
    }

    fun setShowHighLightAnimation(show: Boolean) {
        // Passing false does not clear a HEARTBEAT set earlier; only initialisePopUp resets the
        // builder.
        if (show) {
            this@ToolTipPopUp.balloonBuilder.setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
        }
    }

    fun setClickOnTitle3Action(runnable: Runnable?) {
        // balloon is read when the button is clicked, not when the listener is set, so this may be
        // called before showPopupAt.
        bindingCollectSegment.btnCollectSegment3.setOnClickListener {
            balloon.dismiss()
            runnable?.run()
        }
    }

    fun showPopupAt(view: View, runOnDismiss: Runnable? = null) {
        balloon = balloonBuilder.build()
        // A value above 50 places the balloon above the anchor; 50 or less places it below.
        if (utility.getOddsPositionOnScreen(view, activity) > 50) {
            balloon.showAlignTop(view)
        } else {
            balloon.showAlignBottom(view)
        }
        // The listener is attached to the newly built balloon, so each showPopupAt replaces the
        // previous dismiss action.
        balloon.setOnBalloonDismissListener {
            runOnDismiss?.run()
        }
    }

    fun setBackgroundColor(getColorResource: Int) {
        balloonBuilder.setBackgroundColor(ContextCompat.getColor(context, getColorResource))
    }

    fun showTitle1Divider(setShow: Boolean) {
        // False leaves the divider's visibility unchanged rather than hiding it.
        if (setShow)
            bindingCollectSegment.viewCollectSegmentDivider.visibility = View.VISIBLE
    }

    fun setTextTitle1Color(textColor: Int?) {
        if (textColor != null) {
            bindingCollectSegment.tvCollectTitle1.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    fun setToolTipClickOnListener(runnable: Runnable?) {
        // This touches balloon directly, so it throws unless showPopupAt has already run, and the
        // listener is lost when showPopupAt builds a new balloon.
        balloon.setOnBalloonClickListener {
            runnable?.run()
        }
    }
    fun setTextTitle1Gravity(gravityType:Int) {
        bindingCollectSegment.tvCollectTitle1.gravity = gravityType
    }
    fun setTextTitle1RowPadding(left:Int, top:Int, right:Int, bottom: Int) {
        with(MyExtensions) {
            bindingCollectSegment.trCollectSegment1.setCustomPadding(left, top, right, bottom)
        }
    }

    fun setTextTitle1(title: String?) {
        // Unlike title 2, a non-empty title does not make a row that was previously hidden visible
        // again.
        if (!title.isNullOrEmpty()) {
            bindingCollectSegment.tvCollectTitle1.text = title
        } else {
            bindingCollectSegment.trCollectSegment1.visibility = View.GONE
        }
    }

    fun setTextTitle1Drawable(drawableId: Int,position:Int? = null) {
        // Only Gravity.END puts the drawable on the right; null or any other value puts it on the
        // left, replacing any drawable on the opposite side.
        if (position!=null && position==Gravity.END){
            bindingCollectSegment.tvCollectTitle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
        }else{
            bindingCollectSegment.tvCollectTitle1.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        }
    }

    fun setTextTitle2Color(textColor: Int?) {
        if (textColor != null) {
            bindingCollectSegment.tvCollectTitle2.setTextColor(ContextCompat.getColor(context, textColor))
        }
    }

    fun setTextTitle2(title: String?) {
        if (!title.isNullOrEmpty()) {
            bindingCollectSegment.trCollectSegment2.visibility = View.VISIBLE
            bindingCollectSegment.tvCollectTitle2.text = title
        } else {
            bindingCollectSegment.trCollectSegment2.visibility = View.GONE
        }
    }

    fun setButtonTitle3(title: String?) {
        if (!title.isNullOrEmpty()) {
            bindingCollectSegment.trCollectSegment3.visibility = View.VISIBLE
            bindingCollectSegment.btnCollectSegment3.text = title
        } else {
            bindingCollectSegment.trCollectSegment3.visibility = View.GONE
        }
    }

    fun setPopupWidth(width: Int?) {
        // A null width leaves the current layout params untouched; a non-null width is in pixels.
        if (width != null) {
            val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            bindingCollectSegment.clCollectSegment.layoutParams = params
        }
    }

    fun setPopupWidthMatchScreen() {
        // A screen 1080 px wide gives a content width of 1000 px.
        val screenwidth = activity.getScreenSizeInPixels().x - 80
        val params = LinearLayout.LayoutParams(screenwidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindingCollectSegment.clCollectSegment.layoutParams = params
    }


}
