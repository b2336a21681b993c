/*
 * One Robolectric test follows a series detail page's milestones button to the milestones screen
 * and walks its three tabs. The intent is checked to carry the series id as the string "2". The
 * activity is then built from that intent, since Robolectric only records started activities. Each
 * tab is selected in turn, and the test waits for a label belonging to it.
 */
package com.vellera.aos.presentation.views.yourmilestones

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.vellera.aos.R
import com.vellera.aos.presentation.views.seriesdetail.SeriesTest
import com.vellera.aos.utilities.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class YourMilestonesActivityTest : SeriesTest() {

    @Test
    fun milestonesOfASeriesShowTheCollectionTheSeriesAndTheSpecials() {
        signIn()
        val detail = openFromCategoryRow(launchHome(), "City Lights")
        // The milestones button appears only after the detail page has loaded, hence the wait.
        waitFor { detail.findViewById<View>(R.id.btn_your_milestone) != null }
        detail.findViewById<View>(R.id.btn_your_milestone).performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals("2", intent.getStringExtra(Constants.INTENT_KEY_SERIES_ID))
        // Robolectric records the started activity without launching it, so the activity is built
        // from the recorded intent.
        val milestones = Robolectric.buildActivity(YourMilestonesActivity::class.java, intent).setup().get()
        val root = milestones.window.decorView
        val tabs = milestones.findViewById<TabLayout>(R.id.tab_layout_common)

        waitFor { text(root, "Collector 1") != null }
        tabs.getTabAt(1)!!.select()
        waitFor { text(root, "Every Common of City Lights") != null }
        tabs.getTabAt(2)!!.select()
        waitFor { text(root, "First Chase") != null }
    }
}
