/*
 * Robolectric tests for the series finder. `finder()` signs in, waits for the home carousel, taps
 * the Collect tab's finder button, builds the activity that tap started and waits for its first
 * list. `names()` reads the list by scrolling to each position and reading the bound row's name;
 * rows not bound yet give null, so comparisons fail until everything is laid out. `choose()` opens
 * a sheet, finds the row with the given text, taps it and polls until the list equals the expected
 * names. The tests cover the default A-to-Z list, paging, search, filters with the empty
 * placeholder, sorting and categories.
 */
package com.vellera.aos.presentation.views.seriesfinder

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.AppTest
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListAdapter
import com.vellera.aos.presentation.views.collect.fragments.collect.CollectFragment
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.response.SeriesItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SeriesFinderActivityTest : AppTest() {

    /** The finder as the Collect tab's button opens it, once its first list has come. */
    private fun finder(): SeriesFinderActivity {
        signIn()
        val home = launchHome()
        // A non-empty carousel name shows that the home screen has loaded before the finder button
        // is tapped.
        waitFor { home.seriesViewPagerItem.name.isNotEmpty() }
        // `single()` fails the test unless exactly one Collect fragment is attached.
        home.supportFragmentManager.fragments.filterIsInstance<CollectFragment>().single()
            .collectFragmentBinding.btnSeriesFinder.performClick()
        val finder = Robolectric.buildActivity(SeriesFinderActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().get()
        waitFor { names(finder).isNotEmpty() }
        return finder
    }

    private fun list(finder: SeriesFinderActivity): RecyclerView =
        finder.findViewById<View>(R.id.include_series_finder_list).findViewById(R.id.recycle_list_common)

    /** The names the list shows; null for a row not laid out (the list is hidden while loading). */
    private fun names(finder: SeriesFinderActivity): List<String?> {
        val list = list(finder)
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            // After each scroll the main looper is advanced 20 ms so the RecyclerView binds the
            // row before it is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            (list.findViewHolderForAdapterPosition(position) as ViewSeriesListAdapter.SeriesListHolder?)
                ?.seriesListItemBinding?.tvSeriesName?.text?.toString()
        }
    }

    /** Opens a sheet by its button and taps the row named [row]; waits for the list it asks for. */
    private fun choose(finder: SeriesFinderActivity, button: Int, row: String, expected: List<String>) {
        finder.findViewById<View>(button).performClick()
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycle_list_common)
        // The search scrolls and idles before reading each row, because an unbound holder would
        // make the `!!` throw. `first` throws if no row has the text.
        val position = (0 until rows.adapter!!.itemCount).first { position ->
            rows.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            rows.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<TextView>(R.id.txt_series_finder_item)?.text?.toString() == row
        }
        rows.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.btn_series_finder_item).performClick()
        // The main looper is advanced 400 ms after the tap before polling the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        waitFor { names(finder) == expected }
    }

    @Test
    fun theFinderOpensOnTheFeaturedCategoryFromAToZAndOpensASeries() {
        val finder = finder()
        // The finder opens on the featured category sorted A to Z.
        assertEquals(listOf("City Lights", "Forest Spirits", "Ocean Dreams", "Star Voyage"), names(finder))
        // Position 2 in that order is Ocean Dreams, which must travel to the detail screen in the
        // intent extra.
        list(finder).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val detail = shadowOf(finder).nextStartedActivity
        assertEquals(SeriesDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Ocean Dreams", (detail.getSerializableExtra(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems).name)
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        // A page size of 2 splits the four series into two pages, so the full list appears only if
        // scrolling to the end loads page two. The `finally` restores the default for other tests.
        System.setProperty("stub.maxPageSize", "2")
        try {
            val finder = finder()
            waitFor { names(finder) == listOf("City Lights", "Forest Spirits", "Ocean Dreams", "Star Voyage") }
        } finally {
            System.clearProperty("stub.maxPageSize")
        }
    }

    @Test
    fun searchFindsASeriesByName() {
        val finder = finder()
        // Cancel hides the search field, and the search icon shows it again.
        finder.findViewById<View>(R.id.btn_search_cancel).performClick()
        assertFalse(finder.findViewById<View>(R.id.et_series_finder_search).isShown)
        finder.findViewById<View>(R.id.ib_search).apply { assertTrue(isShown) }.performClick()
        finder.findViewById<EditText>(R.id.et_series_finder_search).apply { assertTrue(isShown) }.setText("forest")
        waitFor { names(finder) == listOf("Forest Spirits") }
        finder.findViewById<View>(R.id.btn_search_cancel).performClick()
        // With search cancelled, the back button finishes the finder.
        finder.findViewById<View>(R.id.ib_milestone_back).apply { assertTrue(isShown) }.performClick()
        assertTrue(finder.isFinishing)
    }

    @Test
    fun filtersNarrowTheListAndAnEmptyResultShowsThePlaceholder() {
        val finder = finder()
        // Unlimited leaves only City Lights, while Amateur leaves nothing and shows the empty
        // placeholder.
        choose(finder, R.id.btn_series_finder_filters, "Unlimited", listOf("City Lights"))
        choose(finder, R.id.btn_series_finder_filters, "Amateur", emptyList())
        assertEquals(View.VISIBLE, finder.findViewById<View>(R.id.cl_empty_place_holder).visibility)
    }

    @Test
    fun sortAndCategorySheetsReorderAndRefilterTheList() {
        val finder = finder()
        // Z to A reverses the default order.
        choose(finder, R.id.btn_series_finder_sort_filters, "Alphabetical: Z to A",
            listOf("Star Voyage", "Ocean Dreams", "Forest Spirits", "City Lights"))
        // A category is listed newest first, whatever sort was chosen before.
        choose(finder, R.id.btn_series_finder_category_filters, "Nature", listOf("Forest Spirits", "Ocean Dreams"))
    }
}
