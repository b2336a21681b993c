/*
 * Shows an anchored balloon popup that details one card print's rarity and lists the rarity tiers
 * (partials) with their card counts. One call to showPopUp builds the balloon, fills its header
 * views from the print data, inflates one table row per partial into the list container, and then
 * sums the partial totals into an overall count label. Finally it places the popup above or below
 * the anchor view depending on where that view sits on screen. No state is kept between calls;
 * each call builds a new balloon.
 */
package com.vellera.aos.presentation.views.components.popups

import android.annotation.SuppressLint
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
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.MyExtensions.toFirstUpperCase
import com.vellera.aos.utilities.Utility
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Stateless apart from injected helpers, so one instance can show any number of popups.
 */
class RarityDetailPopup : KoinComponent {
    private val utility: Utility by inject()

    private val commonMemberFunction: CommonMemberFunction by inject()

    @SuppressLint("InflateParams")
    fun showPopUp(
        activity: Activity,
        view: View,
        seriesName: String,
        seriesPrintsData: SeriesPrintsData,
        partials: List<PackTierResponseData.Partial?>?
    ) {
        // The activity must also be a LifecycleOwner, or this cast throws; binding the balloon to
        // that lifecycle ties the popup to the activity's lifecycle.
        val pop = Balloon.Builder(activity).setLayout(R.layout.pop_up_rarity_details)
            .setArrowSize(10).setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR).setArrowPosition(0.5f)
            .setArrowDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_balloon_arrow))
            .setCornerRadius(15f).setElevation(10)
            .setBackgroundColor(ContextCompat.getColor(activity, R.color.popup_bg))
            .setBalloonAnimation(BalloonAnimation.FADE).setLifecycleOwner(activity as LifecycleOwner).build()
        // rarity
        val rarity = seriesPrintsData.rarity?.rarity
        // The helper gets the image view and the name view together, so both can be set from the
        // same rarity value, which may be null.
        commonMemberFunction.loadRarityImage(
            rarity,
            pop.getContentView()
                .findViewById(R.id.iv_rarity_image),
            pop.getContentView()
                .findViewById(R.id.tv_rarity_name)
        )

        (pop.getContentView()
            .findViewById<TextView>(R.id.tv_rarity_card_name)).setText(seriesPrintsData.name)
        (pop.getContentView()
            .findViewById<TextView>(R.id.tv_rarity_card_number)).setText(
            activity.getString(
                R.string.msg_card_prefix
            ) + seriesPrintsData.printNum
        )
        (pop.getContentView()
            .findViewById<TextView>(R.id.tv_rarity_series_name)).setText(seriesName)

        // List of other rarities
        val tll = pop.getContentView()
            .findViewById<LinearLayout>(R.id.ll_rarity_list)
        // Clears whatever the inflated layout already holds in the list container, so it holds
        // only the rows added below.
        tll.removeAllViews()


        val inflater = activity.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Sums only non-null partial totals; the summary label after the loop uses the singular
        // for 0 or 1, e.g. totals 2 and 3 give "5 cards", and no totals give "0 card".
        var totalIDs = 0
        var row: TableRow
        if (partials != null) {
            for (partialDto in partials) {
                // Inflated with no parent; the row gets its layout parameters when addView
                // attaches it.
                row = inflater.inflate(R.layout.view_rarity_list_row, null) as TableRow
                val tivRarity = row.findViewById<ImageView>(R.id.iv_rarity_row_milestone)
                val tvName = row.findViewById<TextView>(R.id.tv_rarity_row_name)
                val tvTotalCards = row.findViewById<TextView>(R.id.tv_rarity_row_cards_count)
                // A null partial or null total leaves the count text as the layout defines it and
                // adds nothing to the sum.
                if (partialDto?.total != null) {
                    totalIDs += partialDto.total!!
                    // Plural only above one: total 1 gives "1 card", total 4 gives "4 cards".
                    val cardToShow = if (partialDto.total!! > 1) " cards" else " card"

                    tvTotalCards.setText(partialDto.total.toString() + cardToShow)
                }
                // A null partial still gets a row, with its name and image chosen from null
                // values.
                tvName.setText(partialDto?.name?.toFirstUpperCase())
                tivRarity.setImageResource(
                    commonMemberFunction.getMileStoneImage(
                        partialDto?.cssClass
                    )
                )
                // Rows keep the order of the partials list.
                tll.addView(row)
            }
        }
        //set Total cards
        pop.getContentView()
            .findViewById<TextView>(R.id.tv_rarity_card_all_count)
            .setText(totalIDs.toString() + if (totalIDs <= 1) " card" else " cards")
        // Results above 50 show the popup above the anchor; 50 or less show it below.
        if (utility.getOddsPositionOnScreen(view, activity) > 50) {
            pop.showAlignTop(view)
        } else {
            pop.showAlignBottom(view)
        }
    }
}
