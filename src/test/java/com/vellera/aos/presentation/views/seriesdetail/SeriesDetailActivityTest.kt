/*
 * Robolectric tests that drive the series detail screen against the server that the inherited
 * helpers (`post`, `get`, `signIn`, `guest`, `waitFor`, `inject`) talk to. Each test first sets up
 * server state directly, for example by buying credits, opening packs or registering users. It
 * then launches the home screen, opens a series from the carousel or a category row, and taps
 * views. Finally it polls with `waitFor` until the views or the server's answers show the result.
 * The private helpers build leaderboard completers, open the Cards filter sheet, answer the
 * coming-soon dialog and store a verified user locally.
 */
package com.vellera.aos.presentation.views.seriesdetail

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.vellera.aos.R
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.SeriesPrintAdapter
import com.vellera.aos.utilities.Constants
import com.vellera.data.database.DBUtility
import com.vellera.data.database.entity.UserDetails
import com.vellera.data.networking.model.RequestMap
import com.vellera.data.networking.model.response.SeriesItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.UUID

class SeriesDetailActivityTest : SeriesTest() {

    /** Opens standard packs of City Lights, bought with credits, until [token] owns every core piece. */
    private fun completeCityLights(token: String) {
        // Each round buys credits with a fresh random purchase token and then opens up to 30
        // packs. If none of them reports completion, the loop buys again, so it ends only when the
        // field appears.
        while (true) {
            post("api/validate-purchase/gpay",
                mapOf("product_id" to "credits_3000", "purchase_token" to paid(UUID.randomUUID().toString())), token)
            repeat(30) {
                val pack = post("api/setts/2/tiers/6/open/", mapOf(), token)
                // A non-null `all_core_pieces` in a pack's rewards is taken to mean the set is now
                // complete for this token.
                if (!pack.getAsJsonObject("rewards").get("all_core_pieces").isJsonNull) return
            }
        }
    }

    /**
     * The `count` of series 2's leaderboard, which the full-leaderboard test uses as the total
     * number of completers and as the index of the last one.
     */
    private fun leaderboardCount(token: String) = get("api/series/leader-board/2", token).get("count").asInt

    /** Opens the filter sheet of the Cards tab. */
    private fun filters(detail: SeriesDetailActivity): View {
        detail.findViewById<Button>(R.id.btn_card_filters).performClick()
        // "f1" is the Cards tab fragment, the same tag `cardsOf` casts to `CardsFragment`. The
        // lookup is a lambda so that each poll reads the current fragment, because the sheet
        // attaches asynchronously after the click.
        val sheet = { detail.supportFragmentManager.findFragmentByTag("f1")!!.childFragmentManager
            .findFragmentByTag("OwnedCardsFilterBottomSheet")?.view }
        waitFor { sheet() != null }
        return sheet()!!
    }

