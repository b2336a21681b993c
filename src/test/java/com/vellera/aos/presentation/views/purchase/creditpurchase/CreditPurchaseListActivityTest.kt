package com.vellera.aos.presentation.views.purchase.creditpurchase

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingStandIn
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemCreditPurchaseProductListBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.data.database.DBUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class CreditPurchaseListActivityTest : AppTest() {

    private lateinit var token: String

    private fun home(): CollectTabbedActivity {
        token = signIn()
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        val home = Robolectric.buildActivity(CollectTabbedActivity::class.java, next).setup().get()
        waitFor { home.findViewById<TextView>(R.id.tv_freebies_count_left).text.isNotEmpty() }
        return home
    }

    /** Opens the credit list the home screen started and waits for its product dialog. */
    private fun creditList(home: Activity): Pair<CreditPurchaseListActivity, RecyclerView> {
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(CreditPurchaseListActivity::class.java.name, started.intent.component!!.className)
        val list = Robolectric.buildActivity(CreditPurchaseListActivity::class.java, started.intent).setup().get()
        var products: RecyclerView? = null
        waitFor {
            products = ShadowDialog.getLatestDialog()?.findViewById(R.id.recycle_list_common)
            (products?.childCount ?: 0) > 0
        }
        return list to products!!
    }

    private fun returnTo(home: Activity, list: Activity) = shadowOf(home).receiveResult(
        list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)

    private fun buy(products: RecyclerView, row: Int) =
        DataBindingUtil.getBinding<ItemCreditPurchaseProductListBinding>(products.getChildAt(row))!!
            .btnCreditItemPrice.performClick()

    @Test
    fun paidPurchaseFromTheHeaderCreditsTheUserOnce() {
        val home = home()
        home.findViewById<View>(R.id.ll_credits_section).performClick()
        val (list, products) = creditList(home)
        assertEquals(3, products.adapter!!.itemCount)

        BillingStandIn.payNextPurchase("paid-1")
        buy(products, 0)
        waitFor { list.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals(500, get("api/user/current/", token).get("credits_balance").asInt)
        assertTrue(inject<DBUtility>().getPendingPurchaseList().isEmpty())
        returnTo(home, list)
        waitFor { home.findViewById<TextView>(R.id.tv_credits_count).text.toString() == "500" }
    }

    @Test
    fun unpaidPurchaseChargesNothing() {
        val home = home()
        home.findViewById<View>(R.id.ll_credits_section).performClick()
        val (list, products) = creditList(home)

        buy(products, 0)
        waitFor { ShadowToast.getTextOfLatestToast() == "User has canceled the purchase" }

        assertTrue(!list.isFinishing)
        assertEquals(0, get("api/user/current/", token).get("credits_balance").asInt)
        assertTrue(inject<DBUtility>().getPendingPurchaseList().isEmpty())
    }

    @Test
    fun tokenTheBackendRefusesGrantsNothingAndKeepsThePendingPurchase() {
        // The token was validated already for another account.
        val other = signIn()
        post("api/validate-purchase/gpay/", mapOf("product_id" to "credits_500", "purchase_token" to "used", "order_id" to "x"), other)
        val home = home()
        home.findViewById<View>(R.id.ll_credits_section).performClick()
        val (list, products) = creditList(home)

        BillingStandIn.payNextPurchase("used")
        buy(products, 0)
        waitFor { ShadowToast.getTextOfLatestToast() == "This purchase token has already been used." }
        // One retry a second later, refused as well.
        ShadowToast.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { ShadowToast.getTextOfLatestToast() == "Your purchase is invalid" }

        assertTrue(!list.isFinishing)
        assertEquals(0, get("api/user/current/", token).get("credits_balance").asInt)
        assertEquals("used", inject<DBUtility>().getPendingPurchaseList().single().purchase_token)
    }

    @Test
    fun theFreebiesTooltipAndTheProOptionLeadOn() {
        val home = home()
        home.findViewById<View>(R.id.ll_freebies_section).performClick()
        inject<ToolTipPopUp>().bindingCollectSegment.btnCollectSegment3.performClick()
        val (list, _) = creditList(home)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tr_credit_pro_option).performClick()
        assertTrue(list.isFinishing)
        returnTo(home, list)
        assertEquals(GoProSubscriptionActivity::class.java.name,
            shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }
}
