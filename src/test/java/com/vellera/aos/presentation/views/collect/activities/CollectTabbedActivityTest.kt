/*
 * Drives the signed-in home screen against the test backend. The tests cover switching among the
 * four tab fragments in the nav host, the header's pack count, timer and carats, the currency
 * tooltips, a trade push opened through the launcher, and the forced-update sheet. That sheet is
 * checked both at launch and on the later user refresh. The helpers pick out the fragments in the
 * nav_host_fragment container and tap a bottom-navigation item until no fragment transaction is
 * left pending.
 */
package com.vellera.aos.presentation.views.collect.activities

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.fragments.collect.CollectFragment
import com.vellera.aos.presentation.views.collect.fragments.trade.TradeFragment
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListActivity
import com.vellera.aos.presentation.views.usercollection.UserCollectionFragment
import com.vellera.aos.services.UserDetailFetchService
import com.vellera.aos.utilities.Constants
import com.vellera.aos.presentation.views.userprofile.UserProfileFragment
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CollectTabbedActivityTest : AppTest() {

    private fun CollectTabbedActivity.tabs(): List<Fragment> =
        supportFragmentManager.fragments.filter { it.id == R.id.nav_host_fragment }

    /**
     * Switching tabs hides the other fragments rather than removing them, so single() expects
     * exactly one unhidden tab at any time.
     */
    private fun CollectTabbedActivity.shownTabs(): List<Fragment> = tabs().filter { !it.isHidden }

    private fun CollectTabbedActivity.tap(itemId: Int) {
        findViewById<View>(itemId).performClick()
        // executePendingTransactions returns true while it still ran something, so the loop idles
        // the looper until a pass finds nothing pending.
        waitFor { !supportFragmentManager.executePendingTransactions() }
    }

    @Test
    fun theFourTabsSwitchBetweenTheFragmentsTheActivityAdded() {
        signIn()
        val home = launchHome()
        waitFor { home.tabs().size == 4 }
        val collect = home.shownTabs().single()
        assertTrue(collect is CollectFragment)
        assertEquals("Collect", home.findViewById<TextView>(R.id.tv_home_title).text.toString())

        home.tap(R.id.navigation_menu_trade)
        assertTrue(home.shownTabs().single() is TradeFragment)
        home.tap(R.id.navigation_menu_user_collection)
        assertTrue(home.shownTabs().single() is UserCollectionFragment)
        home.tap(R.id.navigation_menu_profile)
        assertTrue(home.shownTabs().single() is UserProfileFragment)
        home.tap(R.id.navigation_menu_collect)
        // The identity check shows that returning to Collect brings back the same fragment
        // instance, and the count of four shows that no tab was added again.
        assertTrue(home.shownTabs().single() === collect)
        assertEquals(4, home.tabs().size)
    }

    @Test
    fun headerFollowsTheUsersFreePacksWithATimer() {
        val token = signIn()
        // Two packs are opened through the backend before launch. The expected count is then read
        // back from the backend, not written here, so the header must show the server's figure
        // after opening.
        post("api/setts/1/tiers/1/open/", emptyMap(), token)
        post("api/setts/1/tiers/1/open/", emptyMap(), token)
        val left = get("num-freebies-left/", token).getAsJsonObject("payload").get("freebies").asInt
        val carats = get("api/user/current/", token).get("carats").asInt
        val home = launchHome()
        val packs = home.findViewById<TextView>(R.id.tv_freebies_count_left)
        waitFor { packs.text.isNotEmpty() }
        assertEquals("$left packs left", packs.text.toString())
        val timer = home.findViewById<TextView>(R.id.tv_freebies_timer)
        // The timer must start with minutes and two-digit seconds, for example "3:07" followed by
        // any text.
        assertTrue(timer.text.matches(Regex("\\d+:\\d\\d.*")))
        assertEquals(carats.toString(), home.findViewById<TextView>(R.id.tv_carats_count).text.toString())
    }

    @Test
    fun currencyTooltipsExplainAndOfferCredits() {
        signIn()
        val home = launchHome()
        val tooltip = inject<ToolTipPopUp>()
        // The popup is read from Koin, so the activity is expected to show that same instance. A
        // new account has 0 carats.
        home.findViewById<View>(R.id.ll_carats_section).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tooltip.bindingCollectSegment.root.isAttachedToWindow)
        assertEquals("You have 0 carats", tooltip.bindingCollectSegment.tvCollectTitle1.text.toString())

        val packs = home.findViewById<TextView>(R.id.tv_freebies_count_left)
        // The freebies tooltip is opened only after the count has loaded. For a fresh account its
        // title says the packs are full, and its third button starts the credit purchase list.
        waitFor { packs.text.isNotEmpty() }
        home.findViewById<View>(R.id.ll_freebies_section).performClick()
        assertTrue(tooltip.bindingCollectSegment.tvCollectTitle1.text.startsWith("You're full of free packs"))
        tooltip.bindingCollectSegment.btnCollectSegment3.performClick()
        assertEquals(CreditPurchaseListActivity::class.java.name,
            shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTradePushLandsOnTheTradeTabWithItsBadge() {
        signIn()
        // Delivers a message through Airship's push manager as if it came from the push service,
        // with a landing url and an alert text.
        fun push(url: String, alert: String) = UAirship.shared().pushManager.deliver(PushMessage(Bundle().apply {
            putString("url", url)
            putString(PushMessage.EXTRA_ALERT, alert)
        }))
        // each notification opens its own link, the earlier one too
        push("/series/4", "Star Voyage is out")
        push("/trade/7", "guest proposed a trade")
        // Of the two pushes, the trade one is expected to raise the stored trade badge count, to
        // 1.
        assertEquals(1, inject<SharedPreferenceUtilities>().getInt("TRADE_BADGE_COUNT"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Finds the notification by its alert text. It then takes the last intent its content
        // PendingIntent saved, which is the intent a tap would send.
        val tapped = { alert: String ->
            shadowOf(shadowOf(manager).allNotifications.single { shadowOf(it).contentText == alert }.contentIntent).savedIntents.last()
        }
        assertEquals("/series/4", tapped("Star Voyage is out").getStringExtra(Constants.INTENT_KEY_PUSH_LANDING))
        val opened = tapped("guest proposed a trade")

        // The tapped trade notification's intent starts the launcher, which is expected to forward
        // to the home screen with the Trade tab shown.
        val home = launchHome(opened)
        waitFor { home.tabs().size == 4 }
        assertTrue(home.shownTabs().single() is TradeFragment)
        val badge = home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.navigation_menu_trade)!!
        // the trade list's unread count (none here) replaces the push's: the badge is reset and hidden
        frames { !badge.isVisible }
        assertEquals(0, badge.number)
        home.tap(R.id.navigation_menu_collect)
        assertTrue(home.shownTabs().single() is CollectFragment)
    }

    /**
     * Returns the latest dialog only when it is a BottomSheetDialog that is still showing, and
     * null otherwise. A dismissed sheet therefore does not count.
     */
    private fun forceUpdateSheet(): BottomSheetDialog? =
        (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.takeIf { it.isShowing }

    @Test
    fun aNewerPublishedVersionForcesAnUpdate() {
        signIn()
        // The backend reports this property as the published Android version. The finally clears
        // it so that later tests see the default.
        System.setProperty("stub.androidVersion", "22")
        try {
            val home = launchHome()
            val sheet = forceUpdateSheet()!!
            assertEquals(home.getString(R.string.msg_new_version_title),
                sheet.findViewById<TextView>(R.id.tv_general_title)!!.text.toString())
            // The positive button opens the app's store page with ACTION_VIEW. The negative button
            // finishes the home screen, so declining the update leaves the app.
            sheet.findViewById<View>(R.id.btn_general_positive)!!.performClick()
            val store = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/apps/details?id=com.vellera.aos", store.dataString)
            sheet.findViewById<View>(R.id.btn_general_negative)!!.performClick()
            assertTrue(home.isFinishing)
        } finally {
            System.clearProperty("stub.androidVersion")
        }
    }

    @Test
    fun theUserRefreshStartedAtLaunchChecksTheVersion() {
        signIn()
        System.setProperty("stub.androidVersion", "21")
        try {
            val home = launchHome()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Each call to nextStartedService takes the next recorded service start. Other
            // services started at launch are passed over until the user refresh appears, and first
            // throws if it was never started.
            val refresh = generateSequence { app.nextStartedService }
                .first { it.component!!.className == UserDetailFetchService::class.java.name }
            waitFor { home.findViewById<TextView>(R.id.tv_freebies_count_left).text.isNotEmpty() }
            // With version 21 the launch raises no sheet, so any sheet that appears later comes
            // from the refresh.
            assertNull(forceUpdateSheet())

            System.setProperty("stub.androidVersion", "22")
            // The service is run again with the intent the app used, now that the version reads
            // 22. The sheet appearing shows that the refresh itself checks the version.
            Robolectric.buildService(UserDetailFetchService::class.java, refresh).create().startCommand(0, 1)
            waitFor { forceUpdateSheet() != null }
        } finally {
            System.clearProperty("stub.androidVersion")
        }
    }
}
