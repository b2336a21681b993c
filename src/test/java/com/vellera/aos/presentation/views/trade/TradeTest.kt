package com.vellera.aos.presentation.views.trade

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.presentation.views.opentrades.adapters.OpenTradesAdapter
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Steps the trade tests share: the other party's side through the backend, and the app's own way
 * from the launcher to the series cards.
 */
abstract class TradeTest : AppTest() {

    fun userId(token: String): Int = get("api/user/current/", token).get("id").asInt

    /** Opens a free pack of the series as the token's user; returns the prints drawn. */
    fun openFreePack(token: String, sett: Int = 1): List<JsonObject> =
        post("api/setts/$sett/tiers/${4 * sett - 3}/open/", mapOf(), token)
            .getAsJsonArray("prints").map { it.asJsonObject }

    /** The trade [from] proposes to [to] (print ids each gives), as the backend holds it. */
    fun propose(from: String, to: String, given: List<Long>, asked: List<Long>): JsonObject =
        post("api/trades/propose/", mapOf("bidder" to "${userId(from)}", "responder" to "${userId(to)}",
            "bidder_offer" to "$given", "responder_offer" to "$asked"), from)

    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun home(): CollectTabbedActivity =
        next(Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get(), CollectTabbedActivity::class.java)

    /** The row at [position], scrolled into view. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The home screen's Trades tab, once its list has answered with [count] trades. */
    fun tradesTab(home: CollectTabbedActivity, count: Int): RecyclerView {
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_menu_trade
        var list: RecyclerView? = null
        waitFor {
            list = home.findViewById(R.id.open_trades_recycler_view)
            list?.adapter is OpenTradesAdapter && list!!.adapter!!.itemCount == count
        }
        return list!!
    }

    /** From the home screen's category rows to the Cards tab of the series, then the card that shows [name]. */
    fun seriesCard(home: CollectTabbedActivity, sett: Int, name: String): Pair<SeriesDetailActivity, View> {
        val categories = home.findViewById<RecyclerView>(R.id.rv_category_list_view)
        val category = CollectTabbedActivity.fetchedCategoryItems
        waitFor { category.any { c -> c.subSeriesList.any { it.id == "$sett" } } }
        val index = category.indexOfFirst { c -> c.subSeriesList.any { it.id == "$sett" } }
        val series = row(categories, index).findViewById<RecyclerView>(R.id.rv_series_list)
        row(series, category[index].subSeriesList.indexOfFirst { it.id == "$sett" }).performClick()
        val detail = next(home, SeriesDetailActivity::class.java)
        var tabs: TabLayout? = null
        waitFor { detail.findViewById<TabLayout>(R.id.tab_layout_common).also { tabs = it }.tabCount > 1 }
        tabs!!.getTabAt(1)!!.select()
        var cards: RecyclerView? = null
        waitFor { detail.findViewById<RecyclerView>(R.id.rv_owned_card_list_view)?.also { cards = it }?.childCount ?: 0 > 0 }
        val position = (0 until cards!!.adapter!!.itemCount).first {
            row(cards!!, it).findViewById<TextView>(R.id.tv_series_detail_card_name).text == name
        }
        return detail to row(cards!!, position)
    }

    /** The latest trade of the token's user, as the backend holds it. */
    fun latestTrade(token: String): JsonObject {
        val feed = get("open-trades/", token).getAsJsonArray("results")
        return get("api/trades/${feed.last().asJsonObject.getAsJsonObject("object").get("id").asInt}", token)
    }

    /** The piece ids of one side's offer of a trade. */
    fun pieces(trade: JsonObject, side: String) =
        trade.getAsJsonObject(side).getAsJsonArray("prints").map { it.asJsonObject.get("id").asInt }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }
}
