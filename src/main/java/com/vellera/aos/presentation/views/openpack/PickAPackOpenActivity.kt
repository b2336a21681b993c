/*
 * Shows the pack-opening screen for one series, read from the launching intent, and colours it
 * with a stored swatch. It fills the screen through a chain of three view-model requests that all
 * report to one observer. A rarity-info success starts the pack tier list request, a tier list
 * success starts the current-user request, and a current-user success builds the tier grid and
 * refreshes the footer. The fields rarityInfo, packTierListData and seriesItems carry each
 * response forward to the later steps. Successful credit purchases and subscriptions restart the
 * chain at the tier list step.
 */
package com.vellera.aos.presentation.views.openpack

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityPickaPackOpenBinding
import com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle
import com.vellera.aos.presentation.views.components.popups.ProgressPopup
import com.vellera.aos.presentation.views.openpack.adapter.PickAPackTierAdapter
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.NavigationTarget
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.data.networking.model.PackTierListRequestParams
import com.vellera.data.networking.model.RarityInfoRequestParams
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.RarityInfoResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.IntExtension.compactDecimal
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.utility.enum_.EditionType
import com.vellera.domain.utility.enum_.RequestTypesEnum
import com.vellera.domain.utility.extensions.DateExtension.toStringFormat
import com.vellera.domain.utility.extensions.StringExtension.getDateStringWithServerTimeStamp
import com.vellera.domain.utility.extensions.StringExtension.toDate
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Date

/**
 * Suppressed for the whole class because most labels here are built by string templates rather
 * than resources.
 */
@SuppressLint("SetTextI18n")
class PickAPackOpenActivity : AppCompatActivity() {
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    /**
     * All three requests report back through this view model's requestObserver, tagged with a
     * RequestTypesEnum.
     */
    private val pickAPackOpenVM: PickAPackOpenVM by inject()
    private val utility: Utility by inject()
    /**
     * The signed-in user's id, carats and credit balance are read from here on each use, not kept
     * in a field.
     */
    private val dbUtility: DBUtility by inject()
    private val progressPopup: ProgressPopup by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()

    /**
     * Holds an empty default until a RARITY_INFO success replaces it; packTierListRefresh hands
     * whatever is here to the adapter.
     */
    private var rarityInfo: RarityInfoResponseData = RarityInfoResponseData()
    /**
     * Holds the tier list between its own success and the CURRENT_USER success, which is when the
     * grid is built from it.
     */
    private var packTierListData: List<PackTierResponseData> = ArrayList()
    /**
     * Replaced from the intent in onCreate; its id keys the rarity and tier requests, and
     * updateSeriesObjectRarityInfo writes owned counts into its stats.
     */
    private var seriesItems: SeriesItems = SeriesItems()

    /**
     * Both lateinit fields are assigned only in setupRecycleListView, which packTierListRefresh
     * calls before using the adapter.
     */
    private lateinit var myLayoutManager: RecyclerView.LayoutManager
    private lateinit var pickAPackTierAdapter: PickAPackTierAdapter

    /**
     * Assigned in onCreate before getIntentData, which writes the series into it.
     */
    lateinit var activityPickAPackOpenBinding: ActivityPickaPackOpenBinding

