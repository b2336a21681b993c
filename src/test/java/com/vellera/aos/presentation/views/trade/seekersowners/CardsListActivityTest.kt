/*
 * Checks the trade mode of CardsListActivity, reached from the City Lights detail through its
 * Trade button. The list should show only the series cards the user lacks; a card's trade button
 * should start the trade dialog in owners mode, and its wishlist button should favourite it. owned
 * builds what each user holds by opening packs, and tradeList is the shared way into the list.
 */
package com.vellera.aos.presentation.views.trade.seekersowners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.R
import com.vellera.aos.presentation.views.seriesdetail.SeriesTest
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.enums.Trade
import com.vellera.data.networking.model.response.SeriesPrintsData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class CardsListActivityTest : SeriesTest() {

    /** The City Lights pieces [token] owns, by id. */
    private fun owned(token: String): Set<Int> =
        post("api/setts/2/tiers/5/open/", mapOf(), token).getAsJsonArray("prints").map { it.asJsonObject.get("id").asInt }.toSet()

    /** Opens the cards of City Lights in trade mode from the series' Trade button. */
    private fun tradeList(): Pair<CardsListActivity, RecyclerView> {
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        waitFor { detail.findViewById<View>(R.id.btn_trade) != null }
        detail.findViewById<View>(R.id.btn_trade).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        val cardsList = Robolectric.buildActivity(CardsListActivity::class.java, intent).setup().get()
        // single() throws unless exactly one CardsFragment is attached.
        val cards = cardsList.supportFragmentManager.fragments.filterIsInstance<CardsFragment>().single()
        val list = cards.requireView().findViewById<RecyclerView>(R.id.rv_owned_card_list_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return cardsList to list
    }

    @Test
    fun tradeListsTheCardsToTradeForAndEachOpensItsOwners() {
        val token = signIn()
        val mine = owned(token)
        val owner = guest()
        var wanted: Int
        // The owner keeps opening packs until one holds a piece the user lacks; 0 marks a draw
        // with none.
        do wanted = (owned(owner) - mine).firstOrNull() ?: 0 while (wanted == 0)

        val (cardsList, list) = tradeList()
        // The list holds the series' nine ids (201 to 209) minus the owned ones: owning three
        // gives six rows.
        assertEquals(9 - mine.size, list.adapter!!.itemCount)
        assertEquals(View.GONE, cardsList.findViewById<View>(R.id.fl_filter_btn).visibility)

        // Unowned ids keep id order, so with 201 and 204 owned and 205 wanted, the list is 202,
        // 203, 205… and the position is 2.
        val position = (201..209).filter { it !in mine }.indexOf(wanted)
        card(list, position).findViewById<View>(R.id.ib_series_detail_card_trade).performClick()
        val trade = shadowOf(cardsList).nextStartedActivity
        assertEquals(TradeMainDialogActivity::class.java.name, trade.component!!.className)
        assertEquals(Trade.OWNERS.type, trade.getStringExtra(Constants.INTENT_KEY_PARTNER_SEARCH_TYPE))
        assertEquals(wanted, (trade.getSerializableExtra(Constants.INTENT_KEY_PRINT_INFO) as SeriesPrintsData).id)
        val owners = Robolectric.buildActivity(TradeMainDialogActivity::class.java, trade).setup().get()
        val firstOwner = get("api/pieces/$wanted/owners/", token).getAsJsonArray("results")[0].asJsonObject
        waitFor { text(owners.window.decorView, firstOwner.get("name").asString) != null }
    }

    @Test
    fun wishListInTradeModeTakesTheTappedCard() {
        val token = signIn()
        val mine = mutableSetOf<Int>()
        // Credits are bought and tier 6 packs opened until piece 201 is owned; a fresh purchase
        // token is used each time.
        while (201 !in mine) {
            post("api/validate-purchase/gpay",
                mapOf("product_id" to "credits_500", "purchase_token" to paid(UUID.randomUUID().toString())), token)
            mine += post("api/setts/2/tiers/6/open/", mapOf(), token).getAsJsonArray("prints")
                .map { it.asJsonObject.get("id").asInt }
        }
        val (_, list) = tradeList()
        card(list, 0).findViewById<View>(R.id.ib_series_detail_card_wishlist).performClick()
        val favourites = { get("api/users/${userId(token)}/favorites", token).getAsJsonObject("payload").getAsJsonArray("results") }
        waitFor { favourites().size() == 1 }
        // With 201 owned, card 0 is the lowest unowned id from 202 on, and that piece is the one
        // favourited.
        assertEquals((202..209).first { it !in mine }, favourites()[0].asJsonObject.get("id").asInt)
    }
}