    /** Taps the coming-soon button of the series' banner and answers the dialog with "Get Notified". */
    private fun askToBeNotified(detail: SeriesDetailActivity) {
        val notify = { detail.findViewById<Button>(R.id.btn_series_view_pager_open_pack) }
        // The banner button reads "Coming…" only once the unreleased state has been bound, so
        // tapping earlier would hit some other state.
        waitFor { notify()?.text?.startsWith("Coming") == true }
        notify().performClick()
        // The dialog is searched by its visible text rather than by id, and the lookup is re-run
        // on each poll until the dialog's views exist.
        val getNotified = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { text(it, "Get Notified") } }
        waitFor { getNotified() != null }
        getNotified()!!.performClick()
    }

    /** A user registered through Google, whose email is verified, stored in the app as after a log-in. */
    private fun signInVerified(): String {
        // The Google flow runs in three steps: exchange a fixed code for a Google token, register
        // a random email with it, then trade the registration's code, redirect URI and grant type
        // for the app's own access token.
        val google = post("google/oauth2/token/", mapOf("code" to "code")).get("access_token").asString
        val registration = post("api/register/google-oauth2/",
            mapOf("email" to "${UUID.randomUUID()}@example.com", "token" to google))
        val token = post("oauth2/token/", RequestMap.authRequest().apply {
            put("code", registration.get("code").asString)
            put("redirect_uri", registration.get("redirect_uri").asString)
            put("grant_type", registration.get("grant_type").asString)
        }).get("access_token").asString
        // Writing this row into the local database makes the app start as this user, with no
        // log-in screen to pass.
        inject<DBUtility>().addUser(UserDetails(1L, user_id = userId(token), accessToken = token, tokenType = "Bearer"))
        return token
    }

    @Test
    fun carouselCardOpensTheSeriesWithItsDetail() {
        signIn()
        val detail = openFromCarousel(launchHome())
        // The intent extra must already hold the carousel's series before the screen has loaded
        // anything.
        assertEquals("Star Voyage", (detail.intent.getSerializableExtra(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems).name)
        val title = { detail.findViewById<TextView>(R.id.lbl_rarity_title)?.text?.toString() }
        // The rarity title is filled after the series' cards load, so it is polled rather than
        // read once.
        waitFor { title() == "8 cards" }
    }

    @Test
    fun detailShowsTheLeaderboardPreview() {
        // A guest completes the set first so the leaderboard has at least one row before the
        // signed-in user looks at it.
        completeCityLights(guest())
        val token = signIn()
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        val preview = { detail.findViewById<View>(R.id.include_detail_fragment_preview_leader_board)
            ?.findViewById<RecyclerView>(R.id.recycle_list_common) }
        // The expected rows come from the same preview endpoint, so the test checks names against
        // the server rather than fixed values.
        val top = get("api/series/leader-board/2?preview=true", token).getAsJsonArray("results")
            .map { it.asJsonObject.getAsJsonObject("actor").get("name").asString }
        // the rows show once the screen draws its next frame
        waitFor {
            // Advancing the main looper 50 ms on each poll lets the pending layout and draw run,
            // which `isShown` needs to become true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            preview()?.adapter?.itemCount == top.size && top.all { text(preview()!!, it)?.isShown == true }
        }
    }

    @Test
    fun fullLeaderboardPagesToTheLastCompleter() {
        val token = signIn()
        // Guests complete the set until there are more than 20 completers, so the list cannot show
        // them all in its first 20 rows.
        while (leaderboardCount(token) <= 20) completeCityLights(guest())
        val count = leaderboardCount(token)
        // With `page_size=1`, page `count` is the last completer; for example, a count of 21 asks
        // for page 21 and returns the 21st entry.
        val last = get("api/series/leader-board/2?page_size=1&page=$count", token).getAsJsonArray("results")[0]
            .asJsonObject.getAsJsonObject("actor").get("name").asString
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        waitFor { detail.findViewById<Button>(R.id.btn_view_leader_board_main) != null }
        detail.findViewById<Button>(R.id.btn_view_leader_board_main).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ib_leaderboard_back) != null }
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycle_list_common)
        // The test waits for the first 20 rows, scrolls to index 19 so the list asks for more,
        // waits until it holds all `count` rows, then checks that the last row shows the expected
        // name.
        waitFor { (list.adapter?.itemCount ?: 0) >= 20 }
        list.scrollToPosition(19)
        waitFor { list.adapter!!.itemCount == count }
        list.scrollToPosition(count - 1)
        waitFor { list.findViewHolderForAdapterPosition(count - 1)?.itemView?.let { text(it, last) } != null }
    }

    @Test
    fun cardsFilterByRarityAndClear() {
        signIn()
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        val list = cardsOf(detail)
        val seriesOrder = names(list)
        // City Lights has nine cards; their unfiltered order is kept to compare against after
        // clearing.
        assertEquals(9, seriesOrder.size)
        val sheet = filters(detail)
        // Common alone leaves two cards, in series order.
        sheet.findViewById<View>(R.id.ib_rarity_common).performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Neon Alley", "Rain Street"), names(list))
        // Adding Uncommon widens the result to three cards, and sorting by name orders them
        // alphabetically.
        sheet.findViewById<View>(R.id.ib_rarity_uncommon).performClick()
        sheet.findViewById<View>(R.id.btn_sort_alpha).performClick()
        waitFor { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("Neon Alley", "Night Tram", "Rain Street"), names(list))
        // Clearing must restore all nine cards in series order, so it resets the sort as well as
        // the rarity choices.
        sheet.findViewById<View>(R.id.btn_clear_filter).performClick()
        waitFor { list.adapter!!.itemCount == 9 }
        assertEquals(seriesOrder, names(list))
    }

    @Test
    fun theFilterSheetStillFiltersOnceTheScreenIsRecreated() {
        signIn()
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        cardsOf(detail)
        filters(detail)
        // After `recreated`, the sheet must come back under the new activity's Cards fragment and
        // its buttons must still drive the list.
        val again = recreated(detail)
        val cards = { again.supportFragmentManager.findFragmentByTag("f1") }
        waitFor { cards()?.childFragmentManager?.findFragmentByTag("OwnedCardsFilterBottomSheet")?.view != null }
        cards()!!.childFragmentManager.findFragmentByTag("OwnedCardsFilterBottomSheet")!!.requireView()
            .findViewById<View>(R.id.ib_rarity_common).performClick()
        val list = cards()!!.requireView().findViewById<RecyclerView>(R.id.rv_owned_card_list_view)
        // The comparison is polled because the list re-binds asynchronously after the click.
        waitFor { names(list) == listOf("Neon Alley", "Rain Street") }
    }

    @Test
    fun cardsFilterByOwnershipAndSortByName() {
        val token = signIn()
        // One tier-5 pack is opened on the server; names are turned into a set so duplicate prints
        // count once.
        val owned = post("api/setts/2/tiers/5/open/", mapOf(), token).getAsJsonArray("prints")
            .map { it.asJsonObject.get("name").asString }.toSet()
        // These are the nine City Lights cards in series order.
        val all = listOf("Neon Alley", "Rain Street", "Night Tram", "Rooftop Garden", "Skyline", "Midnight Diner",
            "Golden Hour", "Glitch City", "The Tower")
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        val list = cardsOf(detail)
        val sheet = filters(detail)
        val unowned = sheet.findViewById<Button>(R.id.btn_unowned)

        // The first tap shows only unowned cards; for example, three distinct owned names leave
        // six.
        unowned.performClick()
        waitFor { list.adapter!!.itemCount == all.size - owned.size }
        // The second tap switches the button to "Owned" and the list to owned cards only, sorted
        // by name once alpha sort is on.
        unowned.performClick()
        assertEquals("Owned", unowned.text.toString())
        sheet.findViewById<View>(R.id.btn_sort_alpha).performClick()
        waitFor { list.adapter!!.itemCount == owned.size }
        assertEquals(owned.sorted(), names(list))
        // The third tap shows every card again, and the alpha sort chosen earlier still applies.
        unowned.performClick()
        waitFor { list.adapter!!.itemCount == all.size }
        assertEquals(all.sorted(), names(list))
    }

    @Test
    fun carouselHeartMarksTheSeriesFavourite() {
        val token = signIn()
        val home = launchHome()
        waitFor { home.findViewById<View>(R.id.cb_series_view_pager_fav) != null }
        // The first carousel series is expected to be Star Voyage, which is checked on the
        // server's favourites list.
        home.findViewById<View>(R.id.cb_series_view_pager_fav).performClick()
        val favourites = { get("api/users/${userId(token)}/favorites/setts", token).getAsJsonObject("payload").getAsJsonArray("results") }
        waitFor { favourites().size() == 1 }
        assertEquals("Star Voyage", favourites()[0].asJsonObject.get("name").asString)
    }

    @Test
    fun cardHeartPutsTheCardOnTheWishList() {
        val token = signIn()
        val id = userId(token)
        val list = cardsOf(openFromCategoryRow(launchHome(), "City Lights"))
        // The same heart first adds the first card to the wish list and then, on a second tap,
        // removes it.
        card(list, 0).findViewById<View>(R.id.ib_series_detail_card_wishlist).performClick()
        val wished = {
            get("api/users/$id/favorites?wish_list=True", token).getAsJsonObject("payload").getAsJsonArray("results")
        }
        waitFor { wished().size() == 1 }
        assertEquals("Neon Alley", wished()[0].asJsonObject.get("name").asString)

        card(list, 0).findViewById<View>(R.id.ib_series_detail_card_wishlist).performClick()
        waitFor { wished().size() == 0 }

        // A card marked before the answer for another: both answers reach the cards.
        val hearts = listOf(1, 2).map { card(list, it).findViewById<View>(R.id.ib_series_detail_card_wishlist) }
        // Both hearts are tapped before either answer arrives. The wait then checks both the
        // server and the adapter's `favorite` flag for items 1 and 2, so neither answer may
        // overwrite the other's card.
        hearts.forEach { it.performClick() }
        val cards = (list.adapter as SeriesPrintAdapter)
        waitFor { wished().size() == 2 && (1..2).all { cards.fetchSeriesPrintList[it].favorite == true } }
    }

    @Test
    fun notifyMeForAVerifiedUserMarksTheSeries() {
        val token = signInVerified()
        val detail = openFromCarousel(launchHome())
        askToBeNotified(detail)
        // For a verified user there is no email dialog: the button changes, the server marks
        // series 4 as notified, and a confirmation dialog names the series.
        waitFor { detail.findViewById<Button>(R.id.btn_series_view_pager_open_pack).text == "You will be notified" }
        assertTrue(get("api/setts/4", token).get("notify").asBoolean)
        assertTrue(text(ShadowDialog.getLatestDialog().window!!.decorView,
            "Great! Now you'll be notified when Star Voyage is released!") != null)
    }

    @Test
    fun notifyMeAsksForTheEmailOfAnUnverifiedUser() {
        // A user from `signIn` has no verified email, so the app asks for one; the entered address
        // is saved on the server, yet the toast still asks for verification.
        val token = signIn()
        askToBeNotified(openFromCarousel(launchHome()))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_verify_email_desc) != null }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.et_verify_email_desc).text = "star@example.com"
        dialog.findViewById<View>(R.id.btn_verify_email_positive).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please verify your email first.", ShadowToast.getTextOfLatestToast())
        assertEquals("star@example.com", get("api/user/current/", token).get("email").asString)
    }

    @Test
    fun notifyMeAsksAGeneratedEmailToBeSetRefusesABadOneAndStillAsksWhenDeclined() {
        // The property is set only around `signIn` so that this user's generated email contains
        // the marker; `finally` clears it even if sign-in throws.
        System.setProperty("stub.guestEmailMarker", "neonmobster")
        val token = try { signIn() } finally { System.clearProperty("stub.guestEmailMarker") }
        askToBeNotified(openFromCarousel(launchHome()))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.et_verify_email_desc) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("We will email you when this series is out.",
            dialog.findViewById<TextView>(R.id.tv_verify_email_desc).text.toString())

        // An invalid address keeps the dialog open and turns the input's hint into the error
        // message.
        dialog.findViewById<TextView>(R.id.et_verify_email_desc).text = "not an email"
        dialog.findViewById<View>(R.id.btn_verify_email_positive).performClick()
        assertEquals("Please enter a valid email address.",
            dialog.findViewById<TextInputLayout>(R.id.til_verify_email_desc_input).hint.toString())

        // Declining closes the dialog and shows the same toast, and the generated email stays on
        // the account.
        dialog.findViewById<View>(R.id.btn_verify_email_negative).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please verify your email first.", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        assertTrue(get("api/user/current/", token).get("email").asString.contains("neonmobster"))
    }
}