    /**
     * The order matters: the binding must exist before getIntentData binds the series, and
     * seriesItems must be read before callRarityInfoRepository uses its id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The swatch is stored once a series is shown with its open-pack section; until then the
        // screen takes the same default colour as Utility.convertValidHex.
        val color: Int = Color.parseColor(sharedPreferenceUtilities.getString("PICK_A_PACK_SWATCH") ?: "#33331C43")
        // The status bar uses the same colour as the background set below.
        utility.setStatusBarLight(this, color)

        activityPickAPackOpenBinding = DataBindingUtil.setContentView(this, R.layout.activity_picka_pack_open)

        //[Set swatch color as background]
        val clLayout = findViewById<ConstraintLayout>(R.id.cl_layout)
        // This background uses the same swatch colour as the status bar.
        clLayout.setBackgroundColor(color)

        //[Bottom up animation]
        overridePendingTransition(R.anim.slide_up_in, 0)

        //[To get put extra data from previous activity]
        getIntentData()

        //[Hide progress indicator]
        val indicator: LinearProgressIndicator = activityPickAPackOpenBinding.clLayout.findViewById<View>(R.id.il_linear_pb)
            .findViewById(R.id.lp_progress)
        // Starts hidden; a LOADING emission from the observer shows it again.
        utility.setLinearProgressIndicatorVisibility(indicator, false)

        //[Close screen on back arrow press]
        findViewById<ImageButton>(R.id.ib_pick_a_pack_back).setOnClickListener { finish() }

        //[Show series progress popup]
        findViewById<DualProgressCircle>(R.id.dp_pack_tier)
            .setOnClickListener { view ->
                progressPopup.showProgressPopUp(this, view, seriesItems)
            }

        //[Setup observer for all master call]
        pickAPackOpenVM.requestObserver.observe(this, observer)

        //Call rarity repository to get rarity info and total
        callRarityInfoRepository()
    }

    /**
     * Runs on every return to the foreground, including after a purchase screen closes, so the
     * footer shows the stored balances and series status each time.
     */
    override fun onStart() {
        super.onStart()
        /* Refresh carat and credit counts */
        loadFooterSectionInfo()
    }

