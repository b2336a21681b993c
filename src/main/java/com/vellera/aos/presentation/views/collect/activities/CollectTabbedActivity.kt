/*
 * Runs a four-tab home screen. The tab fragments stay alive in one container, with one shown and
 * the rest hidden, and a header shows carats, credits and free-pack counts. On creation it picks
 * the first tab from the intent extras, subscribes to the view model's request stream, and starts
 * a chain: the current-user result triggers the free-pack request, and the free-pack result
 * triggers the stats request. The user entity lives in the shared Constants.userProfileEntityTemp,
 * which the header binders, the free-pack limit and the carats tooltip all read. Profile
 * sub-screens go into a separate container with a back stack, and a 3-second handler loop
 * refreshes the trade badge while the activity is resumed.
 */
package com.vellera.aos.presentation.views.collect.activities

import com.vellera.data.networking.ServerSetting
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.fragments.collect.CollectFragment
import com.vellera.aos.presentation.views.collect.fragments.trade.TradeFragment
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.favorites.FavoritesMainFragment
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListActivity
import com.vellera.aos.presentation.views.purchase.subscription.CurrentSubscriptionFragment
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.aos.presentation.views.usercollection.UserCollectionFragment
import com.vellera.aos.presentation.views.userprofile.UserProfileFragment
import com.vellera.aos.presentation.views.userprofile.fragments.EditProfileDetailsFragment
import com.vellera.aos.presentation.views.userprofile.fragments.EditProfileFragment
import com.vellera.aos.presentation.views.userprofile.fragments.WebViewContentFragment
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.compactDecimal
import com.vellera.aos.utilities.MyExtensions.startTimer
import com.vellera.aos.utilities.MyExtensions.stopTimer
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.EditProfileType
import com.vellera.aos.utilities.enums.FragmentID
import com.vellera.aos.utilities.enums.NavigationTarget
import com.vellera.aos.utilities.enums.WebRequestType
import com.vellera.aos.utilities.listeners.ProcessCompleteListener
import com.vellera.aos.utilities.listeners.TradeBadgeUpdateListener
import com.vellera.aos.utilities.listeners.ViewUpdateRequiredListener
import com.vellera.aos.utilities.localstorageaccess.AbstractPermissionActivity
import com.vellera.aos.utilities.localstorageaccess.PermissionUtils
import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.data.networking.model.NumFreebiesLeftRequestParams
import com.vellera.data.networking.model.UserSettsStatsRequestParams
import com.vellera.data.networking.model.response.CategoryItems
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.NumFreebiesLeftModel
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserSettsStatsModel
import com.vellera.domain.utility.session.SessionConstant

import org.koin.android.ext.android.inject

/**
 * Fragments call back through the implemented listener interfaces: trade badge changes, a finished
 * process (refetches free packs), requests to open a profile sub-screen, and permission results
 * from the base class.
 */
