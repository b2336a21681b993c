/*
 * Robolectric tests drive the home screen's Profile tab and compare what it shows with the user
 * the backend returns. openProfile opens that tab and hands back the profile binding. It also sets
 * home, which pageList and both tests read afterwards. pageList, shows and rowText search the
 * attached view tree of the profile's pages for rows and labels. The first test builds up
 * purchases, levels and a subscription through the API before opening the tab. The second test
 * sets a placeholder username and follows the tooltip popup until it is dismissed.
 */
package com.vellera.aos.presentation.views.userprofile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentUserProfileBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.userprofile.fragments.SeriesCompletionFragment
import com.vellera.aos.presentation.views.userprofile.fragments.UserStatsFragment
import com.vellera.aos.presentation.views.yourmilestones.fragments.CollectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a phone-sized screen, where the profile's pages get room below its header. */
@Config(qualifiers = "w411dp-h891dp")
class UserProfileFragmentTest : AppTest() {

    /**
     * Set only by openProfile, so pageList and any use of home must come after a call to it.
     */
    private lateinit var home: CollectTabbedActivity

    /** The launcher, the home screen it starts, then the Profile tab of the bottom navigation. */
    private fun openProfile(): FragmentUserProfileBinding {
        home = launchHome()
        // The Profile tab is clicked only after the home screen has filled its freebies counter,
        // that is, once its first data is on screen.
        waitFor { home.findViewById<TextView>(R.id.tv_freebies_count_left).text.isNotEmpty() }
        home.findViewById<View>(R.id.navigation_menu_profile).performClick()
        // The binding is read from the view of the activity's fragmentProfile; a null binding
        // fails the test here at the !!.
        val profile = DataBindingUtil.getBinding<FragmentUserProfileBinding>(home.fragmentProfile.requireView())!!
        // The tests compare against the shown user, so they wait until the username has been
        // filled in.
        waitFor { profile.layoutUserInfo.textViewUserName.text.isNotEmpty() }
        return profile
    }

    /** Lets the main looper's clock run on, for frames (layout) and delayed posts. */

    private fun pageList(page: Class<*>, list: Int): RecyclerView? = home.supportFragmentManager.fragments
        .firstOrNull { page.isInstance(it) }?.view?.findViewById<View>(list)?.let {
            // A page's list id may name the RecyclerView itself or an included layout that holds
            // one under recycle_list_common. The result is null when no fragment of that class is
            // attached or the id is missing. shows treats null as false, so frames keeps waiting.
            it as? RecyclerView ?: it.findViewById(R.id.recycle_list_common)
        }

    /**
     * This is a depth-first search over the view tree that matches the whole text exactly.
     * "Beginner" matches only a TextView that reads just that word, and a null view gives false.
     */
    private fun View?.shows(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
        else -> false
    }

    /**
     * Only rows the RecyclerView has laid out as children are searched, not the adapter's full
     * data. A row off screen gives null, and the first row with a matching title wins.
     */
    private fun RecyclerView.rowText(title: Int, titleText: String, value: Int): String? =
        (0 until childCount).map { getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(title)?.text?.toString() == titleText }
            ?.findViewById<TextView>(value)?.text?.toString()

    @Test
    fun profileShowsTheUserLevelStatsSeriesAndMilestones() {
        val token = signIn()
        // Paid packs until the first level-up, whose bonus carats leave carats and points apart.
        post("api/validate-purchase/gpay/", mapOf("product_id" to "credits_3000", "purchase_token" to paid("p-$token")), token)
        // This loop has no bound of its own. It keeps opening packs and re-reading the user until
        // the points reach 50 or more.
        while (get("api/user/current/", token).get("points").asInt < 50) {
            post("api/setts/2/tiers/6/open/", emptyMap(), token)
        }
        // The Pro subscription is what the later check of the hidden Go Pro button depends on.
        post("api/subscription/gpay/", mapOf("subscription_plan" to "pro_monthly", "purchase_token" to paid("s-$token")), token)
        val user = get("api/user/current/", token)
        val points = user.get("points").asInt
        // Carats and points must differ, so the two header texts checked below cannot both pass by
        // showing the same number.
        assertNotEquals(points, user.get("carats").asInt)

        val profile = openProfile()
        assertEquals("@" + user.get("username").asString, profile.layoutUserInfo.textViewUserName.text.toString())
        // a Pro user is offered no "Go Pro"
        assertFalse(profile.goProButton.isShown)
        // The header shows the current points, a space-padded slash, then the level's required
        // points. For example, 50 points toward a level needing 80 reads "50 / 80".
        assertEquals("$points / ${user.getAsJsonObject("level").get("points_required").asInt}",
            home.findViewById<TextView>(R.id.point_info_text_view).text.toString())
        assertEquals(user.get("carats").asString, home.findViewById<TextView>(R.id.tv_carats_count).text.toString())

        // The stats page must already be attached right after openProfile; the !! fails the test
        // otherwise.
        val stats = pageList(UserStatsFragment::class.java, R.id.user_stats_recycler_view)!!
        // rowText sees only laid-out rows, so frames runs until more than two rows are attached
        // before the Cards row is read.
        frames { stats.childCount > 2 }
        assertEquals(user.get("cards").asString, stats.rowText(R.id.stat_title_text_view, "Cards", R.id.stat_value_text_view))

        // Each page button swaps the visible page, and frames waits until that page's list shows
        // the expected label.
        profile.buttonSeriesCompletion.performClick()
        frames { pageList(SeriesCompletionFragment::class.java, R.id.include_difficulty_stats_list).shows("Beginner") }
        profile.buttonMilestone.performClick()
        frames { pageList(CollectionFragment::class.java, R.id.include_collection_list).shows("Collector 1") }
    }

    @Test
    fun aPlaceholderUsernameGetsTheUpdateTooltip() {
        val token = signIn()
        val id = get("api/user/current/", token).get("id").asInt
        // The account gets a username built from a fixed prefix and its own id, which the profile
        // screen treats as one still to be changed.
        patch("api/accounts/$id/", mapOf("username" to "neonmobster$id"), token)
        openProfile()

        var popup: android.widget.PopupWindow? = null
        // The popup is captured from the application shadow's latest popup window, and only once
        // it is actually showing.
        frames { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.also { popup = it } != null }
        assertEquals("The name, username and avatar look boring. Let's update them!",
            popup!!.contentView.findViewById<TextView>(R.id.tv_collect_title_1).text.toString())
        // The activity flag stays false while the tooltip is open and turns true only when the
        // popup is dismissed.
        assertFalse(home.avatarChangeToolTip)
        popup!!.dismiss()
        assertTrue(home.avatarChangeToolTip)
    }
}