    /**
     * Handles results from the credit purchase and subscription screens that this activity or its
     * adapter launched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a credit purchase, OK restarts the chain at the tier list, which also fetches the
        // current user again. CANCELED opens the subscription screen only when the result names it
        // as the navigation target. Any other code shows a toast.
        if (requestCode == Constants.INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE) {
            if (resultCode == Activity.RESULT_OK) {
                Log.i("Purchase", "** Success **")
                /* Refresh pack tier list */
                callPackTierListRepository()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                //Go To subscription
                if (data?.extras?.getString(Constants.INTENT_NAVIGATION_TARGET) == NavigationTarget.ACTIVITY_SUBSCRIPTION.target) {
                    // Launched for a result so a completed subscription lands in the branch below
                    // and refreshes the tiers.
                    startActivityForResult(
                        Intent(this, GoProSubscriptionActivity::class.java), Constants.INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION
                    )
                }
                // Logged for every cancelled purchase, whether or not the subscription screen was
                // opened.
                Log.i("Purchase", "** Failed **")
            } else {
                utility.showToast("Something went wrong", true)
            }
        } else if (requestCode == Constants.INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION) {
            // A completed subscription restarts the chain at the tier list, the same as a
            // successful purchase; a cancelled one only logs.
            if (resultCode == Activity.RESULT_OK) {
                callPackTierListRepository()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.i("Subscription", "** cancelled **")
            }
        }
    }

    /*------------------------------------------------------------------------------------------------------------------------*/

    /*============================================
              Networking call to repo
      ===============================================*/
    //[To pack tier list response]
    private fun callPackTierListRepository() {
        // Keyed by the series id from the intent; the success leads to a current-user request in
        // updateSuccessText.
        pickAPackOpenVM.setPackTierParam(PackTierListRequestParams(seriesItems.id))
    }

    //[To collection rarity response]
    private fun callRarityInfoRepository() {
        // The user id comes from the local database. With no stored user, toString on the null id
        // gives the text "null".
        pickAPackOpenVM.setRarityInfoParam(
            RarityInfoRequestParams(
                seriesItems.id,
                dbUtility.getUserDetails()?.user_id.toString()
            )
        )
    }

    //[To current user response]
    private fun callCurrentUserRepository() {
        // Empty params; the success saves the user and rebuilds the grid and footer.
        pickAPackOpenVM.setCurrentUserParam(CurrentUserRequestParams())
    }

    /*============================================
                   Method of PackTier Activity
      ===============================================*/
    //[To get intent info]
    private fun getIntentData() {
        // With no extras, seriesItems keeps its empty default and nothing is bound. When extras
        // exist, the series extra must be present and be a SeriesItems, or the non-null cast
        // throws.
        intent.extras?.run {
            seriesItems = this.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems
            viewBinding(seriesItems)
        }
    }

    //[To set data for view bindings]
    private fun viewBinding(seriesItems: SeriesItems) {
        // Also called after owned counts change, so the layout's data binding shows the updated
        // stats.
        activityPickAPackOpenBinding.apply {
            getSeriesItem = seriesItems
        }
    }

    //[To slide down animation back]
    override fun finish() {
        // Pairs with the slide-up entry in onCreate, so every close, including the back arrow,
        // slides the screen down.
        super.finish()
        overridePendingTransition(0, R.anim.slide_down_out)
    }

    /*******************************************************************************************************************************************************************/

    /*============================================
               Handle network call request
      ===============================================*/
    //( [manage the network response] )
    private val observer: Observer<Resource<Any>> =
        Observer<Resource<Any>> {
            when (it.status) {
                Status.SUCCESS -> {
                    // Successes go on to pick the next step of the request chain.
                    updateSuccessText(it)
                }
                Status.ERROR -> {
                    // An error only hides the bar, so the chain stops at the failed step and
                    // nothing later is requested.
                    showError()
                }
                Status.LOADING -> {
                    showLoading()
                }
            }
        }

    //[Success ui changes]
    private fun updateSuccessText(getData: Resource<Any>) {
        //Hide progress
        utility.setLinearProgressIndicatorVisibility(
            activityPickAPackOpenBinding.clLayout.findViewById<View>(R.id.il_linear_pb)
                .findViewById(R.id.lp_progress), false
        )

        // The branches form the chain RARITY_INFO, then PACK_TIER_LIST, then CURRENT_USER; the
        // last is the only branch that builds the grid.
        if (getData.requestTypeEnum == RequestTypesEnum.PACK_TIER_LIST) { //pack tier list response
            // Unchecked cast; the view model must deliver a list of PackTierResponseData for this
            // request type.
            packTierListData = getData.data as List<PackTierResponseData>
            callCurrentUserRepository()
        } else if (getData.requestTypeEnum == RequestTypesEnum.RARITY_INFO) { //rarity info response
            // The tier request is sent before rarityInfo is stored, but the grid reads rarityInfo
            // only later, in the CURRENT_USER branch.
            callPackTierListRepository()

            rarityInfo = getData.data as RarityInfoResponseData
            loadRarity()
            updateSeriesObjectRarityInfo()
        } else if (getData.requestTypeEnum == RequestTypesEnum.CURRENT_USER) { //current user detail response
            // The user is saved before the footer reloads, and the footer then reads carats and
            // credits from dbUtility.
            val currentUser = getData.data as CurrentUserResponseData
            Log.i("CURRENT_USER", "SUCCESS $currentUser")
            commonMemberFunction.saveUserData(currentUser)
            // A new adapter is built on each current-user success, so a purchase refresh replaces
            // the whole grid.
            packTierListRefresh()
            loadFooterSectionInfo()
        }
    }

    //[Error ui changes]
    private fun showError() {
        //Hide progress
        utility.setLinearProgressIndicatorVisibility(
            activityPickAPackOpenBinding.clLayout.findViewById<View>(R.id.il_linear_pb)
                .findViewById(R.id.lp_progress), false
        )
    }

    //[Loading ui changes]
    private fun showLoading() {
        //Show progress
        utility.setLinearProgressIndicatorVisibility(
            activityPickAPackOpenBinding.clLayout.findViewById<View>(R.id.il_linear_pb)
                .findViewById(R.id.lp_progress), true
        )
    }

    /*------------------------------------------------------------------------------------------------------------------------*/

    /*============================================
           Rarity, Series list, Card list : function
      ===============================================*/
    //[To update the rarity object info]
    @SuppressLint("SetTextI18n")
    private fun updateSeriesObjectRarityInfo() {
        // Copies each rarity's owned count onto every core and special stat whose className equals
        // the rarity's cssClass. For example, cssClass "rare" with owned 3 sets owned to 3 on each
        // stat entry classed "rare". A null or empty payload leaves the series and its binding
        // untouched.
        if (!rarityInfo.payload.isNullOrEmpty()) {
            for (rarity in rarityInfo.payload!!) {
                val className = rarity.metrics?.cssClass
                val owned = rarity.metrics?.owned

                seriesItems.core_stats?.forEachIndexed { index, core ->
                    if (core.className == className) { // Only update when ths className are equal
                        seriesItems.core_stats!![index].owned = owned
                    }
                }

                seriesItems.special_stats?.forEachIndexed { index, special ->
                    if (special.className == className) { // Only update when ths className are equal
                        seriesItems.special_stats!![index].owned = owned
                    }
                }
            }
            // Rebinds once after all rarities are applied, not once per match.
            viewBinding(seriesItems)
        }
    }

    //[To series list refresh]
    private fun packTierListRefresh() {
        // Builds a fresh layout manager and adapter each time, then passes the stored tiers and
        // rarity info to the adapter.
        setupRecycleListView()
        pickAPackTierAdapter.setData(packTierListData, rarityInfo)
    }

    //[To setup pack tier list]
    private fun setupRecycleListView() {
        // Two-column grid of tier cards.
        myLayoutManager = GridLayoutManager(this, 2)
        activityPickAPackOpenBinding.clLayout.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = myLayoutManager
        // The adapter gets the series, whose owned counts have already been updated from the
        // rarity info.
        pickAPackTierAdapter = PickAPackTierAdapter(this, seriesItems)
        activityPickAPackOpenBinding.clLayout.findViewById<View>(R.id.include_series_list).findViewById<RecyclerView>(R.id.recycle_list_common).adapter =
            pickAPackTierAdapter
    }

    //Set rarity info to header view UI
    @SuppressLint("SetTextI18n")
    private fun loadRarity() {
        // Each known rarity name, matched case-insensitively, reveals its header row and shows
        // "owned/total". The completed icon replaces the layout's icon only when owned equals
        // total, so 5 of 5 shows the completed icon and "5/5", while 2 of 5 shows "2/5" with the
        // default. Names matching no branch are skipped. With null metrics, both sides compare as
        // null, so the icon is swapped and the text reads "null/null".
        if (!rarityInfo.payload.isNullOrEmpty()) {
            for (rarity in rarityInfo.payload!!) {
                when {
                    rarity.rarity.equals("common", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_common).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_common).setImageResource(R.drawable.ic_rarity_common)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_common_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    rarity.rarity.equals("uncommon", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_uncommon).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_uncommon).setImageResource(R.drawable.ic_rarity_uncommon)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_uncommon_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    rarity.rarity.equals("rare", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_rare).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_rare).setImageResource(R.drawable.ic_rarity_rare)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_rare_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    // These are exact names apart from case, so "veryRare" also matches "VERYRARE"
                    // but not "very_rare".
                    rarity.rarity.equals("veryRare", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_very_rare).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_very_rare).setImageResource(R.drawable.ic_rarity_very_rare)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_very_rare_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    rarity.rarity.equals("extraRare", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_extra_rare).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_extra_rare).setImageResource(R.drawable.ic_rarity_extra_rare)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_extra_rare_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    rarity.rarity.equals("all_core_pieces", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_all_core).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_all_core).setImageResource(R.drawable.ic_rarity_all_core)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_all_core_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    rarity.rarity.equals("chase", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_chase).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_chase).setImageResource(R.drawable.ic_rarity_chase)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_chase_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    rarity.rarity.equals("variant", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_variant).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_variant).setImageResource(R.drawable.ic_rarity_variant)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_variant_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                    rarity.rarity.equals("legendary", true) -> {
                        findViewById<LinearLayout>(R.id.ll_pick_rarity_legendary).visibility = View.VISIBLE
                        if (rarity.metrics?.owned == rarity.metrics?.total) {
                            findViewById<ImageView>(R.id.iv_pick_rarity_legendary).setImageResource(R.drawable.ic_rarity_legendary)
                        }
                        findViewById<TextView>(R.id.tv_pick_rarity_legendary_count).text = "${rarity.metrics?.owned}/${rarity.metrics?.total}"
                    }
                }
            }
            // The border appears only when the payload has at least one entry, whatever names
            // those entries carry.
            findViewById<View>(R.id.view_pick_a_pack_rarity_header_border).visibility = View.VISIBLE
        }
    }

    /*------------------------------------------------------------------------------------------------------------------------*/

    /*============================================
                   Footer Section Function
      ===============================================*/
    //[To get open pack footer points from carat and credit]
    private fun loadFooterSectionInfo() {
        // Falls back to "0" when no user is stored or the field is null; otherwise the value is
        // shown in compact form.
        findViewById<TextView>(R.id.tv_carats_count).text = "${dbUtility.getUserDetails()?.carats?.compactDecimal() ?: "0"}"
        findViewById<TextView>(R.id.tv_credits_count).text = "${dbUtility.getUserDetails()?.credit_balance?.compactDecimal() ?: "0"}"

        // Current device time is the start point for the countdown on unlimited series.
        val currentDate: Date = Calendar.getInstance().time
        /* Collection date */
        val collectionExpireDate: Date? = seriesItems.discontinueDate?.getDateStringWithServerTimeStamp()?.toDate("MMM d, yyyy")

        // Limited series show the sold-out percentage, for example 42 gives "42% Sold Out".
        // Unlimited series show a countdown. Any other edition size leaves tv_status as it was.
        if (seriesItems.editionSize.equals(EditionType.LIMITED.editionType, true)) { // Limited series
            findViewById<TextView>(R.id.tv_status).text = "${seriesItems.percentSoldOut}% Sold Out"
        } else if (seriesItems.editionSize.equals(EditionType.UNLIMITED.editionType, true)) { // Unlimited series
            // Show the time left until the series is discontinued
            try {
                collectionExpireDate?.let { Log.i("Ex-Date", "${currentDate.toStringFormat("MMM d, yyyy")}${collectionExpireDate.toStringFormat("MMM d, yyyy")}") }
                // The map is passed a possibly null expiry date; a null map leaves the status text
                // unchanged.
                val expireDateMap: MutableMap<String, Int>? = utility.getExpireDateAndTime(currentDate, collectionExpireDate)
                if (expireDateMap != null) {
                    // Shows only the largest unit above zero, checked from years down to seconds.
                    // With years 0, months 2 and days 10, the text is "2 month(s) left". If every
                    // unit is zero, no branch matches and the text stays as it was.
                    when {
                        (expireDateMap["years"] ?: error("")) > 0 -> {
                            @SuppressLint("SetTextI18n") val expireDateStr: String = "${expireDateMap["years"]} year(s) left"
                            findViewById<TextView>(R.id.tv_status).text = expireDateStr
                        }
                        (expireDateMap["months"] ?: error("")) > 0 -> {
                            @SuppressLint("SetTextI18n") val expireDateStr: String = "${expireDateMap["months"]} month(s) left"
                            findViewById<TextView>(R.id.tv_status).text = expireDateStr
                        }
                        (expireDateMap["days"] ?: error("")) > 0 -> {
                            @SuppressLint("SetTextI18n") val expireDateStr: String = "${expireDateMap["days"]} day(s) left"
                            findViewById<TextView>(R.id.tv_status).text = expireDateStr
                        }
                        (expireDateMap["hours"] ?: error("")) > 0 -> {
                            @SuppressLint("SetTextI18n") val expireDateStr: String = "${expireDateMap["hours"]} hour(s) left"
                            findViewById<TextView>(R.id.tv_status).text = expireDateStr
                        }
                        (expireDateMap["minutes"] ?: error("")) > 0 -> {
                            @SuppressLint("SetTextI18n") val expireDateStr: String = "${expireDateMap["minutes"]} minute(s) left"
                            findViewById<TextView>(R.id.tv_status).text = expireDateStr
                        }
                        (expireDateMap["seconds"] ?: error("")) > 0 -> {
                            @SuppressLint("SetTextI18n") val expireDateStr: String = "${expireDateMap["seconds"]} second(s) left"
                            findViewById<TextView>(R.id.tv_status).text = expireDateStr
                        }
                    }
                }
            } catch (e: Exception) {
                // The carat and credit counts set above stay in place when the countdown fails.
                e.printStackTrace()
            }
        }
    }
}
