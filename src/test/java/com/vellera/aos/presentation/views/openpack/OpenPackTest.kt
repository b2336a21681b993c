/*
 * Robolectric tests of opening packs. They cover the pick-a-pack screen reached from the home
 * carousel, with its tiers and odds popup, and the pack selection screen that shuffles packs and
 * reveals prints. They also cover what follows the last card: milestone banners, the daily streak,
 * the series-completion reward and the level-up screen. Tests drive the UI through a chain of
 * helpers: pickAPack gives the tier list, openPack or reveal reaches the stacked prints, swipeAll
 * clears them and closeMilestones dismisses banners; each expects the one before it to have run.
 * Time moves only through advance, which idles the main looper on Robolectric's virtual clock, so
 * animations and delayed posts run without real waiting. Credits and print counts are set or read
 * through the server API.
 */
package com.vellera.aos.presentation.views.openpack

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityLeveUpBinding
import com.vellera.aos.databinding.ItemCollectBannerContentBinding
import com.vellera.aos.databinding.ItemPickAPackTiersBinding
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListActivity
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.aos.presentation.views.streak.StreakDialog
import com.vellera.aos.presentation.views.trade.seekersowners.CardsListActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.StreakEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

class OpenPackTest : AppTest() {

    @Test
    fun pickAPackShowsTheSeriesFiguresAndItsTiers() {
        signIn()
        val pick = pickAPack("Forest Spirits")

        // A fresh user has opened nothing, so the owned part of the count is 0.
        assertEquals("0/2", pick.text(R.id.tv_pick_rarity_common_count))
        assertTrue(pick.findViewById<View>(R.id.ll_pick_rarity_legendary).isShown)
        assertEquals("0", pick.text(R.id.tv_credits_count))
        assertEquals("0", pick.text(R.id.tv_carats_count))
        // For a new user with no credits or carats, tier positions 0 to 3 carry these labels, and
        // the EARN CARATS button at position 2 is disabled.
        assertEquals(listOf("OPEN", "BUY CREDITS", "EARN CARATS", "GO PRO"),
            (0..3).map { tierButton(pick, it).text.toString() })
        assertFalse(tierButton(pick, 2).isEnabled)

        // Opening the free tier starts PackSelectionActivity with the tier and the series as
        // serialized extras, and it finishes the picker.
        tierButton(pick, 0).performClick()
        val next = shadowOf(pick).nextStartedActivity
        assertEquals(PackSelectionActivity::class.java.name, next.component!!.className)
        assertEquals("Free Pack", (next.getSerializableExtra(Constants.INTENT_KEY_SELECTED_PACK_TIER_ITEM) as PackTierResponseData).name)
        assertEquals("Forest Spirits", (next.getSerializableExtra(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems).name)
        assertTrue(pick.isFinishing)
    }

    @Test
    fun tierButtonsLeadToBuyingCreditsAndGoingPro() {
        val token = signIn()
        val pick = pickAPack("Forest Spirits")

        // The credit and subscription screens are started for a result with their own request
        // codes, so their answers come back to this picker.
        tierButton(pick, 1).performClick()
        val credits = shadowOf(pick).nextStartedActivityForResult
        assertEquals(CreditPurchaseListActivity::class.java.name, credits.intent.component!!.className)
        assertEquals(Constants.INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE, credits.requestCode)
        tierButton(pick, 3).performClick()
        val pro = shadowOf(pick).nextStartedActivityForResult
        assertEquals(GoProSubscriptionActivity::class.java.name, pro.intent.component!!.className)
        assertEquals(Constants.INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION, pro.requestCode)

        // A paid credit purchase reloads the tiers with the new balance.
        buyCredits(token)
        // The server already holds the bought credits, so returning RESULT_OK with the credit
        // screen's own intent makes the picker reload and show a nonzero balance.
        shadowOf(pick).receiveResult(credits.intent, Activity.RESULT_OK, null)
        waitFor { pick.text(R.id.tv_credits_count) != "0" }
        // The tier rows rebind after the balance changes; a short advance lets them settle before
        // the paid tier's button is read as OPEN.
        advance(100)
        assertEquals("OPEN", tierButton(pick, 1).text.toString())
    }

    @Test
    fun theOddsPopupListsTheTierOdds() {
        signIn()
        val pick = pickAPack("Forest Spirits")
        // The odds link is tapped on the bound row of tier 0, the free pack.
        tier(pick, 0).tvPickAPackTierOds.performClick()
        advance(500)

        // The odds appear in a PopupWindow, found as the latest one through the application's
        // shadow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals("Free Pack PACK ODDS", popup.contentView.text(R.id.tv_odds_popup_title))
        // This matches the two free packs a day noted in aPackTheServerRefusesClosesTheScreen,
        // none of them used yet.
        assertEquals("2 Packs remaining today", popup.contentView.text(R.id.tv_odds_popup_desc))
        assertEquals(8, popup.contentView.findViewById<ViewGroup>(R.id.ll_odds_milestone_list).childCount)
    }

    @Test
    fun anUnlimitedSeriesShowsItsTimeLeftAndItsConstantTierItsEndDate() {
        signIn()
        val pick = pickAPack("City Lights")
        assertEquals("2 month(s) left", pick.text(R.id.tv_status))
        tier(pick, 1).tvPickAPackTierOds.performClick()
        advance(500)

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Only the shape of the end date is checked, since its value comes from the server's data.
        assertTrue(popup.contentView.text(R.id.tv_odds_popup_desc).matches(Regex("Infinite Packs available until \\d{4}-\\d\\d-\\d\\dT.+")))
    }

    @Test
    fun openingAFreePackRevealsItsPrints() {
        val token = signIn()
        val pick = pickAPack("Forest Spirits")
        tierButton(pick, 0).performClick()
        val selection = Robolectric.buildActivity(PackSelectionActivity::class.java,
            shadowOf(pick).nextStartedActivity).setup().get()
        val stack = selection.findViewById<RecyclerView>(R.id.swipe_stack_pieces)
        // The cards' statuses burst into particles over them.
        var bursts = 0
        // Two levels of hierarchy listeners are used. The one on the stack catches each card view
        // as it is added. It then puts a listener on that card, which counts every child added to
        // the card as a burst.
        stack.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, card: View) {
                (card as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                    override fun onChildViewAdded(parent: View, particles: View) { bursts++ }
                    override fun onChildViewRemoved(parent: View, particles: View) {}
                })
            }
            override fun onChildViewRemoved(parent: View, card: View) {}
        })
        // The listeners are set before the reveal, so cards added during it are caught.
        reveal(selection)

        val user = get("api/user/current/", token)
        // Sums the user's count for each print; after a single pack it must equal the number of
        // cards stacked.
        val owned = get("user/${user.get("id").asInt}/print-counts", token).entrySet().sumOf { it.value.asInt }
        // After one opening, the server must report exactly one free pack for today under this
        // key.
        assertEquals(1, user.getAsJsonObject("todays_freebies_count").get("3").asInt)
        assertEquals(2, stack.adapter!!.itemCount)
        assertEquals(owned, stack.adapter!!.itemCount)
        assertTrue(bursts > 0)
        assertTrue(selection.findViewById<View>(R.id.cl_pack_selection_header_brag).isShown)
        assertEquals("You got a", selection.text(R.id.tv_pack_selection_print_prefix))
        assertTrue(selection.text(R.id.tv_pack_selection_piece_number).startsWith("#"))
        assertEquals("UPDATE_PENDING", inject<SharedPreferenceUtilities>().getString("OPEN_PACK_SUCCESS"))
    }

    @Test
    fun afterTheRevealTheUserBragsSharesAndMovesOn() {
        signIn()
        val selection = openPack(pickAPack("Forest Spirits"), 0)

        // Bragging starts a chooser wrapping a share intent whose text is not empty.
        selection.findViewById<Button>(R.id.btn_brag).performClick()
        val brag = shadowOf(selection).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, brag.action)
        assertTrue((brag.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))!!.isNotEmpty())
        selection.findViewById<View>(R.id.cl_pack_selection_piece_details).performClick()
        advance(500)
        val rarity = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals(selection.text(R.id.tv_pack_selection_piece_name), rarity.contentView.text(R.id.tv_rarity_card_name))

        // Clearing the stack is what brings up the open-another and more-option buttons checked
        // next.
        swipeAll(selection)
        assertTrue(selection.findViewById<View>(R.id.btn_open_another).isShown)
        selection.findViewById<Button>(R.id.btn_more_option).performClick()
        assertTrue(selection.findViewById<View>(R.id.btn_pack_selection_more_option_send_a_pack).isShown)
        selection.findViewById<Button>(R.id.btn_pack_selection_more_option_send_a_pack).performClick()
        val send = shadowOf(selection).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must carry the series' name in its lowercase hyphenated form.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("forest-spirits"))
        selection.findViewById<Button>(R.id.btn_pack_selection_more_option_view_pack).performClick()
        assertEquals(PickAPackOpenActivity::class.java.name, shadowOf(selection).nextStartedActivity.component!!.className)
        selection.findViewById<Button>(R.id.btn_pack_selection_more_option_view_your_collection).performClick()
        val collection = shadowOf(selection).nextStartedActivity
        assertEquals(CardsListActivity::class.java.name, collection.component!!.className)
        assertEquals("Forest Spirits", (collection.getSerializableExtra(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems).name)
        // The collection screen is built from its intent and given a second of virtual time. Its
        // whole view tree is then searched for the series name.
        val cards = Robolectric.buildActivity(CardsListActivity::class.java, collection).setup().get()
        advance(1000)
        assertTrue(cards.window.decorView.texts().contains("Forest Spirits"))
        selection.findViewById<Button>(R.id.btn_open_another).performClick()
        val another = shadowOf(selection).nextStartedActivity
        assertEquals(PackSelectionActivity::class.java.name, another.component!!.className)
        assertEquals("Free Pack", (another.getSerializableExtra(Constants.INTENT_KEY_SELECTED_PACK_TIER_ITEM) as PackTierResponseData).name)
    }

    @Test
    fun eachNewMilestoneIsShownInTurnAfterTheLastCard() {
        val token = signIn()
        val selection = openPack(pickAPack("Forest Spirits"), 0)
        swipeAll(selection)

        // closeMilestones returns one entry per banner it closed, and that count must equal the
        // server's milestones_count.
        val banners = closeMilestones(selection)
        val user = get("api/user/current/", token)
        assertEquals(user.get("milestones_count").asInt, banners.size)
        assertTrue(banners.all { it.matches(Regex("You hit .+ \\+\\d+ carats")) })
        // The generateSequence below pops started intents until the queue returns null. any stops
        // at the first LevelUpActivity, so a level-up must appear exactly when the server level is
        // above 1.
        assertNull(ShadowDialog.getLatestDialog())
        // the drawn prints decide whether the carats reach a new level: the level-up follows then alone
        assertEquals(user.getAsJsonObject("level").get("level").asInt > 1,
            generateSequence { shadowOf(selection).nextStartedActivity }
                .any { it.component!!.className == LevelUpActivity::class.java.name })
    }

    @Test
    fun theFirstFreePackOfTheDayShowsTheStreakOnce() {
        signIn()
        val selection = openPack(pickAPack("Forest Spirits"), 0)
        swipeAll(selection)

        // The streak shows as an activity that the selection screen starts after the last card.
        val streak = shadowOf(selection).nextStartedActivity
        assertEquals(StreakDialog::class.java.name, streak.component!!.className)
        val dialog = Robolectric.buildActivity(StreakDialog::class.java, streak).setup().get()
        assertEquals("1 DAY STREAK", (streak.getSerializableExtra(Constants.INTENT_KEY_STREAKS_ITEM) as StreakEntity).currentStreak)
        assertTrue(dialog.findViewById<ViewGroup>(R.id.layout_streak_views).childCount > 0)
        dialog.findViewById<Button>(R.id.button_streak_okay).performClick()
        // Okay both marks the streak as claimed in preferences and finishes the dialog.
        assertTrue(inject<SharedPreferenceUtilities>().getBoolean("IS_STREAK_CLAIMED"))
        assertTrue(dialog.isFinishing)

        selection.findViewById<Button>(R.id.btn_open_another).performClick()
        val second = reveal(Robolectric.buildActivity(PackSelectionActivity::class.java,
            shadowOf(selection).nextStartedActivity).setup().get())
        swipeAll(second)
        // the prints may bring a level-up, but no second streak
        val started = generateSequence { shadowOf(second).nextStartedActivity }.map { it.component!!.className }.toList()
        assertFalse(StreakDialog::class.java.name in started)
    }

    @Test
    fun aPackTheServerRefusesClosesTheScreen() {
        signIn()
        val selection = openPack(pickAPack("Forest Spirits"), 0)
        swipeAll(selection)
        selection.findViewById<Button>(R.id.btn_open_another).performClick()
        val second = reveal(Robolectric.buildActivity(PackSelectionActivity::class.java,
            shadowOf(selection).nextStartedActivity).setup().get())
        swipeAll(second)

        // Forest Spirits gives two free packs a day: the third is refused.
        second.findViewById<Button>(R.id.btn_open_another).performClick()
        // This is the third free pack of Forest Spirits today.
        val third = Robolectric.buildActivity(PackSelectionActivity::class.java,
            shadowOf(second).nextStartedActivity).setup().get()
        advance(1500)
        // The refused pack is tapped directly, not through reveal, because reveal would wait for a
        // stack that never appears.
        third.findViewById<ViewGroup>(R.id.fl_pack_selection).getChildAt(0)
            .findViewById<View>(R.id.iv_pack_selection_series_img).performClick()
        // Each check advances the clock first, so the server's refusal can arrive and finish the
        // screen.
        waitFor { advance(100); third.isFinishing }
        assertFalse(third.findViewById<View>(R.id.swipe_stack_pieces).isShown)
    }

    @Test
    fun completingTheSeriesClaimsTheRewardAndShowsTheLevelUp() {
        val token = signIn()
        val userId = get("api/user/current/", token).get("id").asInt
        // Another collector hands over every core piece of City Lights but Neon Alley (201), so
        // a pack of City Lights that holds Neon Alley completes the series.
        val giver = guest()
        val giverId = get("api/user/current/", giver).get("id").asInt
        val handed = listOf(202, 203, 204, 205, 206)
        // Each round buys credits and opens 30 packs of tier 6 of sett 2 for the giver. The loop
        // repeats until print-counts has a key for every one of the five handed ids.
        while (!get("user/$giverId/print-counts", giver).keySet().containsAll(handed.map { "$it" })) {
            buyCredits(giver)
            repeat(30) { post("api/setts/2/tiers/6/open/", mapOf(), giver) }
        }
        // The offers are sent as strings: handed.toString() gives "[202, 203, 204, 205, 206]", and
        // the responder offers "[]".
        val trade = post("api/trades/propose", mapOf("bidder" to "$giverId", "responder" to "$userId",
            "bidder_offer" to handed.toString(), "responder_offer" to "[]"), giver).get("id").asInt
        post("api/trades/$trade/accept", mapOf(), token)
        // Credits for the user's own packs of City Lights, opened at tier position 1 below.
        buyCredits(token)

        var selection = openPack(pickAPack("City Lights"), 1)
        var completion: Dialog? = null
        // Up to 8 packs are opened, since any one pack may lack Neon Alley. After each, the
        // milestones are cleared, and the latest dialog counts as the completion only if it is
        // showing and has the claim button. Once it is found, the remaining rounds return at once
        // and selection stays on the screen that showed it.
        repeat(8) {
            if (completion != null) return@repeat
            swipeAll(selection)
            closeMilestones(selection)
            completion = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.btn_claim_reward) != null }
            if (completion == null) {
                selection.findViewById<Button>(R.id.btn_open_another).performClick()
                selection = reveal(Robolectric.buildActivity(PackSelectionActivity::class.java,
                    shadowOf(selection).nextStartedActivity).setup().get())
            }
        }

        assertTrue(completion!!.window!!.decorView.texts().contains("You've Completed the base set of City Lights"))
        completion!!.findViewById<Button>(R.id.btn_claim_reward).performClick()
        // Claiming closes the completion dialog and opens the reward dialog, which is then read as
        // the latest dialog.
        advance(300)
        val reward = ShadowDialog.getLatestDialog()
        assertFalse(completion!!.isShowing)
        reward.findViewById<Button>(R.id.btn_your_reward_close).performClick()
        // Closing the reward starts LevelUpActivity from the selection screen with the rewards as
        // an extra; its last level-up must match the server's current level.
        val levelUp = shadowOf(selection).nextStartedActivity
        assertEquals(LevelUpActivity::class.java.name, levelUp.component!!.className)
        val rewards = levelUp.getSerializableExtra(Constants.INTENT_KEY_REWARDS) as TieredPackResponseData.Rewards
        assertEquals(get("api/user/current/", token).getAsJsonObject("level").get("level").asInt, rewards.levelUps!!.last().level)

        val screen = Robolectric.buildActivity(LevelUpActivity::class.java, levelUp).setup().get()
        // The binding is taken from the first child of the content view, the root the activity
        // inflated.
        val binding = DataBindingUtil.getBinding<ActivityLeveUpBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // Six seconds of virtual time let the progress animation reach 100 and the button appear.
        advance(6000)
        assertEquals(100f, binding.cpbLevelUpProgress.progress.toFloat(), 0f)
        assertEquals("${rewards.levelUps!!.last().level}", binding.tvLevelUpSecondaryValue.text.toString())
        assertTrue(binding.btnLevelUpGreat.isShown)
        binding.btnLevelUpGreat.performClick()
        assertTrue(screen.isFinishing)
    }

    /**
     * Collects the text of every TextView in the tree, depth first; views that are neither a group
     * nor a TextView add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        is TextView -> listOf(text.toString())
        else -> listOf()
    }

    /**
     * Two overloads, so popup content views and activities read a TextView's text the same way.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The home screen the launcher starts, its featured carousel turned to [series], and its OPEN PACK. */
    private fun pickAPack(series: String): PickAPackOpenActivity {
        val home = launchHome()
        // The carousel's ViewPager2 keeps its pages in an inner RecyclerView, its first child,
        // which is used to reach the bound page holders.
        val pager = home.findViewById<ViewGroup>(R.id.vp_series_fragment).getChildAt(0) as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(0) != null }
        // Turns the pager to each page in order until one is bound to the named series; first
        // throws NoSuchElementException if no page matches.
        val page = (0 until pages.adapter!!.itemCount).first {
            pager.setCurrentItem(it, false)
            waitFor { pages.findViewHolderForAdapterPosition(it) != null }
            DataBindingUtil.getBinding<ItemCollectBannerContentBinding>(
                pages.findViewHolderForAdapterPosition(it)!!.itemView)!!.getSeriesItem!!.name == series
        }
        val open = pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<Button>(R.id.btn_series_view_pager_open_pack)
        assertEquals("Open Pack", open.text.toString())
        open.performClick()
        val pick = Robolectric.buildActivity(PickAPackOpenActivity::class.java,
            shadowOf(home).nextStartedActivity).setup().get()
        val tiers = pick.findViewById<RecyclerView>(R.id.recycle_list_common)
        // Waits until the tier list has rows, then advances a little so they are bound before the
        // caller reads them.
        waitFor { (tiers.adapter?.itemCount ?: 0) > 0 }
        advance(100)
        return pick
    }

    private fun tier(pick: PickAPackOpenActivity, position: Int): ItemPickAPackTiersBinding {
        val tiers = pick.findViewById<RecyclerView>(R.id.recycle_list_common)
        // Scrolling first lays out the row at that position, so its view holder can be found.
        tiers.scrollToPosition(position)
        advance(100)
        // The binding's type is inferred from the return type, ItemPickAPackTiersBinding.
        return DataBindingUtil.getBinding(tiers.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    private fun tierButton(pick: PickAPackOpenActivity, position: Int) = tier(pick, position).btnPickAPackTierOpenPack

    /** The tier's button, then the activity it starts, taken to the stacked prints. */
    private fun openPack(pick: PickAPackOpenActivity, tier: Int): PackSelectionActivity {
        tierButton(pick, tier).performClick()
        return reveal(Robolectric.buildActivity(PackSelectionActivity::class.java,
            shadowOf(pick).nextStartedActivity).setup().get())
    }

    /** Taps one of the shuffled packs and runs the opening until its prints are stacked. */
    private fun reveal(selection: PackSelectionActivity): PackSelectionActivity {
        // 1500 ms of virtual time lets the shuffled packs settle before one is tapped.
        advance(1500)
        // The pack at index 4 is tapped, so the frame must hold at least five children.
        selection.findViewById<ViewGroup>(R.id.fl_pack_selection).getChildAt(4)
            .findViewById<View>(R.id.iv_pack_selection_series_img).performClick()
        val stack = selection.findViewById<RecyclerView>(R.id.swipe_stack_pieces)
        // Advances 100 ms before each check, until the stack is shown and holds at least one card.
        waitFor { advance(100); stack.isShown && stack.childCount > 0 }
        return selection
    }

    /** Swipes every card of the stack off to the right. */
    private fun swipeAll(selection: PackSelectionActivity) {
        val stack = selection.findViewById<RecyclerView>(R.id.swipe_stack_pieces)
        // The swipe count is taken once, from the adapter's item count before the first swipe.
        repeat(stack.adapter!!.itemCount) {
            val x = stack.width / 2f
            val y = stack.height / 2f
            val t = SystemClock.uptimeMillis()
            // Each swipe presses at the centre, makes ten moves of x/5 each to reach x + 2x = 3x,
            // and lifts at 3x. On a stack 360 pixels wide, x is 180, and the finger goes from 180
            // to 540 over 110 ms.
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            for (i in 1..10) {
                stack.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * x / 5, y, 0))
            }
            stack.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x * 3, y, 0))
            // Half a second lets the swiped card leave and the next one settle.
            advance(500)
        }
    }

    /** Closes each milestone banner in turn; returns what each told. */
    private fun closeMilestones(selection: PackSelectionActivity): List<String> {
        val banners = mutableListOf<String>()
        var shown: TextView? = null
        var idle = 0
        // Stops after five checks in a row without a new banner, that is 1.5 s of virtual time.
        while (idle < 5) {
            val banner = selection.findViewById<TextView>(R.id.tv_custom_banner_milestone_desc)
            // A banner counts as new only if it is a different TextView instance from the last one
            // closed.
            if (banner != null && banner !== shown) {
                shown = banner
                // Each entry joins the description and the carats with a space, the shape the
                // milestone test's regex expects.
                banners.add(banner.text.toString() + " " + selection.text(R.id.tv_custom_banner_milestone_carats))
                selection.findViewById<View>(R.id.iv_custom_banner_close).performClick()
                idle = 0
            } else {
                idle++
            }
            advance(300)
        }
        return banners
    }

    /** A credit bundle bought for the user, as the credit purchase screen validates it. */
    private fun buyCredits(token: String) {
        // The purchase token is random, so each call is a separate purchase.
        post("api/validate-purchase/gpay",
            mapOf("product_id" to "credits_3000", "purchase_token" to paid(UUID.randomUUID().toString())), token)
    }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
