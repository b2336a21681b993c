package com.vellera.aos.presentation.views.openpack

import android.app.Activity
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
import com.vellera.aos.databinding.ItemCollectBannerContentBinding
import com.vellera.aos.databinding.ItemPickAPackTiersBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListActivity
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.aos.presentation.views.streak.StreakDialog
import com.vellera.aos.presentation.views.trade.seekersowners.CardsListActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.RequestMap
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.TieredPackResponseData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.StreakEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

        assertEquals("0/2", pick.text(R.id.tv_pick_rarity_common_count))
        assertTrue(pick.findViewById<View>(R.id.ll_pick_rarity_legendary).isShown)
        assertEquals("0", pick.text(R.id.tv_credits_count))
        assertEquals("0", pick.text(R.id.tv_carats_count))
        assertEquals(listOf("OPEN", "BUY CREDITS", "EARN CARATS", "GO PRO"),
            (0..3).map { tierButton(pick, it).text.toString() })
        assertFalse(tierButton(pick, 2).isEnabled)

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
        shadowOf(pick).receiveResult(credits.intent, Activity.RESULT_OK, null)
        waitFor { pick.text(R.id.tv_credits_count) != "0" }
        advance(100)
        assertEquals("OPEN", tierButton(pick, 1).text.toString())
    }

    @Test
    fun theOddsPopupListsTheTierOdds() {
        signIn()
        val pick = pickAPack("Forest Spirits")
        tier(pick, 0).tvPickAPackTierOds.performClick()
        advance(500)

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertEquals("Free Pack PACK ODDS", popup.contentView.text(R.id.tv_odds_popup_title))
        assertEquals("2 Packs remaining today", popup.contentView.text(R.id.tv_odds_popup_desc))
        assertEquals(8, popup.contentView.findViewById<ViewGroup>(R.id.ll_odds_milestone_list).childCount)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The home screen the launcher starts, its featured carousel turned to [series], and its OPEN PACK. */
    private fun pickAPack(series: String): PickAPackOpenActivity {
        val launcher = Robolectric.buildActivity(NmLauncherActivity::class.java).setup().get()
        var next: Intent? = null
        waitFor { shadowOf(launcher).nextStartedActivity?.also { next = it } != null }
        val home = Robolectric.buildActivity(CollectTabbedActivity::class.java, next).setup().get()
        val pager = home.findViewById<ViewGroup>(R.id.vp_series_fragment).getChildAt(0) as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(0) != null }
        val page = (0 until pages.adapter!!.itemCount).first {
            pager.setCurrentItem(it, false)
            waitFor { pages.findViewHolderForAdapterPosition(it) != null }
            DataBindingUtil.getBinding<ItemCollectBannerContentBinding>(
                pages.findViewHolderForAdapterPosition(it)!!.itemView)!!.getSeriesItem!!.name == series
        }
        pages.findViewHolderForAdapterPosition(page)!!.itemView
            .findViewById<Button>(R.id.btn_series_view_pager_open_pack).performClick()
        val pick = Robolectric.buildActivity(PickAPackOpenActivity::class.java,
            shadowOf(home).nextStartedActivity).setup().get()
        val tiers = pick.findViewById<RecyclerView>(R.id.recycle_list_common)
        waitFor { (tiers.adapter?.itemCount ?: 0) > 0 }
        advance(100)
        return pick
    }

    private fun tier(pick: PickAPackOpenActivity, position: Int): ItemPickAPackTiersBinding {
        val tiers = pick.findViewById<RecyclerView>(R.id.recycle_list_common)
        tiers.scrollToPosition(position)
        advance(100)
        return DataBindingUtil.getBinding(tiers.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    private fun tierButton(pick: PickAPackOpenActivity, position: Int) = tier(pick, position).btnPickAPackTierOpenPack

    /** A credit bundle bought for the user, as the credit purchase screen validates it. */
    private fun buyCredits(token: String) {
        post("api/validate-purchase/gpay",
            mapOf("product_id" to "credits_3000", "purchase_token" to UUID.randomUUID().toString()), token)
    }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