class CollectTabbedActivity : AbstractPermissionActivity(), TradeBadgeUpdateListener,
    ProcessCompleteListener, ViewUpdateRequiredListener,
    AbstractPermissionActivity.PermissionResult {

    var avatarChangeToolTip: Boolean = false
    var bioChangeToolTip: Boolean = false
    /**
     * A new handler is assigned in every onResume; onPause depends on that assignment having
     * happened, which the activity lifecycle order ensures.
     */
    lateinit var badgeUpdateHandler: Handler
    lateinit var badgeUpdateRunnable: Runnable

    private lateinit var linearProgressIndicator: LinearProgressIndicator
    /**
     * The getter calls findViewById on every access, so it only works after setContentView in
     * onCreate.
     */
    private val bottom_nav_view get() = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
    private val tv_home_title get() = findViewById<TextView>(R.id.tv_home_title)

    /**
     * One injected popup serves both the free-pack and the carats sections, so each click handler
     * calls initialisePopUp again before setting its own texts.
     */
    internal val toolTipPopUp by inject<ToolTipPopUp>()

    private val collectTabbedActivityVM: CollectTabbedActivityVM by inject()
    private val utility by inject<Utility>()
    private val commonMemberFunction by inject<CommonMemberFunction>()
    val sharedPreferenceUtilities by inject<SharedPreferenceUtilities>()

    /**
     * The four tab fragments are created once with the activity and reused; tab switches only hide
     * and show them.
     */
    private val fragmentCollect: CollectFragment = CollectFragment()
    private val fragmentYourCollection: UserCollectionFragment = UserCollectionFragment()
    private val fragmentTrade: TradeFragment = TradeFragment()
    val fragmentProfile: UserProfileFragment = UserProfileFragment()
    private val fragmentManager = supportFragmentManager
    /**
     * Holds the tab that is showing now, so the next tab switch knows which one to hide. It starts
     * as the collect tab and getIntentData changes it to trade for a trade landing.
     */
    private var active: Fragment = fragmentCollect

    /**
     * Assigned only when the intent carries extras; it is read only inside that same branch.
     */
    private lateinit var pushLandingUrl: String

    /**
     * Holds the last sub-screen placed in the profile container; bindCreditsData checks
     * isInitialized before reading it.
     */
    private lateinit var fragmentProfileChild : Fragment
    var seriesViewPagerItem: CategoryItems = CategoryItems()
    lateinit var userSettsStatsModel: UserSettsStatsModel

    /**
     * Requests chain: a current-user result triggers the freebies request, and a freebies result
     * triggers the setts stats request. Success and Failure both hide the progress indicator.
     */
    private val observer = Observer<Result<Any?>> {
        when (it) {
            is Result.Loading -> {
                // Loading shows the progress bar, and both Success and Failure hide it again.
                showLoading()
            }
            is Result.Success -> {
                it.let {
                    // The bar is hidden before the data type is examined, so every successful step
                    // of the chain clears it.
                    utility.setLinearProgressIndicatorVisibility(
                        linearProgressIndicator,
                        false
                    )
                    when (it.data) {
                        is NumFreebiesLeftModel -> {
                            // Cached in the lateinit field before updateUserProfileEntity runs,
                            // which reads it through bindFreebiesData.
                            responseFreebies = it.data as NumFreebiesLeftModel
                            Log.i("NUM_FREEBIES_LEFT", "SUCCESS $responseFreebies")
                            // The header is rebound from the cached user entity plus the new
                            // free-pack data, then the chain moves on to the stats request.
                            updateUserProfileEntity()
                            callUserSettsStatsRepository()
                        }
                        is UserProfileEntity -> {
                            // Replaces the shared user entity. Later code reads the carats,
                            // credits and freebie limit from here, including the tooltip click
                            // handlers.
                            Constants.userProfileEntityTemp = it.data as UserProfileEntity
                            Log.i("CURRENT_USER", "SUCCESS ${it.data as UserProfileEntity}")
                            commonMemberFunction.saveUserDetailFromCollect(Constants.userProfileEntityTemp)
                            bindCaratsData(Constants.userProfileEntityTemp.carats)
                            bindCreditsData(Constants.userProfileEntityTemp.creditBalance)
                            // Passes false so the fragments learn which tab is visible without
                            // being allowed to make their own API calls.
                            setFragmentDisplayStatus(active, false)
                            // Next link in the chain. A failure at any step hides the bar and
                            // nothing later is requested, because each request is sent only from a
                            // success branch.
                            callNumFreebiesLeftRepository()
                        }
                        is UserSettsStatsModel -> {
                            (it.data as UserSettsStatsModel).let { userSettsStats ->
                                SessionConstant.userSettsStats = userSettsStats.results
                            }
                        }
                    }
                }
            }
            is Result.Failure -> {
                // Failure stops the chain; the header keeps whatever values it showed before.
                utility.setLinearProgressIndicatorVisibility(linearProgressIndicator, false)
            }
        }
    }

    companion object {
        /**
         * Static storage, so its contents outlive a single instance of this activity for as long
         * as the process runs; updateFavoriteSeries changes its items in place.
         */
        var fetchedCategoryItems: MutableList<CategoryItems> = mutableListOf()

        /**
         * Sets the flag on every sub-series with a matching id in every category. Categories whose
         * subSeriesList is null are skipped, and an id with no match changes nothing.
         */
        fun updateFavoriteSeries(seriesId: String, isFavorited: Boolean) {
            fetchedCategoryItems.forEach { categoryItems ->
                categoryItems.subSeriesList?.filter { it.id == seriesId }
                    ?.forEach { seriesItems ->
                        seriesItems.favorite = isFavorited
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the progress bar lookup and every findViewById
        // below depend on it.
        setContentView(R.layout.activity_collect_tabbed)
        linearProgressIndicator = findViewById(R.id.lp_progress)
        utility.setLinearProgressIndicatorVisibility(linearProgressIndicator, false)
        // A null tint list makes the navigation view draw the icon drawables in their own colours,
        // which the select/unselect drawables in the listener rely on.
        bottom_nav_view.itemIconTintList = null
        bottom_nav_view.setOnItemSelectedListener(mOnNavigationItemSelectedListener)
        // Sets up the tab fragments before any request goes out, so setFragmentDisplayStatus can
        // reach them when results arrive.
        getIntentData()
        // The observer is registered before the first request is sent, and it stays tied to this
        // activity's lifecycle.
        collectTabbedActivityVM.requestObserver.observe(this, observer)
        callCurrentUserRepository()
        // onStart runs the same check again, so on first launch it runs twice.
        commonMemberFunction.checkAppForceUpdate(this)
        findViewById<LinearLayout>(R.id.ll_credits_section).setOnClickListener { startCreditPurchase() }
        findViewById<LinearLayout>(R.id.ll_freebies_section).setOnClickListener { view ->
            val tvFreebiesTimer = findViewById<TextView>(R.id.tv_freebies_timer)
            // Picks the tooltip wording by comparing the timer text with the "full" label that
            // bindFreebiesData writes once the free-pack count reaches the limit.
            val textTitle1 = if (tvFreebiesTimer.text == this@CollectTabbedActivity.getString(R.string.lbl_packs_left_full)) {
                "You're full of free packs! Once you use them up, you'll get more every hour."
            } else {
                "Come back soon, you'll get another freepack every our."
            }

            toolTipPopUp.initialisePopUp(this)
            // The popup's third-row button opens the credit purchase screen, the same as tapping
            // the credits section.
            toolTipPopUp.setClickOnTitle3Action { startCreditPurchase() }
            toolTipPopUp.setPopupWidth(resources.getDimensionPixelSize(R.dimen._245sdp))
            toolTipPopUp.setCornerRadius(15f)
            toolTipPopUp.setTextTitle1(textTitle1)
            toolTipPopUp.setTextTitle1Color(R.color.color_D6D6D6)
            toolTipPopUp.setTextTitle2("Or collect more now by purchasing credits to buy packs.")
            toolTipPopUp.setTextTitle2Color(R.color.color_FFFFFF)
            toolTipPopUp.setButtonTitle3("Buy Credits to Open Packs Now!")
            toolTipPopUp.showPopupAt(view)
        }
        findViewById<LinearLayout>(R.id.ll_carats_section).setOnClickListener { view ->
            val message: String = if (Constants.userProfileEntityTemp.carats == 0) {
                "You have 0 carats"
            } else {
                "You have ${Constants.userProfileEntityTemp.carats?.compactDecimal()} carats"
            }

            toolTipPopUp.initialisePopUp(this)
            toolTipPopUp.setPopupWidth(resources.getDimensionPixelSize(R.dimen._245sdp))
            toolTipPopUp.setCornerRadius(15f)
            toolTipPopUp.setTextTitle1(message)
            // Unlike the free-pack popup, this one shows a divider and an icon on the first title
            // and has no purchase button.
            toolTipPopUp.showTitle1Divider(true)
            toolTipPopUp.setTextTitle1Color(R.color.color_FFFFFF)
            toolTipPopUp.setTextTitle1Drawable(R.drawable.ic_carats)
            toolTipPopUp.setTextTitle2("Earn carats by discarding cards, completing series, and hitting milestones.Spend your carats on extra packs!")
            toolTipPopUp.setTextTitle2Color(R.color.color_D6D6D6)
            toolTipPopUp.showPopupAt(view)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the screen becomes visible, not only on creation.
        commonMemberFunction.checkAppForceUpdate(this)
    }

    override fun onRestart() {
        super.onRestart()
        Log.i("CollectTabbed", "*** onRestart ***")
        // Coming back to this activity restarts the whole request chain, so the header reflects
        // anything that changed on other screens.
        callCurrentUserRepository()
    }

    override fun onResume() {
        super.onResume()

        // Refresh the trade badge from the stored count every 3 seconds while visible
        badgeUpdateHandler = Handler(Looper.getMainLooper())
        // The runnable re-posts itself, which makes a loop: it reads the stored trade count and
        // updates the badge every 3000 ms.
        badgeUpdateRunnable = Runnable {
            val badgeCount = sharedPreferenceUtilities.getInt("TRADE_BADGE_COUNT")
            createBadge(badgeCount)
            badgeUpdateHandler.postDelayed(badgeUpdateRunnable, 3000)
        }
        // The first run is immediate; after that the loop waits 3000 ms between runs.
        badgeUpdateHandler.post(badgeUpdateRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Removing the pending callback ends the loop, and onResume starts a new one with a fresh
        // handler.
        badgeUpdateHandler.removeCallbacks(badgeUpdateRunnable)
    }

    /**
     * Resets all four icons to their unselected drawables, then sets only the chosen tab's icon.
     * Index 0 is collect, 1 is user collection, 2 is trade and 3 is profile, matching the
     * drawables used.
     */
    private val mOnNavigationItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item ->
            bottom_nav_view.menu.getItem(0).icon = getDrawable(R.drawable.ic_tab_collect_unselect)
            bottom_nav_view.menu.getItem(1).icon =
                getDrawable(R.drawable.ic_tab_your_collection_unselect)
            bottom_nav_view.menu.getItem(2).icon = getDrawable(R.drawable.ic_tab_trade_unselect)
            bottom_nav_view.menu.getItem(3).icon = getDrawable(R.drawable.ic_tab_profile_unselect)
            when (item.itemId) {
                R.id.navigation_menu_collect -> {
                    // The profile sub-screen container is hidden on every tab except profile, so a
                    // sub-screen left open does not cover the other tabs.
                    showProfileViewContainer(View.GONE)
                    bottom_nav_view.menu.getItem(0).icon =
                        getDrawable(R.drawable.ic_tab_collect_select)
                    tv_home_title.text = getString(R.string.title_collect)
                    // Hides the current tab and shows the target in one transaction. Picking the
                    // tab already shown hides and then shows the same fragment.
                    fragmentManager.beginTransaction().hide(active).show(fragmentCollect).commit()
                    // Passes true here, unlike the observer path, so the newly shown tab may load
                    // its data.
                    setFragmentDisplayStatus(fragmentCollect, true)
                    active = fragmentCollect
                }
                R.id.navigation_menu_profile -> {
                    showProfileViewContainer(View.VISIBLE)
                    bottom_nav_view.menu.getItem(3).icon =
                        getDrawable(
                            R.drawable.ic_tab_profile_select
                        )

                    tv_home_title.text = getString(R.string.title_profile)


                    fragmentManager.beginTransaction().hide(active).show(fragmentProfile)
                        .commit()
                    setFragmentDisplayStatus(fragmentProfile, true)
                    active = fragmentProfile
                }
                R.id.navigation_menu_trade -> {
                    showProfileViewContainer(View.GONE)
                    bottom_nav_view.menu.getItem(2).icon =
                        getDrawable(
                            R.drawable.ic_tab_trade_select
                        )

                    tv_home_title.text = getString(R.string.title_trade)


                    fragmentManager.beginTransaction().hide(active).show(fragmentTrade).commit()
                    setFragmentDisplayStatus(fragmentTrade, true)
                    active = fragmentTrade
                }
                R.id.navigation_menu_user_collection -> {
                    showProfileViewContainer(View.GONE)
                    bottom_nav_view.menu.getItem(1).icon =
                        getDrawable(
                            R.drawable.ic_tab_your_collection_select
                        )
                    tv_home_title.text = getString(R.string.title_user_collection)
                    fragmentManager.beginTransaction().hide(active)
                        .show(fragmentYourCollection).commit()
                    setFragmentDisplayStatus(fragmentYourCollection, true)
                    active = fragmentYourCollection
                }
            }
            // Returning false means the navigation view does not mark the item as selected itself;
            // the selected look comes only from the icons swapped above.
            false
        }

    /**
     * The result comes back to onActivityResult under the credit-purchase request code.
     */
    internal fun startCreditPurchase() {
        startActivityForResult(
            Intent(
                this@CollectTabbedActivity,
                CreditPurchaseListActivity::class.java
            ), Constants.INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the credit-purchase and subscription request codes are handled; any other code gets
        // the super call alone.
        if (
            requestCode == Constants.INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE
            || requestCode == Constants.INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION
        ) {
            val result = Activity.RESULT_OK
            // A successful purchase refetches the current user, which rebinds credits and then
            // restarts the free-pack and stats requests.
            if (resultCode == result) {
                Log.i("Purchase", "** Success **")
                callCurrentUserRepository()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled purchase can ask to go to the subscription screen through a
                // navigation-target extra. That screen's result also arrives here, under the
                // subscription code.
                val target: String? = data?.extras?.getString(Constants.INTENT_NAVIGATION_TARGET)
                if (target == NavigationTarget.ACTIVITY_SUBSCRIPTION.target) {
                    startActivityForResult(
                        Intent(
                            this@CollectTabbedActivity,
                            GoProSubscriptionActivity::class.java
                        ),
                        Constants.INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION
                    )
                }
                // Logged for every cancelled result, whether or not the subscription screen was
                // opened.
                Log.i("Purchase", "** Failed **")
            } else {
                // Any result code other than OK or CANCELED shows the toast.
                utility.showToast("Something went wrong", true)
            }
        }
    }

    fun getIntentData() {

        // With extras, both the landing string and the user entity must be present, or the cast
        // fails.
        intent.extras?.let { bundle ->
            pushLandingUrl = bundle.getString(Constants.INTENT_KEY_PUSH_LANDING) as String
            Constants.userProfileEntityTemp = bundle.getSerializable(Constants.INTENT_KEY_USER_ENTITY) as UserProfileEntity
            // Example: "app/trade" splits into ["app", "trade"] and opens on the trade tab, and so
            // does "/trade" (["", "trade"]). A bare "trade" splits into one element and falls
            // through to the default collect layout.
            if (pushLandingUrl.isNotEmpty()) {
                if (pushLandingUrl.split("/").size > 1) {
                    if (pushLandingUrl.split("/")[1]  == "trade") {
                        // Trade replaces the container content, then the other three are added
                        // hidden with tags "4", "2" and "1". Each goes in its own transaction,
                        // committed in order.
                        fragmentManager.beginTransaction()
                            .replace(R.id.nav_host_fragment, fragmentTrade).commit()
                        fragmentManager.beginTransaction()
                            .add(R.id.nav_host_fragment, fragmentProfile, "4")
                            .hide(fragmentProfile).commit()
                        fragmentManager.beginTransaction()
                            .add(R.id.nav_host_fragment, fragmentYourCollection, "2")
                            .hide(fragmentYourCollection).commit()
                        fragmentManager.beginTransaction()
                            .add(R.id.nav_host_fragment, fragmentCollect, "1")
                            .hide(fragmentCollect).commit()
                        setFragmentDisplayStatus(fragmentTrade, true)
                        active = fragmentTrade
                        // Returning skips the default setup below, so active stays trade.
                        return
                    }
                }
            }
        }
        // Default layout: collect replaces the container with no tag, then profile, trade and user
        // collection are added hidden with tags "4", "3" and "2". Active keeps its initial collect
        // value.
        fragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, fragmentCollect).commit()
        fragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragmentProfile, "4")
            .hide(fragmentProfile).commit()
        fragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragmentTrade, "3")
            .hide(fragmentTrade).commit()
        fragmentManager.beginTransaction()
            .add(R.id.nav_host_fragment, fragmentYourCollection, "2")
            .hide(fragmentYourCollection).commit()
        // Lets the first visible tab make API calls; the other three are told they are hidden.
        setFragmentDisplayStatus(fragmentCollect, true)
    }

    private fun callNumFreebiesLeftRepository() {
        // Only sets a parameter on the view model; the result arrives through the shared observer,
        // which then sends the stats request.
        collectTabbedActivityVM.setNumFreebiesLeftParam(NumFreebiesLeftRequestParams())
    }

    private fun callCurrentUserRepository() {
        // First link of the chain. It is called from onCreate, onRestart, a successful purchase
        // and the end of the free-pack timer.
        collectTabbedActivityVM.setCurrentUserParam(CurrentUserRequestParams())
    }

    private fun callUserSettsStatsRepository() {
        // Last link of the chain; its result is stored in SessionConstant.userSettsStats by the
        // observer.
        collectTabbedActivityVM.setUserSettsStatsParam(UserSettsStatsRequestParams())
    }

    /**
     * Assigned only by the observer's free-pack branch, just before updateUserProfileEntity reads
     * it.
     */
    lateinit var responseFreebies: NumFreebiesLeftModel

    /**
     * Rebinds carats and credits from the cached entity, so the header stays current even if those
     * values changed between the two requests.
     */
    private fun updateUserProfileEntity() {
        bindCaratsData(Constants.userProfileEntityTemp.carats)
        bindCreditsData(Constants.userProfileEntityTemp.creditBalance)
        bindFreebiesData(responseFreebies)
        setFragmentDisplayStatus(active, false)
    }

    private fun showLoading() {
        utility.setLinearProgressIndicatorVisibility(linearProgressIndicator, true)
    }

    /**
     * A null value leaves the previous text and label visibility as they were.
     */
    private fun bindCaratsData(carats: Int?) {
        if (carats != null) {
            findViewById<TextView>(R.id.tv_carats_count).text =carats.compactDecimal()
            findViewById<TextView>(R.id.tv_carats_count_lbl).visibility = VISIBLE
        }
    }

    private fun bindCreditsData(creditBalance: Int?) {
        if (creditBalance != null) {
            // If an edit-profile sub-screen is open, it is told to refresh with code 0 before the
            // header credits change.
            if (this::fragmentProfileChild.isInitialized) {
                if (fragmentProfileChild is EditProfileFragment) {
                    (fragmentProfileChild as EditProfileFragment).onViewUpdateRequired(0)
                }
            }
            // Credits go through utility.convertToNumber, while carats use compactDecimal.
            findViewById<TextView>(R.id.tv_credits_count).text =utility.convertToNumber(creditBalance)
            findViewById<TextView>(R.id.tv_credits_count_lbl).visibility = VISIBLE
        }
    }

    private fun bindFreebiesData(numFreebiesLeftResponseData : NumFreebiesLeftModel) {
        // Both seconds and freebies must be non-null; otherwise the count, the timer and the
        // stored preference all stay unchanged.
        if (numFreebiesLeftResponseData.payload?.seconds != null) {
            if (numFreebiesLeftResponseData.payload?.freebies != null) {
                findViewById<TextView>(R.id.tv_freebies_count_left).visibility = VISIBLE
                // The limit comes from the user entity when present, otherwise it falls back to 6
                // for a normal user and 12 for anyone else.
                val freeLimit = if (Constants.userProfileEntityTemp.getFreebieLimit != null) {
                    Constants.userProfileEntityTemp.getFreebieLimit
                } else {
                    if (commonMemberFunction.isNormalUser()) {
                        6
                    } else {
                        12
                    }
                }
                var isPackFull = false
                if (numFreebiesLeftResponseData.payload?.freebies != null) {
                    // Example: freebies 6 with limit 6 stops the timer and shows the "full" label.
                    // Freebies 4 with seconds 1800 leaves isPackFull false, so the branch below
                    // starts the timer.
                    if (numFreebiesLeftResponseData.payload?.freebies!! >= freeLimit!!) {
                        findViewById<TextView>(R.id.tv_freebies_timer).stopTimer()
                        findViewById<TextView>(R.id.tv_freebies_timer).text =
                            this@CollectTabbedActivity.getString(R.string.lbl_packs_left_full)
                        isPackFull = true
                    }
                }

                if (!isPackFull) {
                    // The timer is stopped and then started with the payload seconds. The callback
                    // passed in refetches the current user, which runs the whole chain again.
                    findViewById<TextView>(R.id.tv_freebies_timer).stopTimer()
                    findViewById<TextView>(R.id.tv_freebies_timer).startTimer(
                        numFreebiesLeftResponseData.payload?.seconds!!.toLong()
                    ) {
                        callCurrentUserRepository()
                    }
                }

                // Stored on every bind, whether or not the packs are full.
                sharedPreferenceUtilities.putInt("REMAINING_FREE_PACK_LEFT", numFreebiesLeftResponseData.payload?.freebies!!)
                findViewById<TextView>(R.id.tv_freebies_count_left).text =
                    commonMemberFunction.packLeft(numFreebiesLeftResponseData.payload?.freebies!!, this)
            }
        }
    }

    /**
     * Exactly one of the four tabs gets true, and all four get the same allowApiCall. A fragment
     * that is none of the four types causes no calls.
     */
    fun setFragmentDisplayStatus(fragment: Fragment, allowApiCall: Boolean) {
        if (fragment is CollectFragment) {
            fragmentCollect.onFragmentViewDisplay(true, allowApiCall)
            fragmentYourCollection.onFragmentViewDisplay(false, allowApiCall)
            fragmentTrade.onFragmentViewDisplay(false, allowApiCall)
            fragmentProfile.onFragmentViewDisplay(false, allowApiCall)
        } else if (fragment is UserCollectionFragment) {
            fragmentCollect.onFragmentViewDisplay(false, allowApiCall)
            fragmentYourCollection.onFragmentViewDisplay(true, allowApiCall)
            fragmentTrade.onFragmentViewDisplay(false, allowApiCall)
            fragmentProfile.onFragmentViewDisplay(false, allowApiCall)
        } else if (fragment is TradeFragment) {
            fragmentCollect.onFragmentViewDisplay(false, allowApiCall)
            fragmentYourCollection.onFragmentViewDisplay(false, allowApiCall)
            fragmentTrade.onFragmentViewDisplay(true, allowApiCall)
            fragmentProfile.onFragmentViewDisplay(false, allowApiCall)
        } else if (fragment is UserProfileFragment) {
            fragmentCollect.onFragmentViewDisplay(false, allowApiCall)
            fragmentYourCollection.onFragmentViewDisplay(false, allowApiCall)
            fragmentTrade.onFragmentViewDisplay(false, allowApiCall)
            fragmentProfile.onFragmentViewDisplay(true, allowApiCall)
        }
    }

    override fun onBackPressed() {

        // Tab switches never add to the back stack, so only profile sub-screens can be popped.
        // Back on any tab without an open sub-screen finishes the activity.
        if(findViewById<LinearLayout>(R.id.ll_profile_fragment_container).visibility == VISIBLE && supportFragmentManager.backStackEntryCount > 0)
        {
            // The profile tab is told it is visible again, with API calls allowed, before the
            // sub-screen is popped.
            setFragmentDisplayStatus(fragmentProfile, true)
            supportFragmentManager.popBackStack()
        }
        else{
            finish()
        }
    }

    private fun showProfileViewContainer(setShow: Int) {
        // The keyboard is hidden on every tab switch, whether the container is being shown or
        // hidden.
        utility.hideKeyboard(this)
        findViewById<LinearLayout>(R.id.ll_profile_fragment_container).visibility = setShow
    }

    override fun onProcessCompleted(status: Boolean, statusDesc: String) {
        // The status and description are ignored; every callback refetches free packs, which also
        // triggers the stats request, but the current user is not refetched.
        callNumFreebiesLeftRepository()
    }

    override fun onViewUpdateRequired(statusCode: Int?, obj: Any?) {
        // The four animations cover enter and exit, plus the reverse pair that plays when
        // onBackPressed pops this entry.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        when {
            statusCode == FragmentID.CURRENT_SUBSCRIPTION.fragmentId -> fragmentProfileChild =
                CurrentSubscriptionFragment()
            statusCode == FragmentID.EDIT_PROFILE.fragmentId -> fragmentProfileChild =
                EditProfileFragment.newInstance("")
            statusCode == FragmentID.EDIT_PASSWORD.fragmentId -> {
                fragmentProfileChild =
                    EditProfileDetailsFragment.newInstance(EditProfileType.CHANGE_PASSWORD.type)
            }
            statusCode == FragmentID.EDIT_BIO.fragmentId -> {
                fragmentProfileChild =
                    EditProfileDetailsFragment.newInstance(EditProfileType.EDIT_BIO.type)
            }
            // A web-page request expects a String. The terms and privacy types build a URL from
            // ServerSetting.baseUrl plus a fixed path, paired with a localized title; any other
            // string gives an empty URL and title.
            statusCode == FragmentID.WEB_PAGE.fragmentId -> {
                if (obj is String) {
                    val (url, title) =

                        when (obj) {
                            WebRequestType.TERMS_URL.type -> Pair(
                                ServerSetting.baseUrl + "/about/terms/mobile/",
                                getString(R.string.lbl_terms_of_service)
                            )

                            WebRequestType.PRIVACY_URL.type -> Pair(
                                ServerSetting.baseUrl + "/about/privacy/mobile/",
                                getString(R.string.lbl_privacy_policy)
                            )
                            else -> Pair("", "")
                        }

                    fragmentProfileChild = WebViewContentFragment.newInstance(url, title)
                }
            }
            statusCode == FragmentID.FAVORITES_MAIN.fragmentId -> {
                fragmentProfileChild = FavoritesMainFragment.newInstance()
            }
        }

        // Added to the back stack so onBackPressed can pop it while the profile container is
        // visible.
        transaction.replace(R.id.ll_profile_fragment_container, fragmentProfileChild)
            .addToBackStack(null).commit()
    }

    override fun getLayoutRootView(): View {
        // Gives the permission base class its root view, the coordinator layout of this screen.
        return findViewById<CoordinatorLayout>(R.id.collect_root_view)
    }

    fun requestLocationPermission() {
        // Only the read-external-storage permission is requested, despite the method name; the
        // outcome comes back to onPermissionResult, with this activity as the callback.
        val permissions = arrayListOf<String>()
        permissions.add(PermissionUtils.READ_EXTERNAL_STORAGE)
        requestEach(permissions, this)
    }

    override fun onPermissionResult(permissionResult: PermissionModel) {
        permissionResult.let {
            when {
                // A granted permission opens the gallery; a denial does nothing.
                it.isPermissionGranted() -> {
                    openGallery()
                }
                it.isPermissionDenied() -> {
                }
            }
        }
    }

    override fun onTradeBadgeChange(count: Int) {
        // The callback may arrive on any thread, so the badge update is sent to the UI thread.
        runOnUiThread {
            createBadge(count)
        }
    }

    private fun createBadge(count: Int) {
        val menuItem  = bottom_nav_view.getOrCreateBadge(R.id.navigation_menu_trade)
        // Example: badge showing 2 and a stored count of 3 tells the trade fragment to refresh,
        // then shows 3. Equal counts from the 3-second poll cause no refresh.
        if (menuItem.number != count) {
            fragmentTrade.onViewUpdateRequired()
        }
        // A count of zero or below hides the badge and resets its number to 0, so the next
        // positive count is seen as a change.
        if (count > 0) {
            menuItem.isVisible = true
            menuItem.number = count
        } else {
            menuItem.isVisible = false
            menuItem.number = 0
         }
    }
}
