/*
 * Drives the credit purchase screen through the real activities and checks each outcome against
 * the backend, the local pending-purchase table and the screens. Every test starts from home(),
 * which signs in and stores the token that the later checks read. Each test then reaches the list
 * from one entry point, and creditList picks up the intent that the caller started. A test that
 * expects a charge calls pay before buy; the one that leaves pay out ends on the cancel toast.
 * returnTo hands the finished list's result back to its caller, and the test then waits for the
 * caller to show the new state.
 */
package com.vellera.aos.presentation.views.purchase.creditpurchase

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemCreditPurchaseProductListBinding
import com.vellera.aos.databinding.ItemPickAPackTiersBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.openpack.PickAPackOpenActivity
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.presentation.views.userprofile.UserProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.data.database.DBUtility
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class CreditPurchaseListActivityTest : AppTest() {

    /**
     * Set by home(), and every backend read in a test uses it, so home() must run before any such
     * read.
     */
    private lateinit var token: String

    private fun home(): CollectTabbedActivity {
        token = signIn()
        val home = launchHome()
        // The freebies counter filling in is taken as the sign that home has finished its first
        // load; no test taps anything before it.
        waitFor { home.findViewById<TextView>(R.id.tv_freebies_count_left).text.isNotEmpty() }
        return home
    }

    /** Opens the credit list the home screen started and waits for its product dialog. */
    private fun creditList(home: Activity): Pair<CreditPurchaseListActivity, RecyclerView> {
        // This takes the caller's next start-for-result, so each call sees only what was started
        // since the last one.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(CreditPurchaseListActivity::class.java.name, started.intent.component!!.className)
        // The list is built from the very intent the caller started, and returnTo relies on that
        // to match the result to its request.
        val list = Robolectric.buildActivity(CreditPurchaseListActivity::class.java, started.intent).setup().get()
        var products: RecyclerView? = null
        // Products show in a dialog rather than the activity layout, and rows exist only once
        // loaded, so the wait ends when the dialog's list has a child.
        waitFor {
            products = ShadowDialog.getLatestDialog()?.findViewById(R.id.recycle_list_common)
            (products?.childCount ?: 0) > 0
        }
        return list to products!!
    }

    /**
     * Flattens a view tree depth first, each parent before its children; a layout holding two
     * buttons yields [layout, button, button]. The tests use it to search a whole window by type
     * or id.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Delivers the list's result code and data to the caller as if the list had returned;
     * Robolectric finds the pending request by the list's intent.
     */
    private fun returnTo(home: Activity, list: Activity) = shadowOf(home).receiveResult(
        list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)

    /**
     * row is a child index among laid-out rows, not an adapter position; the price button is what
     * starts the purchase.
     */
    private fun buy(products: RecyclerView, row: Int) =
        DataBindingUtil.getBinding<ItemCreditPurchaseProductListBinding>(products.getChildAt(row))!!
            .btnCreditItemPrice.performClick()

    @Test
    fun paidPurchaseFromTheHeaderCreditsTheUserOnce() {
        val home = home()
        home.findViewById<View>(R.id.ll_credits_section).performClick()
        val (list, products) = creditList(home)
        // Three products are listed, and the paying tests all buy the first row.
        assertEquals(3, products.adapter!!.itemCount)

        // Arranged before the tap so it is in place when the purchase flow begins; leaving it out
        // gives the cancel seen in unpaidPurchaseChargesNothing.
        pay("paid-1")
        buy(products, 0)
        waitFor { list.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(500, get("api/user/current/", token).get("credits_balance").asInt)
        // A completed purchase leaves nothing pending, unlike the refused token below.
        assertTrue(inject<DBUtility>().getPendingPurchaseList().isEmpty())
        returnTo(home, list)
        waitFor { home.findViewById<TextView>(R.id.tv_credits_count).text.toString() == "500" }
    }

    @Test
    fun purchaseFromTheProfileSettingsShowsThereTheNewBalance() {
        val home = home()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_menu_profile
        // Idling lets the tab switch commit before the profile fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // a normal user, who reaches only the views that are shown
        val edit = home.supportFragmentManager.fragments.filterIsInstance<UserProfileFragment>().single()
            .requireView().findViewById<View>(R.id.btn_user_info_edit_profile)
        assertTrue(edit.isShown)
        edit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings view is looked up through home's own views, since Edit profile shows it
        // inside home.
        val buyCredits = home.findViewById<View>(R.id.btn_settings_credit_open)
        assertTrue(buyCredits.isShown)
        buyCredits.performClick()
        val (list, products) = creditList(home)

        pay("paid-settings")
        buy(products, 0)
        waitFor { list.isFinishing }
        returnTo(home, list)
        waitFor { home.findViewById<TextView>(R.id.tv_settings_credit_value).text.toString() == "500" }
    }

    @Test
    fun unpaidPurchaseChargesNothing() {
        val home = home()
        home.findViewById<View>(R.id.ll_credits_section).performClick()
        val (list, products) = creditList(home)

        // No pay precedes this tap, so the flow reports a cancel.
        buy(products, 0)
        waitFor { ShadowToast.getTextOfLatestToast() == "User has canceled the purchase" }

        // A cancel keeps the list open, the balance at 0 and the pending table empty.
        assertTrue(!list.isFinishing)
        assertEquals(0, get("api/user/current/", token).get("credits_balance").asInt)
        assertTrue(inject<DBUtility>().getPendingPurchaseList().isEmpty())
    }

    @Test
    fun tokenTheBackendRefusesGrantsNothingAndKeepsThePendingPurchase() {
        // The token was validated already for another account.
        val other = signIn()
        // Another account validates the same token first, so the backend refuses it for this user.
        post("api/validate-purchase/gpay/", mapOf("product_id" to "credits_500", "purchase_token" to paid("used"), "order_id" to "x"), other)
        val home = home()
        home.findViewById<View>(R.id.ll_credits_section).performClick()
        val (list, products) = creditList(home)

        pay("used")
        buy(products, 0)
        waitFor { ShadowToast.getTextOfLatestToast() == "This purchase token has already been used." }
        // One retry a second later, refused as well.
        ShadowToast.reset()
        // Moving the clock on by a second is what lets the retry run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { ShadowToast.getTextOfLatestToast() == "Your purchase is invalid" }

        assertTrue(!list.isFinishing)
        assertEquals(0, get("api/user/current/", token).get("credits_balance").asInt)
        // A refused purchase stays pending with its token kept.
        assertEquals("used", inject<DBUtility>().getPendingPurchaseList().single().purchase_token)
    }

    @Test
    fun theFreebiesTooltipAndTheProOptionLeadOn() {
        val home = home()
        home.findViewById<View>(R.id.ll_freebies_section).performClick()
        // The tooltip's third segment button leads to the same credit list as the header.
        inject<ToolTipPopUp>().bindingCollectSegment.btnCollectSegment3.performClick()
        val (list, _) = creditList(home)

        // The Pro row finishes the list at once; after its result reaches home, home starts the
        // subscription screen for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tr_credit_pro_option).performClick()
        assertTrue(list.isFinishing)
        returnTo(home, list)
        assertEquals(GoProSubscriptionActivity::class.java.name,
            shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun packTiersTheUserCannotPayOfferCreditsAndPro() {
        val home = home()
        // The first series is still to come; the user swipes to the next one.
        var pager: ViewPager2? = null
        // The first shown ViewPager2 in the window is the one swiped; the wait also stores it in
        // pager.
        waitFor { views(home.window.decorView).firstOrNull { it is ViewPager2 && it.isShown }.also { pager = it as ViewPager2? } != null }
        pager!!.currentItem = 1
        var card: View? = null
        waitFor {
            // A ViewPager2 keeps its pages in a RecyclerView at child 0, and the holder for page 1
            // stays null until that page is laid out after the swipe.
            card = (pager!!.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)
                ?.itemView?.findViewById(R.id.ll_series_view_pager)
            card != null
        }
        card!!.performClick()
        val series = Robolectric.buildActivity(SeriesDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The pack screen takes its colour from the series image.
        waitFor { inject<SharedPreferenceUtilities>().getString("PICK_A_PACK_SWATCH") != null }
        // The id is looked up among shown views only, so a hidden view with the same id is never
        // the one clicked.
        views(series.window.decorView).first { it.id == R.id.btn_series_view_pager_open_pack && it.isShown }.performClick()
        val pickAPack = Robolectric.buildActivity(PickAPackOpenActivity::class.java, shadowOf(series).nextStartedActivity).setup().get()
        val tiers = pickAPack.findViewById<View>(R.id.include_series_list).findViewById<RecyclerView>(R.id.recycle_list_common)
        // Reads the tier rows again on each call, since their labels change as the screen updates.
        fun tierButtons(): List<Button> = (0 until tiers.childCount)
            .map { DataBindingUtil.getBinding<ItemPickAPackTiersBinding>(tiers.getChildAt(it))!!.btnPickAPackTierOpenPack }
        fun tierButton(text: String): Button? = tierButtons().firstOrNull { it.text == text }
        waitFor { tierButton("BUY CREDITS") != null }
        // Keeps the index so that the same tier can be checked after the purchase changes its
        // label.
        val creditTier = tierButtons().indexOf(tierButton("BUY CREDITS"))

        // Go Pro is tapped first, and its start-for-result is taken here, so creditList then finds
        // the credit list as the next start.
        tierButton("GO PRO")!!.performClick()
        val goPro = Robolectric.buildActivity(GoProSubscriptionActivity::class.java,
            shadowOf(pickAPack).nextStartedActivityForResult.intent).setup().get()
        waitFor { goPro.findViewById<TextView>(R.id.tv_subscribe_pro_price).text.isNotEmpty() }

        tierButton("BUY CREDITS")!!.performClick()
        val (list, products) = creditList(pickAPack)
        pay("paid-tier")
        buy(products, 0)
        waitFor { list.isFinishing }
        returnTo(pickAPack, list)
        // After the credits arrive, the tier that asked for them offers to open the pack;
        // getOrNull keeps the wait from throwing while there are fewer rows.
        waitFor { tierButtons().getOrNull(creditTier)?.text == "OPEN" }
    }
}
