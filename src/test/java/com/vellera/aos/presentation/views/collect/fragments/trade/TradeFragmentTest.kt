/*
 * Robolectric tests of the open-trades list on the home screen's trades tab. The data is set up
 * through the server API before the screen is opened. The first test has a named partner propose
 * three trades and then declines one of them. It checks the tab title count, the row title and the
 * bottom navigation badge, then opens a row's detail and switches tabs, which should lower the
 * badge. The second test checks the empty placeholder, the zero count and the first-visit tip
 * sheet. Both read the badge only through badge, which first runs the main looper forward.
 */
package com.vellera.aos.presentation.views.collect.fragments.trade

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.trade.TradeDetailListMainDialogActivity
import com.vellera.aos.presentation.views.trade.TradeTest
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class TradeFragmentTest : TradeTest() {

    @Test
    fun listsTheOpenTradesWithTheirCountAndTheUnreadBadge() {
        val partner = guest()
        patch("api/accounts/${userId(partner)}/", mapOf("first_name" to "Mara"), partner)
        // openFreePack's result is indexed up to 2 below, so each call here must yield at least
        // three prints; index 2 feeds the trade that is later declined.
        val theirs = openFreePack(partner, 2)
        val me = signIn()
        val mine = openFreePack(me, 2)
        propose(partner, me, listOf(theirs[0].get("print_id").asLong), listOf(mine[0].get("print_id").asLong))
        propose(partner, me, listOf(theirs[1].get("print_id").asLong), listOf(mine[1].get("print_id").asLong))
        // a declined trade is no longer open
        val declined = propose(partner, me, listOf(theirs[2].get("print_id").asLong), listOf(mine[2].get("print_id").asLong))
        post("api/trades/${declined.get("id").asInt}/decline/", mapOf(), me)
        val home = home()
        // tradesTab is given 2, the number of trades still open after the decline, which is also
        // the count shown in the tab title.
        val list = tradesTab(home, 2)

        assertEquals("Trades (2)", home.findViewById<TabLayout>(R.id.tab_layout_common).getTabAt(0)!!.text)
        assertEquals("Mara proposed a trade", row(list, 0).findViewById<TextView>(R.id.trade_title_text_view).text.toString())
        assertEquals(2, badge(home))

        // The badge drop from 2 to 1 below depends on opening this trade's detail and then going
        // to the collection tab and back to trades. The stored TRADE_BADGE_COUNT preference is
        // awaited before the badge is read.
        row(list, 0).performClick()
        val detail = next(home, TradeDetailListMainDialogActivity::class.java)
        waitFor { detail.findViewById<View>(R.id.btn_trade_accept).isShown }
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_menu_user_collection
        tradesTab(home, 2)
        waitFor { inject<SharedPreferenceUtilities>().getInt("TRADE_BADGE_COUNT") == 1 }
        assertEquals(1, badge(home))
    }

    @Test
    fun aFirstVisitWithoutTradesShowsTheTipAndThePlaceholder() {
        signIn()
        val home = home()
        tradesTab(home, 0)

        assertTrue(home.findViewById<View>(R.id.open_trades_empty_placeholder_layout).isShown)
        assertEquals("Trades (0)", home.findViewById<TabLayout>(R.id.tab_layout_common).getTabAt(0)!!.text)
        assertEquals(0, badge(home))
        val tip = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Trade to Grow Your Collection", tip.findViewById<TextView>(R.id.tv_tooltip_alert_title)!!.text.toString())
    }

    /** The number on the Trades item of the bottom navigation once its 3-second refresh has run; 0 when hidden. */
    private fun badge(home: CollectTabbedActivity): Int {
        // Runs every main-thread task due within the next 3 seconds of Robolectric's virtual
        // clock, so a delayed refresh has posted before the badge is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val badge = home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).getBadge(R.id.navigation_menu_trade)
        // A missing badge and a hidden one both count as 0, so a caller asserting 0 does not tell
        // the two apart.
        return if (badge?.isVisible == true) badge.number else 0
    }
}
