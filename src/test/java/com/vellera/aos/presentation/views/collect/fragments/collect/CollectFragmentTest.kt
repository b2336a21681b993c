/*
 * Tests the Collect tab against the backend's seeded catalogue. The first category fills a paged
 * carousel and the others show as rows. The tests also cover paging, pull to refresh, view all,
 * favourites, the progress popup and the colour of the open-pack screen. home() signs in,
 * launches, and waits until CollectTabbedActivity's static fetchedCategoryItems holds verified
 * series for every category and the carousel has items. The other helpers then reach into that
 * screen's views.
 */
package com.vellera.aos.presentation.views.collect.fragments.collect

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.collect.activities.SeriesListActivity
import com.vellera.aos.presentation.views.openpack.PickAPackOpenActivity
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

class CollectFragmentTest : AppTest() {

    /**
     * Set by home(), and used for the direct backend calls made as the same user.
     */
    private lateinit var token: String

    /** Signs in, opens the home screen from the launcher and waits for every category row's series. */
    private fun home(): CollectTabbedActivity {
        token = signIn()
        val home = launchHome()
        waitFor { rowsLoaded(home) }
        return home
    }

    private fun rowsLoaded(home: CollectTabbedActivity) = CollectTabbedActivity.fetchedCategoryItems.let { rows ->
        rows.isNotEmpty() && rows.all { it.isSeriesListVerified } && carousel(home).adapter?.itemCount ?: 0 > 0
    }

