/*
 * Robolectric tests of the favourites screen reached from the profile tab's heart button, with its
 * three tabs: favourite cards, favourite series and the wish list. Each test first builds a fresh
 * user through the server API with favourer, which fills token and userId. It then calls
 * openFavourites, which fills home. The other helpers read these fields, so that order is
 * required. Expected rows come from the same server endpoints the screen shows, and row contents
 * are compared sorted, so row order never matters.
 */
package com.vellera.aos.presentation.views.favorites

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.favorites.fragments.FavCardsFragment
import com.vellera.aos.presentation.views.favorites.fragments.FavSeriesFragment
import com.vellera.aos.presentation.views.favorites.fragments.FavWishListFragment
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.response.SeriesItems
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tall screen, so that every row of a short list is laid out. */
@Config(qualifiers = "w360dp-h2400dp")
class FavoritesMainFragmentTest : AppTest() {

    /**
     * Set by favourer and used by names for every server read; reading it before favourer runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private var userId = 0
    /**
     * Set by openFavourites; favourites and tab both read it, so they need openFavourites to have
     * run first.
     */
    private lateinit var home: CollectTabbedActivity

    /** A user who opened a free pack of Ocean Dreams and then marked [pieces] and [series] as favourites. */
    private fun favourer(pieces: List<Int>, series: List<Int>) {
        token = signIn()
        userId = get("api/user/current/", token).get("id").asInt
        post("api/setts/1/tiers/1/open/", mapOf(), token)
        pieces.forEach { post("api/pieces/$it/favorite/", mapOf(), token) }
        series.forEach { post("api/setts/$it/favorite/", mapOf(), token) }
    }


    /** The home screen from the launcher, then the profile tab's heart. */
    private fun openFavourites() {
        home = launchHome()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_menu_profile
        frames { home.findViewById<View>(R.id.btn_fav).isShown }
        home.findViewById<View>(R.id.btn_fav).performClick()
        // The elvis operator binds tighter than the comparison, so this reads (width ?: 0) > 0. It
        // stays false while the fragment or its view is absent or not yet laid out.
        frames { favourites()?.view?.width ?: 0 > 0 }
    }

    /**
     * Null once the fragment has left the manager, which the back-button step at the end of the
     * first test waits for.
     */
    private fun favourites() = home.supportFragmentManager.fragments.firstOrNull { it is FavoritesMainFragment }

    /**
     * The tests use position 0 for cards, 1 for series and 2 for the wish list. A missing fragment
     * or tab fails at the !! with a NullPointerException.
     */
    private fun tab(position: Int) =
        favourites()!!.requireView().findViewById<TabLayout>(R.id.tab_layout_common).getTabAt(position)!!.select()

    /**
     * Expects a body shaped as payload.results[].name; a missing key throws rather than yielding
     * an empty list.
     */
    private fun names(path: String): List<String> =
        get(path, token).getAsJsonObject("payload").getAsJsonArray("results").map { it.asJsonObject.get("name").asString }

    @Test
    fun theProfilesHeartListsTheFavouriteCardsAndSeriesAndASeriesOpensItsDetail() {
        favourer(pieces = listOf(101, 110, 203), series = listOf(1, 3))
        openFavourites()

        val cards = list(page<FavCardsFragment>(home), R.id.il_fav_cards_list)
        val favouriteCards = names("api/users/$userId/favorites/?mobile=true")
        // The expected names are fetched from the server, not written into the test, so the check
        // holds whatever names pieces 101, 110 and 203 carry.
        frames { shown(cards, R.id.tv_series_detail_card_name).sorted() == favouriteCards.sorted() }

        tab(1)
        val series = list(page<FavSeriesFragment>(home), R.id.il_fav_series_list)
        // Series 1 and 3 were marked in favourer, so exactly these two names are expected, in any
        // order.
        frames { shown(series, R.id.tv_series_name).sorted() == listOf("Forest Spirits", "Ocean Dreams") }
        // Tapping the first laid-out row's picture must start SeriesDetailActivity. The series
        // must travel as a serialized extra whose name matches the first shown row.
        series.getChildAt(0).findViewById<View>(R.id.iv_series_pic).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, detail.component!!.className)
        val item = detail.getSerializableExtra(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems
        assertEquals(shown(series, R.id.tv_series_name)[0], item.name)

        // The back button must remove FavoritesMainFragment from the manager, which favourites()
        // then reports as null.
        favourites()!!.requireView().findViewById<View>(R.id.ib_your_favorites_back).performClick()
        frames { favourites() == null }
    }

    @Test
    fun aCardTakenOffTheWishListLeavesItOnTheServerAndTheScreen() {
        // Only pieces are marked here; which of them appear on the wish list is decided by
        // whatever the wish_list=True query returns.
        favourer(pieces = listOf(110, 111, 203), series = listOf())
        openFavourites()
        tab(2)
        val wishes = list(page<FavWishListFragment>(home), R.id.il_fav_wish_list)
        val wished = names("api/users/$userId/favorites/?wish_list=True")
        frames { shown(wishes, R.id.tv_series_detail_card_name).sorted() == wished.sorted() }

        val row = wishes.getChildAt(0)
        val removed = row.findViewById<TextView>(R.id.tv_series_detail_card_name).text.toString()
        row.findViewById<View>(R.id.ib_series_detail_card_wishlist).performClick()
        // wished - removed drops only the first occurrence of that name, so if two wished cards
        // share a name the other one stays expected.
        frames { shown(wishes, R.id.tv_series_detail_card_name).sorted() == (wished - removed).sorted() }
        // The server's list is checked as well as the screen, so a removal that only changed the
        // local list would fail here.
        assertEquals((wished - removed).sorted(), names("api/users/$userId/favorites/?wish_list=True").sorted())
    }

    @Test
    fun withNoFavouritesEachTabShowsItsEmptyPlaceholder() {
        favourer(pieces = listOf(), series = listOf())
        openFavourites()
        val cards = page<FavCardsFragment>(home).requireView()
        // Each placeholder is looked up inside its own page's view, not in the activity, for each
        // tab in turn.
        frames { cards.findViewById<View>(R.id.cl_fav_empty_place_holder).isShown }
        tab(1)
        val series = page<FavSeriesFragment>(home).requireView()
        frames { series.findViewById<View>(R.id.ll_fav_series_empty_placeholder_layout).isShown }
        tab(2)
        val wishes = page<FavWishListFragment>(home).requireView()
        frames { wishes.findViewById<View>(R.id.ll_fav_wish_empty_placeholder_layout).isShown }
    }
}
