/*
 * Checks the print detail pager for a user who holds a piece from a freshly opened pack of City
 * Lights. collector opens the pack through the backend and returns one piece it dealt. openPrint
 * goes from home to that series, taps the piece's card and builds the detail activity from the
 * intent this starts. page reaches a pager page through ViewPager2's inner RecyclerView and is
 * null until that page is laid out, so every check waits. Tests compare the pages with the
 * backend's print counts, favourites and seekers.
 */
package com.vellera.aos.presentation.views.seriesdetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.vellera.aos.R
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.enums.Trade
import com.vellera.data.networking.model.response.SeriesPrintsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PrintDetailDialogActivityTest : SeriesTest() {

    /** Signs in a user who opened a free pack of City Lights; returns the token and a piece it holds. */
    private fun collector(): Pair<String, JsonObject> {
        val token = signIn()
        val pack = post("api/setts/2/tiers/5/open/", mapOf(), token)
        // The first print in the open-pack response is the piece the tests follow.
        return token to pack.getAsJsonArray("prints")[0].asJsonObject
    }

    /** Taps the card of [piece] in the cards of City Lights and opens its print detail. */
    private fun openPrint(piece: JsonObject): PrintDetailDialogActivity {
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        // The card position is the piece id less 201; for example id 204 is at position 3. The
        // intent must carry that same position.
        val position = piece.get("id").asInt - 201
        card(cardsOf(detail), position).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(position, intent.getIntExtra(Constants.INTENT_KEY_POSITION, -1))
        return Robolectric.buildActivity(PrintDetailDialogActivity::class.java, intent).setup().get()
    }

    /**
     * Null until the page at position has been laid out.
     */
    private fun page(activity: PrintDetailDialogActivity, position: Int): View? =
        ((activity.findViewById<ViewPager2>(R.id.vp_print_detail)).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Null when the page is not yet there.
     */
    private fun owned(page: View?) = page?.findViewById<TextView>(R.id.tv_print_detail_card_owned)?.text?.toString()

    @Test
    fun printDetailShowsTheTappedPrintAndSwipesToOneNotOwned() {
        val (token, piece) = collector()
        val prints = openPrint(piece)
        val position = piece.get("id").asInt - 201
        // An owned piece's label starts with "#" once its ownership has loaded, so the title is
        // checked only after that.
        waitFor { owned(page(prints, position))?.startsWith("#") == true }
        assertEquals(piece.get("name").asString,
            page(prints, position)!!.findViewById<TextView>(R.id.tv_print_detail_title).text.toString())

        // the next print the user does not own shows no Favorite or Trade row
        val counts = get("user/${userId(token)}/print-counts", token).keySet()
        // Print-count keys are piece ids as strings. next is the first of positions 0 to 8, other
        // than the tapped one, whose id (201 plus the position) has no count; first() throws if
        // the user holds all of them.
        val next = (0..8).first { it != position && "${201 + it}" !in counts }
        prints.findViewById<ViewPager2>(R.id.vp_print_detail).currentItem = next
        waitFor { page(prints, next)?.findViewById<TextView>(R.id.tv_print_detail_series)?.text == "City Lights" }
        assertEquals("You own 0 copies", owned(page(prints, next)))
        assertFalse(page(prints, next)!!.findViewById<View>(R.id.btn_print_detail_favorite).isShown)
        assertFalse(page(prints, next)!!.findViewById<View>(R.id.btn_print_detail_trade).isShown)
    }

    @Test
    fun anOwnedPrintIsMarkedFavouriteAndOfferedToItsSeekers() {
        val (token, piece) = collector()
        // A guest favourites the piece first, so that it has a seeker for the trade step.
        val seeker = guest()
        post("api/pieces/${piece.get("id").asInt}/favorite/", mapOf(), seeker)
        val prints = openPrint(piece)
        val position = piece.get("id").asInt - 201
        waitFor { owned(page(prints, position))?.startsWith("#") == true }

        page(prints, position)!!.findViewById<View>(R.id.btn_print_detail_favorite).performClick()
        val favourites = { get("api/users/${userId(token)}/favorites", token).getAsJsonObject("payload").getAsJsonArray("results") }
        // Favouriting goes through the backend, so the wait polls the user's favourites until the
        // piece is there.
        waitFor { favourites().size() == 1 }

        page(prints, position)!!.findViewById<View>(R.id.btn_print_detail_trade).performClick()
        val intent = shadowOf(prints).nextStartedActivity
        assertEquals(TradeMainDialogActivity::class.java.name, intent.component!!.className)
        // Trade opens in seekers mode and carries the print, matched by its id.
        assertEquals(Trade.SEEKERS.type, intent.getStringExtra(Constants.INTENT_KEY_PARTNER_SEARCH_TYPE))
        assertEquals(piece.get("id").asInt, (intent.getSerializableExtra(Constants.INTENT_KEY_PRINT_INFO) as SeriesPrintsData).id)
        val trade = Robolectric.buildActivity(TradeMainDialogActivity::class.java, intent).setup().get()
        val firstSeeker = get("api/pieces/${piece.get("id").asInt}/needers/", token).getAsJsonArray("results")[0].asJsonObject
        // The trade screen is ready once the first seeker's name, as the backend lists it, shows
        // in its window.
        waitFor { text(trade.window.decorView, firstSeeker.get("name").asString) != null }
    }
}
