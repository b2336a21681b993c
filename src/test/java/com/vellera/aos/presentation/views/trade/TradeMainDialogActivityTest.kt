/*
 * Drives the trade dialog in Robolectric activities, with data set up through the backend calls
 * get, post and patch. Each test first gives a partner guest prints, favourites or profile fields,
 * then signs in and reaches the dialog the way a user does: through the home screen and the series
 * cards, or through the print detail for seekers. The private helpers at the end find the partner
 * rows, the offer and search fragments, popups and dialogs, each behind a wait for it to appear.
 * Checks cover both what the screens show and the trade the backend records after a proposal.
 */
package com.vellera.aos.presentation.views.trade

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityTradeMainDialogBinding
import com.vellera.aos.databinding.ItemSeekersOwnersBinding
import com.vellera.aos.presentation.views.searchprints.fragments.SearchPrintsFragment
import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogActivity
import com.vellera.aos.presentation.views.trade.tradedetail.adapters.TradeDetailListAdapter
import com.vellera.aos.presentation.views.trade.tradedetail.fragments.TradeDetailFragment
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.PrintEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * TradeTest supplies the backend steps (packs, user ids, latest trade) and the navigation from the
 * launcher to a series card that every test here starts from.
 */
class TradeMainDialogActivityTest : TradeTest() {

    @Test
    fun findsTheOwnersOfAPrint() {
        val partner = guest()
        // The partner owns the print before the signed-in user opens the dialog for it, so the
        // partner is among its owners.
        val print = openFreePack(partner, 2).first()
        signIn()
        val trade = tradeFor(print)

        partnerRow(trade, partner)
        val header = header(trade)
        assertEquals("Find owners of", header.tvTitle1.text.toString())
        assertEquals(print.name, header.tvTitle2.text.toString())
    }

    @Test
    fun theHeadersBackButtonReturnsFromTheOfferToThePartnersAndThenCloses() {
        val partner = guest()
        val print = openFreePack(partner, 2).first()
        signIn()
        val trade = tradeFor(print)
        partnerRow(trade, partner).performClick()
        offer(trade)

        header(trade).ibLoginBack.performClick()
        // The first back press pops the offer fragment; the partner list is checked only once the
        // back stack is empty, and a second press finishes the activity.
        waitFor { trade.supportFragmentManager.backStackEntryCount == 0 }
        partnerRow(trade, partner)
        assertEquals("Find owners of", header(trade).tvTitle1.text.toString())
        header(trade).ibLoginBack.performClick()
        assertTrue(trade.isFinishing)
    }

