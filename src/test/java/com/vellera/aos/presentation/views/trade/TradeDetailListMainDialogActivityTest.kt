/*
 * Robolectric tests for the trade detail dialog. Each test uses two users: a guest partner and the
 * signed-in user. It opens free packs to get prints and creates trades through `propose`, then
 * opens a trade from the home screen's Trades tab with `openTrade`. It taps accept, decline,
 * withdraw, counter or modify, waits for the activity to finish, and checks trade states, offers
 * and print counts on the server. `list` finds the RecyclerView of the resumed fragment of a type,
 * and `pick` takes the first search result into an offer.
 */
package com.vellera.aos.presentation.views.trade

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.vellera.aos.R
import com.vellera.aos.presentation.views.searchprints.fragments.SearchPrintsFragment
import com.vellera.aos.presentation.views.trade.tradedetail.adapters.TradeDetailListAdapter
import com.vellera.aos.presentation.views.trade.tradedetail.fragments.TradeDetailFragment
import com.vellera.domain.entity.PrintEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class TradeDetailListMainDialogActivityTest : TradeTest() {

    @Test
    fun acceptingAnOfferHandsThePrintsOver() {
        val partner = guest()
        val me = signIn()
        val mine = openFreePack(me, 2).first()
        // The partner keeps opening packs until one yields a print whose `id` differs from mine,
        // so the swap changes two distinct counts.
        val theirs = generateSequence { openFreePack(partner, 2) }.flatten().first { it.id != mine.id }
        val offered = propose(partner, me, listOf(theirs.printId), listOf(mine.printId))
        // Counts are read before accepting so the change can be checked afterwards.
        val myCounts = get("user/${userId(me)}/print-counts", me)

        val trade = openTrade(1, 0)
        trade.findViewById<View>(R.id.btn_trade_accept).performClick()
        waitFor { trade.isFinishing }
        assertEquals("Trade Accepted", ShadowToast.getTextOfLatestToast())
        assertEquals("accepted", get("api/trades/${offered.id}", me).get("state").asString)
        val now = get("user/${userId(me)}/print-counts", me)
        // Accepting adds one of the partner's piece and removes one of mine; `count` treats a
        // missing key as zero.
        assertEquals(count(myCounts, theirs.id) + 1, count(now, theirs.id))
        assertEquals(count(myCounts, mine.id) - 1, count(now, mine.id))
    }

    @Test
    fun declinesAnOfferAndWithdrawsAProposal() {
        val partner = guest()
        val theirs = openFreePack(partner, 2)
        val me = signIn()
        val mine = openFreePack(me, 2)
        // Two trades exist, one offered to me and one proposed by me. The offer is at position 1
        // of two; after declining it, the proposal is the only trade, at position 0.
        val offered = propose(partner, me, listOf(theirs[0].printId), listOf())
        val proposed = propose(me, partner, listOf(mine[0].printId), listOf(theirs[1].printId))

        val declining = openTrade(2, 1)
        declining.findViewById<View>(R.id.btn_trade_decline).performClick()
        waitFor { declining.isFinishing }
        assertEquals("Trade Declined", ShadowToast.getTextOfLatestToast())
        assertEquals("declined", get("api/trades/${offered.id}", me).get("state").asString)

        val withdrawing = openTrade(1, 0)
        withdrawing.findViewById<View>(R.id.btn_trade_withdraw).performClick()
        waitFor { withdrawing.isFinishing }
        assertEquals("Trade Withdrawn", ShadowToast.getTextOfLatestToast())
        assertEquals("withdrawn", get("api/trades/${proposed.id}", me).get("state").asString)
    }

    @Test
    fun countersAnOfferWithAPrintOfMine() {
        val partner = guest()
        val theirs = openFreePack(partner, 2)
        val me = signIn()
        openFreePack(me, 2)
        val offered = propose(partner, me, listOf(theirs[0].printId), listOf())

        val trade = openTrade(1, 0)
        trade.findViewById<View>(R.id.btn_trade_counter).performClick()
        // Row 2 of the trade list holds the add button used to add a print from my side to the
        // counter.
        row(list(trade), 2).findViewById<View>(R.id.ib_partner_add_card).performClick()
        val added = pick(trade)
        trade.findViewById<View>(R.id.btn_trade_propose).performClick()
        waitFor { trade.isFinishing }

        assertEquals("countered", get("api/trades/${offered.id}", me).get("state").asString)
        val counter = latestTrade(me)
        assertEquals(offered.id, counter.get("parent_id").asInt)
        assertEquals(userId(me), counter.getAsJsonObject("bidder").get("id").asInt)
        assertEquals(listOf(added.id), pieces(counter, "bidder_offer"))
        assertEquals(listOf(theirs[0].id), pieces(counter, "responder_offer"))
    }

    @Test
    fun modifiesAProposalByTakingAPrintOut() {
        val partner = guest()
        val theirs = openFreePack(partner, 2)
        val me = signIn()
        val mine = openFreePack(me, 2)
        val proposed = propose(me, partner, listOf(mine[0].printId), listOf(theirs[0].printId))

        val trade = openTrade(1, 0)
        assertFalse(trade.findViewById<View>(R.id.btn_trade_accept).isShown)
        trade.findViewById<View>(R.id.btn_trade_modify).performClick()
        // Removing row 3 takes my print out, so the new proposal offers nothing from me.
        row(list(trade), 3).findViewById<View>(R.id.ib_partner_remove_card).performClick()
        trade.findViewById<View>(R.id.btn_trade_propose).performClick()
        waitFor { trade.isFinishing }

        // Modifying withdraws the original proposal and creates a child trade.
        assertEquals("withdrawn", get("api/trades/${proposed.id}", me).get("state").asString)
        val modified = latestTrade(me)
        assertEquals(proposed.id, modified.get("parent_id").asInt)
        assertEquals(listOf<Int>(), pieces(modified, "bidder_offer"))
        assertEquals(listOf(theirs[0].id), pieces(modified, "responder_offer"))
    }

    @Test
    fun aRefusedAnswerShowsTheServersDetail() {
        val partner = guest()
        val theirs = openFreePack(partner, 2)
        val me = signIn()
        val offered = propose(partner, me, listOf(theirs[0].printId), listOf())

        val trade = openTrade(1, 0)
        // The partner declines on the server after the screen has loaded, so the accept is
        // refused. A dialog shows the server's message and the activity stays open.
        post("api/trades/${offered.id}/decline/", mapOf(), partner)
        trade.findViewById<View>(R.id.btn_trade_accept).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.let { "This trade is no longer open." in texts(it.window!!.decorView) } == true }
        assertFalse(trade.isFinishing)
    }

    private val JsonObject.id get() = get("id").asInt
    private val JsonObject.printId get() = get("print_id").asLong

    /**
     * Print counts are keyed by the piece id as a string; an absent key means zero.
     */
    private fun count(counts: JsonObject, piece: Int) = counts.get("$piece")?.asInt ?: 0

    /** From the home screen's Trades tab, listing [count] trades, the trade at [position], loaded. */
    private fun openTrade(count: Int, position: Int): TradeDetailListMainDialogActivity {
        val home = home()
        row(tradesTab(home, count), position).performClick()
        val trade = next(home, TradeDetailListMainDialogActivity::class.java)
        waitFor { trade.findViewById<View>(R.id.ll_trade_detail_actions)?.isShown == true }
        return trade
    }

    /** The list of the trade dialog's fragment of [type] on screen. */
    private fun list(trade: TradeDetailListMainDialogActivity, type: Class<*> = TradeDetailFragment::class.java): RecyclerView {
        var fragment: Fragment? = null
        // Only a resumed fragment of the type counts, so a fragment of the same type that is not
        // in front is skipped; `also` keeps the match.
        waitFor { trade.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }.also { fragment = it } != null }
        return fragment!!.requireView().findViewById(R.id.recycle_list_common)
    }

    /** Picks the first print the search lists; returns it as the offer holds it. */
    private fun pick(trade: TradeDetailListMainDialogActivity): PrintEntity {
        val list = list(trade, SearchPrintsFragment::class.java)
        waitFor { list.adapter is TradeDetailListAdapter && list.adapter!!.itemCount > 0 }
        // The entity is read from the adapter before the tap, so the returned value is the print
        // the offer receives.
        val print = (list.adapter as TradeDetailListAdapter).listData[0] as PrintEntity
        row(list, 0).performClick()
        waitFor { trade.findViewById<View>(R.id.btn_trade_propose)?.isShown == true }
        return print
    }
}
