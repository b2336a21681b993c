/*
 * Hosts a three-page tabbed screen. onCreate reads the series id from the launching intent,
 * inflates the data-bound layout and hides the included progress bar. It then passes the pre-built
 * pages, that id and the stored user's id to a ViewPager2 adapter. A TabLayoutMediator titles each
 * tab from the parallel name list by position, and the back button finishes the activity.
 */
package com.vellera.aos.presentation.views.yourmilestones

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityYourMilestonesBinding
import com.vellera.aos.presentation.views.yourmilestones.adapters.YourMilestonesViewPagerAdapter
import com.vellera.aos.presentation.views.yourmilestones.fragments.CollectionFragment
import com.vellera.aos.presentation.views.yourmilestones.fragments.SeriesMilestonesFragment
import com.vellera.aos.presentation.views.yourmilestones.fragments.SpecialsFragment
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.data.database.DBUtility
import org.koin.android.ext.android.inject

class YourMilestonesActivity : AppCompatActivity() {

    private val dbUtility: DBUtility by inject()
    private val utility: Utility by inject()

    /**
     * Empty until getIntentData runs, and stays empty when the intent carries no extras.
     */
    private var seriesId: String = ""

    /**
     * Position i here pairs with fragmentNameList[i] for the tab title, so both lists must keep
     * the same order and length; the capacity of 2 is only a starting size and the list grows to
     * hold three.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList(2)

    private val fragmentNameList: ArrayList<String> = ArrayList(2)


    /**
     * Set in onCreate; the pages reach it through their host activity. Reading it before onCreate
     * throws.
     */
    lateinit var yourMilestoneActivityBinding: ActivityYourMilestonesBinding

    fun setSeriesId(id: String) {
        seriesId = id;
    }

    fun getSeriesId(): String {
        return seriesId;
    }

    /**
     * Runs at construction, before onCreate, so each activity instance builds its pages once and
     * the adapter receives them already filled.
     */
    init {
        fragmentList.add(CollectionFragment.newInstance())
        fragmentList.add(SeriesMilestonesFragment.newInstance())
        fragmentList.add(SpecialsFragment.newInstance())

        fragmentNameList.add("Collection")
        fragmentNameList.add("Series Milestones")
        fragmentNameList.add("Specials")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the adapter is built, because the adapter gets the seriesId value
        // current at that moment; a later setSeriesId does not reach it.
        getIntentData()
        yourMilestoneActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_your_milestones)

        getUtility().setLinearProgressIndicatorVisibility(
            yourMilestoneActivityBinding.ilLinearPb.findViewById<LinearProgressIndicator>(R.id.lp_progress),
            false
        )

        val viewPager = yourMilestoneActivityBinding.includedYourMilestoneTabLayout
            .findViewById<ViewPager2>(R.id.tab_layout_view_pager_common)
        // Requires a stored user whose user_id is non-null; otherwise the !! throws and onCreate
        // fails.
        viewPager.adapter =
            YourMilestonesViewPagerAdapter(
                this,
                fragmentList,
                seriesId,
                getDbUtility().getUserDetails()?.user_id!!
            )
        val tabLayout = yourMilestoneActivityBinding.includedYourMilestoneTabLayout.findViewById<TabLayout>(
            R.id.tab_layout_common
        )
        // The adapter must already be set here, since attach needs it to create one tab per page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = fragmentNameList[position]
        }.attach()

        yourMilestoneActivityBinding.ibMilestoneBack.setOnClickListener {
            this.finish()
        }
    }

    private fun getIntentData() {
        val receivedIntent = intent?.extras
        if (receivedIntent != null) {
            seriesId = receivedIntent.getString(Constants.INTENT_KEY_SERIES_ID).toString()
            Log.i("Selected series ID", seriesId)
        }
    }

    // The delegated properties already own the JVM names getDbUtility and getUtility.
    @JvmName("dbUtility")
    private fun getDbUtility(): DBUtility {
        return dbUtility
    }

    @JvmName("utility")
    private fun getUtility(): Utility {
        return utility
    }
}
