/*
 * Robolectric tests check how the launch service treats purchases that an earlier run left in the
 * pending-purchase table. paidEarlier buys a product through the billing client and then records
 * it as pending through CommonMemberFunction. launch starts the launcher, takes the service intent
 * it recorded, and runs that service until it stops itself. The checks then read balances and Pro
 * status from the API and the pending entries that remain from DBUtility.
 */
package com.vellera.aos.services

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.vellera.aos.AppTest
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.data.database.DBUtility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AppLaunchServiceTest : AppTest() {

    /** A purchase paid in the store in an earlier run, which that run did not get validated. */
    private fun paidEarlier(sku: String, skuType: String, purchaseToken: String) {
        // Purchase updates are ignored here. Only the pending record added at the end tells the
        // app about the purchase.
        val store = BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener { _, _ -> }.build()
        store.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        var details: SkuDetails? = null
        // The details arrive through a post to the main thread, so details stays null until the
        // wait lets that thread run.
        store.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(skuType).build()) { _, list ->
            details = list!![0]
        }
        waitFor { details != null }
        pay(purchaseToken)
        // A built but not created activity is enough, because the billing client here does not use
        // the activity.
        store.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).get(),
            BillingFlowParams.newBuilder().setSkuDetails(details).build())
        // Running the main looper lets the posted purchase finish, so the store owns it before it
        // is recorded as pending.
        shadowOf(Looper.getMainLooper()).idle()
        // The pending record's order id is "GPA." followed by the purchase token.
        inject<CommonMemberFunction>().addPendingPurchases(sku, skuType, "GPA.$purchaseToken", purchaseToken)
    }

    /** Starts the app and runs the service the launcher starts until it stops itself. */
    private fun launch() {
        Robolectric.buildActivity(NmLauncherActivity::class.java).setup()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(AppLaunchService::class.java.name, intent.component!!.className)
        // The service is built from the recorded intent and started with flags 0 and start id 1.
        val service = Robolectric.buildService(AppLaunchService::class.java, intent).create().startCommand(0, 1).get()
        // The launch counts as done once the service has called stopSelf.
        waitFor { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun launchValidatesCreditPurchasesLeftFromAnEarlierRun() {
        // A token the backend already took for another account is refused and kept for later.
        post("api/validate-purchase/gpay/", mapOf("product_id" to "credits_1200", "purchase_token" to paid("taken"), "order_id" to "x"), signIn())
        val token = signIn()
        paidEarlier("credits_500", BillingClient.SkuType.INAPP, "earlier-1")
        paidEarlier("credits_1200", BillingClient.SkuType.INAPP, "taken")
        // A token that no paid purchase produced is refused as well.
        inject<CommonMemberFunction>().addPendingPurchases("credits_3000", BillingClient.SkuType.INAPP, "GPA.made-up", "made-up")

        launch()

        // Of the three pending purchases, only the 500-credit pack was accepted, so the balance is
        // exactly 500.
        assertEquals(500, get("api/user/current/", token).get("credits_balance").asInt)
        // Refused purchases stay pending in the order they were added, while the accepted one is
        // removed.
        assertEquals(listOf("taken", "made-up"), inject<DBUtility>().getPendingPurchaseList().map { it.purchase_token })
    }

    @Test
    fun launchValidatesSubscriptionsLeftFromAnEarlierRunAndDropsUnknownPlans() {
        val token = signIn()
        paidEarlier("pro_yearly", BillingClient.SkuType.SUBS, "earlier-subs")
        paidEarlier("pro_retired", BillingClient.SkuType.SUBS, "retired-subs")

        launch()

        // pro_status 1 comes from the accepted yearly plan.
        assertEquals(1, get("api/user/current/", token).get("pro_status").asInt)
        // The unknown plan's entry is dropped rather than kept, so nothing stays pending.
        assertEquals(emptyList<Any>(), inject<DBUtility>().getPendingPurchaseList())
    }
}
