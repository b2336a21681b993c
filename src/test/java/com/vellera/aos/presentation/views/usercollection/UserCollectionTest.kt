/*
 * Checks the collection tab of the home screen against an account built by collector, which opens
 * paid packs until the user owns more than 20 pieces. openCollection has to run before any helper
 * that reads home, since it assigns that field. Tests then pick the series page or the cards tab
 * and compare what the lists show with names the backend returns for the same query. Sort and
 * filter sheets are found by tag in the activity's fragment manager, and some tests recreate the
 * activity to check that an open sheet comes back.
 */
package com.vellera.aos.presentation.views.usercollection

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.components.filterbottomsheetdialog.FilterBottomSheetDialog
import com.vellera.aos.presentation.views.components.sortbottomsheetdialog.SortBottomSheetDialog
import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogActivity
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.presentation.views.usercollection.fragments.CardsListFragment
import com.vellera.aos.presentation.views.usercollection.fragments.SeriesListFragment
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.response.SeriesItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that every row of a short list is laid out. */
@Config(qualifiers = "w360dp-h2400dp")
class UserCollectionTest : AppTest() {

    /**
     * Set by collector, or by signIn directly when no cards are wanted; every backend call here
     * uses it.
     */
    private lateinit var token: String
    /**
     * The signed-in user's id, set only by collector and used in the pieces and collections paths.
     */
    private var userId = 0
    private lateinit var home: CollectTabbedActivity

    /** A user who opened paid packs of the three released series until more than a page of cards is owned. */
    private fun collector() {
        token = signIn()
        userId = get("api/user/current/", token).get("id").asInt
        var pack = 0
        // At 20 owned pieces the loop goes on; at 21 it stops, one past the 20-card first page.
        while (get("api/pieces/?user=$userId", token).get("count").asInt <= 20) {
            if (get("api/user/current/", token).get("credits_balance").asInt < 100) {
                // The token is built from the pack count, so each purchase carries a different
                // one.
                post("api/validate-purchase/gpay/", mapOf("product_id" to "credits_3000", "purchase_token" to paid("$token-$pack")), token)
            }
            // The Standard Pack of series 1, 2 and 3 (tiers 2, 6 and 10)
            post("api/setts/${pack % 3 + 1}/tiers/${pack % 3 * 4 + 2}/open/", mapOf(), token)
            // pack % 3 rotates over series 1, 2 and 3.
            pack++
        }
    }

    /** The home screen from the launcher, switched to the collection tab. */
    private fun openCollection() {
        home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_menu_user_collection
        // The pager having a width marks the tab as laid out.
        frames { home.findViewById<View>(R.id.viewpager).width > 0 }
    }


    /**
     * Tab 1 is the cards tab; tab 0 holds the series page.
     */
    private fun cardsTab() = home.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.select()

