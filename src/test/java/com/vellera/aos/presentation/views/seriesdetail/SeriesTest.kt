package com.vellera.aos.presentation.views.seriesdetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The way from the launcher to a series, shared by the tests of the screens a series leads to. */
abstract class SeriesTest : AppTest() {

    fun View.find(match: (View) -> Boolean): View? {
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
        return null
    }

    fun text(root: View, text: String): View? = root.find { it is TextView && it.text.toString() == text }

    /** Taps the tile of [name] in the home screen's category rows and opens the series it starts. */
    fun openFromCategoryRow(home: CollectTabbedActivity, name: String): SeriesDetailActivity {
        val root = home.window.decorView
        waitFor { text(root, name)?.let { it.parent is ViewGroup } == true && tile(root, name) != null }
        tile(root, name)!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SeriesDetailActivity::class.java, intent).setup().get()
    }

    /** Taps the first card of the home screen's carousel and opens the series it starts. */
    fun openFromCarousel(home: CollectTabbedActivity): SeriesDetailActivity {
        waitFor { home.findViewById<View>(R.id.ll_series_view_pager) != null }
        home.findViewById<View>(R.id.ll_series_view_pager).performClick()
        return Robolectric.buildActivity(SeriesDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    fun tile(root: View, name: String): View? = root.find { v ->
        v.parent is RecyclerView && (v.parent as View).id == R.id.rv_series_list && text(v, name) != null
    }

    fun cardsOf(detail: SeriesDetailActivity): RecyclerView {
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout_common)
        waitFor { tabs.tabCount == 2 }
        tabs.getTabAt(1)!!.select()
        waitFor { detail.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val cards = detail.supportFragmentManager.findFragmentByTag("f1") as CardsFragment
        val list = cards.requireView().findViewById<RecyclerView>(R.id.rv_owned_card_list_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The card at [position] of the list, scrolled into view. */
    fun card(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun userId(token: String) = get("api/user/current/", token).get("id").asInt

    /** The names on the cards of the list, in order. */
    fun names(list: RecyclerView): List<String> {
        waitFor { !list.isLayoutRequested }
        return (0 until list.adapter!!.itemCount).map {
            card(list, it).findViewById<TextView>(R.id.tv_series_detail_card_name).text.toString()
        }
    }
}