    private fun collect(home: CollectTabbedActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single().requireView()

    private fun carousel(home: CollectTabbedActivity): RecyclerView =
        (collect(home).findViewById<ViewGroup>(R.id.vp_series_fragment).getChildAt(0) as ViewGroup)
            .getChildAt(0) as RecyclerView

    private fun card(home: CollectTabbedActivity, position: Int): View {
        val pages = carousel(home)
        // Only bound positions have a holder, so the carousel is scrolled first and the test waits
        // for the layout to bind that page.
        pages.scrollToPosition(position)
        waitFor { pages.findViewHolderForAdapterPosition(position) != null }
        return pages.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun popups(activity: android.app.Activity): List<View> {
        // Idling first lets popups posted to the looper be added. Views from the activity's and
        // the application's window managers are merged and deduplicated, so a popup is found
        // whichever one added it.
        shadowOf(Looper.getMainLooper()).idle()
        return listOf(activity.windowManager, activity.application.getSystemService(WindowManager::class.java))
            .flatMap { Shadow.extract<ShadowWindowManagerImpl>(it).views }.distinct()
    }

    @Test
    fun theFirstCategoryFillsTheCarouselAndTheRestAreRowsOfSeries() {
        val home = home()
        assertEquals(listOf("Nature", "Urban", "Coming Soon"), CollectTabbedActivity.fetchedCategoryItems.map { it.name })
        // The seeded catalogue has three categories, with two, one and one series. Every category
        // gets a row, so the row list holds three.
        assertEquals(listOf(2, 1, 1), CollectTabbedActivity.fetchedCategoryItems.map { it.subSeriesList.size })
        val rows = collect(home).findViewById<RecyclerView>(R.id.rv_category_list_view)
        assertEquals(3, rows.adapter!!.itemCount)
        assertEquals(4, carousel(home).adapter!!.itemCount)
    }

    @Test
    fun categoriesComeInPagesAsTheListReachesItsEnd() {
        // A page size of 2 splits the three categories over two pages. The third category arrives
        // only after the list reaches its end and asks for the next page.
        System.setProperty("stub.maxPageSize", "2")
        try {
            val home = home()
            waitFor { CollectTabbedActivity.fetchedCategoryItems.size == 3 && rowsLoaded(home) }
            assertEquals(listOf("Nature", "Urban", "Coming Soon"), CollectTabbedActivity.fetchedCategoryItems.map { it.name })
            assertEquals(3, collect(home).findViewById<RecyclerView>(R.id.rv_category_list_view).adapter!!.itemCount)
        } finally {
            System.clearProperty("stub.maxPageSize")
        }
    }

    @Test
    fun pullToRefreshFetchesTheUserAndTheCategoriesAgain() {
        val home = home()
        // The favourite is set behind the app's back, so only the refresh can bring it in. The
        // series with id 3 is expected to come back as Forest Spirits in the first category.
        post("api/setts/3/favorite/", emptyMap(), token)
        val refresh = collect(home).findViewById<SwipeRefreshLayout>(R.id.srl_category_refresh_layout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        waitFor { CollectTabbedActivity.fetchedCategoryItems.firstOrNull()?.subSeriesList?.any { it.favorite == true } == true }
        assertEquals("Forest Spirits", CollectTabbedActivity.fetchedCategoryItems[0].subSeriesList.single { it.favorite == true }.name)
    }

    @Test
    fun viewAllListsTheCategorysSeriesAndOpensOne() {
        val home = home()
        val rows = collect(home).findViewById<RecyclerView>(R.id.rv_category_list_view)
        // View all on the first row opens that category's list of two series. Tapping the second
        // entry passes its SeriesItems to the detail screen.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ib_view_all_series_list).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SeriesListActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(SeriesListActivity::class.java, intent).setup().get()
        val series = list.findViewById<RecyclerView>(R.id.recycle_list_common)
        assertEquals(2, series.adapter!!.itemCount)
        series.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Ocean Dreams", (detail.getSerializableExtra(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems).name)
    }

    @Test
    fun aCarouselCardIsMarkedFavourite() {
        val home = home()
        // Checking the box on carousel page 1 sends the favourite. The backend's favourites list,
        // read back as the same user, must then hold only Forest Spirits.
        card(home, 1).findViewById<CheckBox>(R.id.cb_series_view_pager_fav).isChecked = true
        waitFor { CollectTabbedActivity.fetchedCategoryItems[0].subSeriesList.any { it.favorite == true } }
        val userId = get("api/user/current/", token).get("id").asInt
        val favourites = get("api/users/$userId/favorites/setts/?mobile=true", token)
            .getAsJsonObject("payload").getAsJsonArray("results").map { it.asJsonObject.get("name").asString }
        assertEquals(listOf("Forest Spirits"), favourites)
    }

    @Test
    fun theProgressCircleShowsTheSeriesProgress() {
        val home = home()
        // The progress control on carousel page 2 opens a popup window, not a dialog. It is found
        // among the window managers' views and titled with Ocean Dreams.
        card(home, 2).findViewById<View>(R.id.dp_open_pack).performClick()
        val title = popups(home).mapNotNull { it.findViewById<TextView>(R.id.tv_progress_popup_title) }.single()
        assertEquals("Your \"Ocean Dreams\" Progress", title.text.toString())
    }

    @Test
    fun aCardOpensItsSeriesWhereOpenPackLeadsToThePacksInItsColour() {
        val home = home()
        card(home, 1).findViewById<View>(R.id.ll_series_view_pager).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val detail = Robolectric.buildActivity(SeriesDetailActivity::class.java, intent).setup().get()
        val swatches = inject<SharedPreferenceUtilities>()
        // The detail screen stores the swatch as it loads, so the test waits for it before
        // tapping. The pack screen's background must equal that colour once parsed.
        waitFor { swatches.getString("PICK_A_PACK_SWATCH") != null }
        detail.findViewById<View>(R.id.btn_series_view_pager_open_pack).performClick()

        val packIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PickAPackOpenActivity::class.java.name, packIntent.component!!.className)
        val packs = Robolectric.buildActivity(PickAPackOpenActivity::class.java, packIntent).setup().get()
        val background = packs.findViewById<View>(R.id.cl_layout).background as ColorDrawable
        assertEquals(Color.parseColor(swatches.getString("PICK_A_PACK_SWATCH")), background.color)
    }
}