    @Test
    fun findsTheSeekersOfAnOwnedPrintPageByPage() {
        val me = signIn()
        val print = openFreePack(me, 2).first()
        // Twenty-one guests favourite the print, one more than the 20 rows the first page is
        // asserted to hold below.
        val seekers = List(21) { guest().also { post("api/pieces/${print.id}/favorite/", mapOf(), it) } }
        val (detail, card) = seriesCard(home(), 2, print.name)
        card.performClick()
        val printDetail = next(detail, PrintDetailDialogActivity::class.java)
        var tradeAway: View? = null
        // The trade button may not exist yet, so the lookup sits inside the condition, a missing
        // view counts as not shown, and the found view is kept in tradeAway.
        waitFor { printDetail.findViewById<View>(R.id.btn_print_detail_trade)?.also { tradeAway = it }?.isShown == true }
        tradeAway!!.performClick()
        val trade = next(printDetail, TradeMainDialogActivity::class.java)

        assertEquals("Find seekers of", header(trade).tvTitle1.text.toString())
        val list = trade.findViewById<RecyclerView>(R.id.recycle_list_common)
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(20, list.adapter!!.itemCount)
        // The last seeker is on the second page; reaching it through partnerRow scrolls and loads
        // that page, taking the count from 20 to 21.
        partnerRow(trade, seekers.last())
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun theTipShowsOnTheFirstVisitAndTheHelpOnThePrintSearch() {
        val partner = guest()
        val print = openFreePack(partner, 2).first()
        signIn()
        val trade = tradeFor(print)
        // On the first visit the tip comes up as a bottom sheet, and the TRADE_PARTNER preference
        // is then true.
        waitFor { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val tip = ShadowDialog.getLatestDialog()
        assertTrue("Select a Trading Partner" in texts(tip.window!!.decorView))
        assertTrue(inject<SharedPreferenceUtilities>().getBoolean("TRADE_PARTNER"))

        // A second activity built from the same intent stands for a later visit.
        val again = Robolectric.buildActivity(TradeMainDialogActivity::class.java, trade.intent).setup().get()
        partnerRow(again, partner).performClick()
        offer(again)
        // getShownDialogs still holds the first visit's tip, so a count of exactly one means the
        // later visit showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().count { "Select a Trading Partner" in texts(it.window!!.decorView) })

        // Row 2's add button opens the print search, whose header carries the help button.
        row(offer(again), 2).findViewById<View>(R.id.ib_partner_add_card).performClick()
        search(again)
        val help = header(again).ibSearchHelp
        assertTrue(help.isShown)
        help.performClick()
        waitFor { popup()?.isShowing == true }
        assertTrue("Choose a series, then pick the prints you want to trade for." in texts(popup()!!.contentView))
    }

    @Test
    fun proposesATradeToAnOwner() {
        val partner = guest()
        val print = openFreePack(partner, 2).first()
        val me = signIn()
        val trade = tradeFor(print)
        partnerRow(trade, partner).performClick()
        // Before any edits the offer holds only the print the dialog was opened for.
        assertEquals(listOf(print.name), offered(offer(trade)))

        trade.findViewById<View>(R.id.btn_trade_propose).performClick()
        waitFor { trade.isFinishing }
        val proposed = latestTrade(partner)
        assertEquals("proposed", proposed.get("state").asString)
        // The signed-in user is the bidder; the print is asked from the partner's side and the
        // user gives nothing.
        assertEquals(userId(me), proposed.getAsJsonObject("bidder").get("id").asInt)
        assertEquals(listOf(print.id), pieces(proposed, "responder_offer"))
        assertEquals(listOf<Int>(), pieces(proposed, "bidder_offer"))
    }

    @Test
    fun aRefusedProposalShowsTheServersDetail() {
        val partner = guest()
        val print = openFreePack(partner, 2).first()
        signIn()
        val trade = tradeFor(print)
        partnerRow(trade, partner).performClick()
        offer(trade)
        // Vacation mode goes on after the offer is open, so the app still tries to propose and the
        // refusal comes from the server.
        patch("api/accounts/${userId(partner)}/", mapOf("vacation_mode" to "true"), partner)

        trade.findViewById<View>(R.id.btn_trade_propose).performClick()
        val username = get("api/user/current/", partner).get("username").asString
        waitFor { ShadowDialog.getLatestDialog()?.let { "$username is on vacation and not trading right now." in texts(it.window!!.decorView) } == true }
        assertFalse(trade.isFinishing)
    }

    @Test
    fun buildsTheOfferFromBothCollections() {
        val partner = guest()
        // Two packs give the partner prints beyond the one asked for, so the partner's search has
        // something to pick.
        val theirs = openFreePack(partner, 2) + openFreePack(partner, 2)
        val me = signIn()
        openFreePack(me, 2)
        val trade = tradeFor(theirs.first())
        partnerRow(trade, partner).performClick()

        // Row 0's add picks from the partner's prints; after that pick, row 3's add picks from the
        // user's own.
        row(offer(trade), 0).findViewById<View>(R.id.ib_partner_add_card).performClick()
        val added = pick(trade)
        row(offer(trade), 3).findViewById<View>(R.id.ib_partner_add_card).performClick()
        val given = pick(trade)
        // Row 2 now holds the print first asked for: once it is removed, only the two picks
        // remain, in this order.
        row(offer(trade), 2).findViewById<View>(R.id.ib_partner_remove_card).performClick()
        assertEquals(listOf(added.name, given.name), offered(offer(trade)))

        trade.findViewById<View>(R.id.btn_trade_propose).performClick()
        waitFor { trade.isFinishing }
        val proposed = latestTrade(partner)
        // The partner's pick is asked (responder_offer) and the user's own pick is given
        // (bidder_offer).
        assertEquals(listOf(added.id), pieces(proposed, "responder_offer"))
        assertEquals(listOf(given.id), pieces(proposed, "bidder_offer"))
    }

    @Test
    fun aPrintPickedInASearchRecreatedOnRotationJoinsTheOffer() {
        val partner = guest()
        // the search lists one print a piece: a second piece is left to pick beside the one asked for
        var theirs = openFreePack(partner, 2)
        // distinctBy on id counts repeated draws of one print once, so packs keep opening until
        // two different prints are held.
        while (theirs.distinctBy { it.get("id").asInt }.size < 2) theirs = theirs + openFreePack(partner, 2)
        signIn()
        val trade = tradeFor(theirs.first())
        partnerRow(trade, partner).performClick()
        row(offer(trade), 0).findViewById<View>(R.id.ib_partner_add_card).performClick()
        search(trade)
        // The activity is recreated while the search is showing, and the pick is made in the
        // recreated one.
        val again = recreated(trade)
        val added = pick(again)
        // The offer fragment of the recreated activity has to end up holding the picked print.
        waitFor { again.supportFragmentManager.fragments.filterIsInstance<TradeDetailFragment>()
            .any { offer -> offer.tradeDetailList.any { it is PrintEntity && it.id == added.id } } }
    }

    @Test
    fun thePrintSearchNarrowsBySeriesRarityDuplicatesAndUnowned() {
        val partner = guest()
        val theirs = openFreePack(partner, 2) + openFreePack(partner, 2)
        val me = signIn()
        val mine = openFreePack(me, 2) + openFreePack(me, 2)
        // A series 1 pack gives the user prints outside the traded series; they are expected only
        // once Ocean Dreams is chosen.
        val ocean = openFreePack(me, 1)
        val trade = tradeFor(theirs.first())
        partnerRow(trade, partner).performClick()

        row(offer(trade), 2).findViewById<View>(R.id.ib_partner_add_card).performClick()
        val list = search(trade)
        // The own side's search starts on the traded print's series: the user's series 2 prints,
        // without the series 1 ones.
        assertShows(mine.names(), list)
        val rarity = mine.first().rarity
        // A rarity tap narrows the list to that class; the second tap clears it before the
        // duplicates filter is tried.
        trade.findViewById<View>(rarityButtons.getValue(rarity)).performClick()
        assertShows(mine.filter { it.rarity == rarity }.names(), list)
        trade.findViewById<View>(rarityButtons.getValue(rarity)).performClick()
        trade.findViewById<View>(R.id.ib_duplicate_piece).performClick()
        // The duplicates filter leaves the names the user holds more than once; its second tap
        // clears it.
        assertShows(mine.groupBy { it.name }.filterValues { it.size > 1 }.keys, list)
        trade.findViewById<View>(R.id.ib_duplicate_piece).performClick()

        chooseSeries(trade, "Ocean Dreams")
        assertShows(ocean.names(), list)
        assertEquals("Ocean Dreams", trade.findViewById<TextView>(R.id.tv_search_series).text.toString())

        // Back from the search returns to the offer, where row 0 opens the search on the partner's
        // prints.
        trade.onBackPressed()
        row(offer(trade), 0).findViewById<View>(R.id.ib_partner_add_card).performClick()
        val partnerList = search(trade)
        trade.findViewById<View>(R.id.ib_unowned_piece).performClick()
        // Unowned leaves the partner's prints whose names the user lacks, without the print
        // already asked for.
        assertShows(theirs.names() - mine.names() - theirs.first().name, partnerList)
    }

    @Test
    fun theOfferTellsOfNewAndLastPrintsAndShowsThePartnersBio() {
        val partner = guest()
        patch("api/accounts/${userId(partner)}/", mapOf("bio" to "Collects neon."), partner)
        val print = openFreePack(partner, 2).first()
        val me = signIn()
        var mine = openFreePack(me, 1)
        // Packs keep opening until some name is held exactly once; that print is later added to
        // bring up the last-print warning.
        while (mine.groupBy { it.name }.none { it.value.size == 1 }) mine = mine + openFreePack(me, 1)
        val trade = tradeFor(print)
        partnerRow(trade, partner).performClick()

        row(offer(trade), 0).findViewById<View>(R.id.tv_partner_title).performClick()
        waitFor { popup()?.isShowing == true }
        assertTrue("Collects neon." in texts(popup()!!.contentView))

        // Row 1 carries the new-print mark, and tapping it brings up the New Print dialog.
        val newPrint = row(offer(trade), 1).findViewById<View>(R.id.ib_partner_new_card)
        assertTrue(newPrint.isShown)
        newPrint.performClick()
        assertDialogShows("New Print")

        row(offer(trade), 2).findViewById<View>(R.id.ib_partner_add_card).performClick()
        chooseSeries(trade, "Ocean Dreams")
        val list = search(trade)
        // The row is found by name, since the search order is not assumed.
        val last = mine.groupBy { it.name }.filterValues { it.size == 1 }.keys.first()
        waitFor { last in names(list) }
        row(list, names(list).indexOf(last)).performClick()
        // Once that print joins the user's side, row 3 shows the last-print mark, whose tap brings
        // up the Watch Out dialog.
        waitFor { row(offer(trade), 3).findViewById<View>(R.id.ib_partner_last_card).isShown }
        row(offer(trade), 3).findViewById<View>(R.id.ib_partner_last_card).performClick()
        assertDialogShows("Watch Out")
    }

    private val JsonObject.name get() = get("name").asString
    private val JsonObject.id get() = get("id").asInt
    private val JsonObject.rarity get() = getAsJsonObject("rarity").get("class").asString
    /**
     * A set, so a name drawn twice counts once.
     */
    private fun List<JsonObject>.names() = map { it.name }.toSet()

    /**
     * Maps a rarity class, as the backend's JSON spells it, to the search's filter button;
     * getValue throws NoSuchElementException for a class not listed.
     */
    private val rarityButtons = mapOf(
        "common" to R.id.ib_rarity_common, "uncommon" to R.id.ib_rarity_uncommon, "rare" to R.id.ib_rarity_rare,
        "veryRare" to R.id.ib_rarity_very_rare, "extraRare" to R.id.ib_rarity_extra_rare, "chase" to R.id.ib_rarity_chase,
        "variant" to R.id.ib_rarity_variant, "legendary" to R.id.ib_rarity_legendary
    )

    /** The trade dialog as the trade button of the print's card in its series opens it. */
    private fun tradeFor(print: JsonObject): TradeMainDialogActivity {
        // The print's sett_id picks the series, and its card is then found by the print's name.
        val (detail, card) = seriesCard(home(), print.get("sett_id").asInt, print.name)
        card.findViewById<View>(R.id.ib_series_detail_card_trade).performClick()
        return next(detail, TradeMainDialogActivity::class.java)
    }

    /**
     * The latest popup window the application has shown, from Robolectric's shadow; it may be null
     * or already closed.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Picks the series in the print search's series picker. */
    private fun chooseSeries(trade: TradeMainDialogActivity, name: String) {
        search(trade)
        // the picker opens once the search has its series; a tap before that is answered with a note
        val fragment = trade.supportFragmentManager.fragments.first { it is SearchPrintsFragment && it.isResumed } as SearchPrintsFragment
        waitFor { fragment.settMatrixList.isNotEmpty() }
        trade.findViewById<View>(R.id.tv_search_series).performClick()
        var picker: RecyclerView? = null
        waitFor { picker = popup()?.takeIf { it.isShowing }?.contentView?.findViewById(R.id.rv_set_matrix_list); picker != null }
        // Advancing the main looper by 500 ms runs work posted on it with delays before the
        // picker's rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val setts = picker!!
        waitFor { (setts.adapter?.itemCount ?: 0) > 0 }
        (0 until setts.adapter!!.itemCount).map { row(setts, it) }.first { name in texts(it) }.performClick()
    }

    /**
     * The header comes from the data binding of the content view's root; findBinding returns null
     * there, and !! throws, if that root is not bound.
     */
    private fun header(trade: TradeMainDialogActivity) = DataBindingUtil.findBinding<ActivityTradeMainDialogBinding>(
        trade.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.ilTradeHeaderLayout

    /** The partner's row, scrolling on (and so paging) as a user does until it shows. */
    private fun partnerRow(trade: TradeMainDialogActivity, partner: String): View {
        val username = get("api/user/current/", partner).get("username").asString
        val list = trade.findViewById<RecyclerView>(R.id.recycle_list_common)
        var position = 0
        while (true) {
            // Waiting for itemCount to pass the position lets a row beyond the loaded page arrive:
            // with 20 rows loaded, the wait at position 20 holds until scrolling to row 19 has
            // brought the next page.
            waitFor { list.adapter!!.itemCount > position }
            val row = row(list, position++)
            // endsWith lets the username text carry more before the name.
            if (DataBindingUtil.getBinding<ItemSeekersOwnersBinding>(row)!!.tvSeekersOwnersUsername.text.endsWith(username)) return row
        }
    }

    /** The list of the fragment of [type], once it is on screen with its own adapter. */
    private fun <T> shown(trade: TradeMainDialogActivity, type: Class<T>): RecyclerView {
        var fragment: Fragment? = null
        // Only a resumed fragment of the type counts, so one kept in the back stack is passed
        // over.
        waitFor { trade.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }.also { fragment = it } != null }
        val list = fragment!!.requireView().findViewById<RecyclerView>(R.id.recycle_list_common)
        // The offer and the search both use TradeDetailListAdapter, so its arrival marks the list
        // as ready.
        waitFor { list.adapter is TradeDetailListAdapter }
        return list
    }

    private fun offer(trade: TradeMainDialogActivity) = shown(trade, TradeDetailFragment::class.java)

    private fun search(trade: TradeMainDialogActivity) = shown(trade, SearchPrintsFragment::class.java)

    /** Picks the first print the search lists; returns it as the offer holds it. */
    private fun pick(trade: TradeMainDialogActivity): PrintEntity {
        val list = search(trade)
        waitFor { list.adapter!!.itemCount > 0 }
        // The entity is read from the adapter's data before the tap, and that object is what is
        // returned.
        val print = (list.adapter as TradeDetailListAdapter).listData[0] as PrintEntity
        row(list, 0).performClick()
        return print
    }

    /**
     * Only PrintEntity items are kept, so the offer's other rows drop out.
     */
    private fun offered(list: RecyclerView) =
        (list.adapter as TradeDetailListAdapter).listData.filterIsInstance<PrintEntity>().map { it.name }

    /**
     * Before the adapter is set this yields an empty list; every item is cast to PrintEntity, so a
     * list holding anything else throws.
     */
    private fun names(list: RecyclerView) =
        ((list.adapter as? TradeDetailListAdapter)?.listData ?: emptyList()).map { (it as PrintEntity).name }

    private fun assertShows(expected: Set<String>, list: RecyclerView) {
        // A timeout of the wait is swallowed so that assertEquals below reports the expected and
        // shown sets side by side.
        runCatching { waitFor(5000) { names(list).toSet() == expected } }
        assertEquals(expected, names(list).toSet())
    }

    /**
     * Only the latest dialog is checked, so an earlier dialog with the text does not satisfy it.
     */
    private fun assertDialogShows(text: String) =
        waitFor { ShadowDialog.getLatestDialog()?.let { text in texts(it.window!!.decorView) } == true }

}
