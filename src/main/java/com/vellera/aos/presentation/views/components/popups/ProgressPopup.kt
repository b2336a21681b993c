/*
 * Shows a balloon popup beside an anchor view with a series' core and special milestone progress.
 * showProgressPopUp builds the balloon, writes the header, fills both milestone lists through
 * bindToView, picks the side to open on, then sets the two progress circles. bindToView inflates
 * one row per Stats entry and takes each row's icon from the injected CommonMemberFunction. The
 * lifecycle owner is also cast to Activity for placement, so callers must pass an Activity.
 */
package com.vellera.aos.presentation.views.components.popups

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.vellera.aos.R
import com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.MyExtensions.toFirstUpperCase
import com.vellera.aos.utilities.Utility
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.Stats
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import org.koin.core.KoinComponent
import org.koin.core.inject

class ProgressPopup(private val context: Context): KoinComponent {

    /**
     * Resolved lazily from Koin on first use; it maps a Stats className to the drawable shown in
     * each row.
     */
    private val commonMemberFunction by inject<CommonMemberFunction>()
    private val utility by inject<Utility>()

    /**
     * Builds a fresh balloon on every call, so nothing from an earlier popup carries over.
     */
    fun showProgressPopUp(lifecycle: LifecycleOwner?, view: View, getSeriesItem: SeriesItems){

        //Set popup balloon view
        val balloon = Balloon.Builder(context)
            .setLayout(R.layout.pop_up_progress)
            .setArrowSize(Int.MIN_VALUE)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setArrowDrawableResource(R.drawable.ic_balloon_arrow_7)
            .setCornerRadius(15f)
            .setElevation(10)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.color_191417))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(lifecycle)
            .build()

        //get views
        val viewProgressBottomDivider: View = balloon.getContentView().findViewById(R.id.view_progress_popup_footer_divider)
        val tableRowSpecialLayout: TableRow = balloon.getContentView().findViewById(R.id.tr_progress_special_section)
        val coreMilestoneCircle: DualProgressCircle = balloon.getContentView().findViewById(R.id.dp_progress_core_milestone)
        val specialCircle: DualProgressCircle = balloon.getContentView().findViewById(R.id.dp_progress_special_milestone)
        val coreMilestoneList: LinearLayout = balloon.getContentView().findViewById(R.id.ll_core_milestone_list)
        // Drops any children the inflated layout already declares, so the list holds only rows
        // added by bindToView.
        coreMilestoneList.removeAllViews()
        val specialMilestoneList: LinearLayout = balloon.getContentView().findViewById(R.id.ll_special_milestone_list)
        specialMilestoneList.removeAllViews()

        //set header title to popup
        val popUpHeaderTitle = "${getSeriesItem.name}\" Progress"
        // The quote is split across the two strings: a series named Alpha yields the header Your
        // "Alpha" Progress.
        balloon.getContentView().findViewById<TextView>(R.id.tv_progress_popup_title).text = "Your \"$popUpHeaderTitle"

        //Set data to view
        if (getSeriesItem.core_stats != null && getSeriesItem.core_stats!!.isNotEmpty()){
            bindToView(getSeriesItem.core_stats!!, coreMilestoneList)
        }

        if (getSeriesItem.special_stats != null && getSeriesItem.special_stats!!.isNotEmpty()){
            bindToView(getSeriesItem.special_stats!!, specialMilestoneList)
        }else{
            viewProgressBottomDivider.visibility = View.GONE
            tableRowSpecialLayout.visibility = View.GONE
        }

        //Check view available place on screen to load popup above or below with that view
        if (utility.getOddsPositionOnScreen(view, lifecycle as Activity) > 50){
            balloon.showAlignTop(view)
        }else{
            balloon.showAlignBottom(view)
        }

        //set progress value to circle
        coreMilestoneCircle.circleSpecialProgressLevel = getSeriesItem.coreProgressValue()
        coreMilestoneCircle.progressValueText = getSeriesItem.corePercentageValue()
        specialCircle.circleSpecialProgressLevel = getSeriesItem.specialProgressValue()
        specialCircle.progressValueText = getSeriesItem.specialPercentageValue()
    }

    /**
     * Appends one row per entry to linearLayout in statsList order; an empty list adds nothing.
     */
    private fun bindToView(statsList: List<Stats>, linearLayout: LinearLayout){

        for (stats in statsList){

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val inflateView = inflater.inflate(R.layout.view_odds_list_row, null) as TableRow

            inflateView.let {
                val imageView: ImageView = it.findViewById(R.id.iv_odds_row_milestone)
                val milestoneTextView: TextView = it.findViewById(R.id.tv_odds_row_milestone)
                val textViewPercentage: TextView = it.findViewById(R.id.tv_odds_row_percentage)
                textViewPercentage.visibility = View.GONE
                // Owned 3 and total 10 give 3 of 10 followed by the converted name; a null name
                // prints as the text null.
                milestoneTextView.text =
                    "${stats.owned} of ${stats.total} ${stats.name?.toFirstUpperCase()}"

                imageView.setImageResource(commonMemberFunction.getMileStoneImage(stats.className))
                linearLayout.addView(it)
            }
        }
    }

}