    /** Taps [button] of [fragment] and returns the view of the sheet it opens. */
    private fun sheet(fragment: Fragment, button: Int, tag: String): View {
        fragment.requireView().findViewById<View>(button).performClick()
        // The sheet is a fragment found by its tag, and its view exists only once it is shown.
        frames { home.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return home.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun cardsShown(fragment: CardsListFragment) = shown(fragment.recyclerView, R.id.tv_series_detail_card_name)

    private fun names(path: String): List<String> =
        get(path, token).getAsJsonArray("results").map { it.asJsonObject.get("name").asString }

    private fun seriesShown(expected: List<String>): Boolean {
        val series = list(page<SeriesListFragment>(home), R.id.series_list)
        return shown(series, R.id.tv_series_name) == expected
    }

    @Test
    fun theCollectionsSeriesAreListedAndOneOpensItsDetail() {
        collector()
        openCollection()
        // The default series order is expected to match the collections query sorted by
        // last_acquired descending.
        val collected = names("api/user/collections/$userId?last_acquired=desc")
        frames { seriesShown(collected) }

        val series = list(page<SeriesListFragment>(home), R.id.series_list)
        series.getChildAt(0).findViewById<View>(R.id.iv_series_pic).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, detail.component!!.className)
        // The series passed in the intent is the first one collected, matching the tapped first
        // row.
        assertEquals(collected[0], (detail.getSerializableExtra(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems).name)
        val activity = Robolectric.buildActivity(SeriesDetailActivity::class.java, detail).setup().get()
        frames { activity.findViewById<ViewPager2>(R.id.tab_layout_view_pager_common).adapter != null }
    }

    @Test
    fun theSortSheetAndTheFavouritesFilterReorderAndNarrowTheSeries() {
        collector()
        // Series 2 is favourited before opening, so the favourites filter below leaves City Lights
        // alone.
        post("api/setts/2/favorite/", mapOf(), token)
        openCollection()
        val fragment = page<SeriesListFragment>(home)
        frames { seriesShown(names("api/user/collections/$userId?last_acquired=desc")) }

        val sheet = sheet(fragment, R.id.btn_sort, SortBottomSheetDialog.TAG)
        // The most recently collected sort is the one selected by default.
        assertTrue(sheet.findViewById<View>(R.id.recent_collected).isSelected)
        sheet.findViewById<View>(R.id.alphabeticalZA).performClick()
        frames { seriesShown(listOf("Ocean Dreams", "Forest Spirits", "City Lights")) }
        val reopened = sheet(fragment, R.id.btn_sort, SortBottomSheetDialog.TAG)
        // Reopened, the sheet has only the Z-A option selected among its children.
        assertEquals(listOf(R.id.alphabeticalZA), (reopened as ViewGroup).children.filter { it.isSelected }.map { it.id }.toList())

        fragment.requireView().findViewById<View>(R.id.btn_favorite).performClick()
        frames { seriesShown(listOf("City Lights")) }
        fragment.requireView().findViewById<View>(R.id.btn_favorite).performClick()
        // Clearing the favourites filter brings back all three series still in Z-A order.
        frames { seriesShown(listOf("Ocean Dreams", "Forest Spirits", "City Lights")) }
    }

    @Test
    fun theSortAndFilterSheetsComeBackWhenTheScreenIsRecreated() {
        collector()
        openCollection()
        sheet(page<SeriesListFragment>(home), R.id.btn_sort, SortBottomSheetDialog.TAG)
        val sorting = recreated(home).supportFragmentManager
        // After recreation the sort sheet is back and shown without another tap.
        frames { (sorting.findFragmentByTag(SortBottomSheetDialog.TAG) as? SortBottomSheetDialog)?.view?.isShown == true }

        // openCollection assigns a fresh home, replacing the recreated one for the cards part.
        openCollection()
        cardsTab()
        val fragment = page<CardsListFragment>(home)
        frames { fragment.pieceAdapter.itemCount > 0 }
        sheet(fragment, R.id.btn_card_filters, "SortBottomSheetDialog")
        val filtering = recreated(home).supportFragmentManager
        frames { (filtering.findFragmentByTag("SortBottomSheetDialog") as? FilterBottomSheetDialog)?.view?.isShown == true }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theCollectionsCardsPageOnScrollAndOneOpensThePrintDetail() {
        collector()
        openCollection()
        cardsTab()
        val fragment = page<CardsListFragment>(home)
        val owned = get("api/pieces/?user=$userId&orderBy=acquired&order=desc", token)
        // The first page is asserted to hold 20 cards.
        frames { fragment.pieceAdapter.itemCount == 20 }

        fragment.recyclerView.scrollToPosition(19)
        // Scrolling to the last loaded row brings the rest, up to the count the backend reports.
        frames { fragment.pieceAdapter.itemCount == owned.get("count").asInt }

        fragment.recyclerView.scrollToPosition(0)
        frames { fragment.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val first = fragment.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val name = owned.getAsJsonArray("results")[0].asJsonObject.get("name").asString
        assertEquals(name, first.findViewById<TextView>(R.id.tv_series_detail_card_name).text.toString())
        first.performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(PrintDetailDialogActivity::class.java.name, detail.component!!.className)
        val activity = Robolectric.buildActivity(PrintDetailDialogActivity::class.java, detail).setup().get()
        frames { activity.findViewById<TextView>(R.id.tv_print_detail_title)?.text?.toString() == name }
    }

    @Test
    fun aUserWithNoCardsSeesTheEmptyPlaceholder() {
        // No collector: the user has no pieces, so the cards tab has nothing to list.
        token = signIn()
        openCollection()
        cardsTab()
        val view = page<CardsListFragment>(home).requireView()
        frames { view.findViewById<View>(R.id.cl_empty_place_holder).isShown }
        assertEquals("No cards found", view.findViewById<TextView>(R.id.tv_empty_place_holder_text).text.toString())
        assertNotNull(view.findViewById<ImageView>(R.id.iv_empty_place_holder).drawable)
    }

    @Test
    fun theFilterSheetNarrowsTheCardsToTheChosenRaritiesAndFavourites() {
        collector()
        openCollection()
        cardsTab()
        val fragment = page<CardsListFragment>(home)
        frames { fragment.pieceAdapter.itemCount > 0 }

        val sheet = sheet(fragment, R.id.btn_card_filters, "SortBottomSheetDialog")
        sheet.findViewById<View>(R.id.btn_rarity_uncommon).performClick()
        sheet.findViewById<View>(R.id.btn_rarity_rare).performClick()
        // With Uncommon and Rare both on, the list is compared with the query that asks for both.
        val uncommonOrRare = names("api/pieces/?user=$userId&uncommon=true&rare=true&orderBy=acquired&order=desc")
        frames { cardsShown(fragment).sorted() == uncommonOrRare.sorted() }

        // Reopened, the sheet keeps the choice; taking Uncommon off leaves the rare cards
        (home.supportFragmentManager.findFragmentByTag("SortBottomSheetDialog") as FilterBottomSheetDialog).dismiss()
        val reopened = sheet(fragment, R.id.btn_card_filters, "SortBottomSheetDialog")
        assertTrue(reopened.findViewById<View>(R.id.btn_rarity_rare).isSelected)
        reopened.findViewById<View>(R.id.btn_rarity_uncommon).performClick()
        // This query has no ordering, which is why the names are compared sorted.
        val rare = get("api/pieces/?user=$userId&rare=true", token).getAsJsonArray("results").map { it.asJsonObject }
        frames { cardsShown(fragment).sorted() == rare.map { it.get("name").asString }.sorted() }

        // Only the first rare piece is favourited, so the favourites filter narrows the rare list
        // to that one name.
        post("api/pieces/${rare[0].get("id").asInt}/favorite/", mapOf(), token)
        reopened.findViewById<View>(R.id.favourite_button).performClick()
        frames { cardsShown(fragment) == listOf(rare[0].get("name").asString) }
    }
}
