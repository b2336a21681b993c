/*
 * Shows one series by first requesting it again from the view model and then building the banner
 * and tabs from whichever copy is at hand. onCreate reads the passed series and the open-pack
 * flag, starts observing, and requests the series by id. The observer shows a progress dialog
 * while loading and dismisses it on success or error. Success replaces the passed series with the
 * fetched one, while error keeps the passed one. Either way, loadSeriesDetails then feeds the
 * series to the banner fragment and to a new tab adapter. The two tab fragments are made once,
 * when the activity is constructed, and are reused by that adapter.
 */
package com.vellera.aos.presentation.views.seriesdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivitySeriesDetailBinding
import com.vellera.aos.presentation.views.components.viewpager.SeriesViewPagerFragment
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment
import com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragment
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.SeriesDetailViewPagerAdapter
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.SeriesDetailRequestParams
import com.vellera.data.networking.model.response.SeriesItems
import org.koin.android.ext.android.inject

/**
 * One series: its banner card on top (the series view pager with this series alone), then the
 * Detail and Cards tabs. The series is fetched again first, so the tabs show its current state.
 */
class SeriesDetailActivity : AppCompatActivity() {

    /**
     * Delivers the series request's loading, success and error states to observer.
     */
    private val seriesDetailVM: SeriesDetailVM by inject()
    private val utility: Utility by inject()
    /**
     * One dialog, shown while loading and dismissed on either outcome.
     */
    private val myProgressDialog: MyProgressDialog by inject()

    private lateinit var activitySeriesDetailBinding: ActivitySeriesDetailBinding

    //Incoming Values
    private var seriesItem: SeriesItems = SeriesItems()
    /**
     * False unless the caller asks for the open-pack section.
     */
    private var showOpenPackSection = false

    private val fragmentList: ArrayList<Fragment> = ArrayList(2)

    private val fragmentNameList: ArrayList<String> = ArrayList(2)

    /**
     * Entries stay index-aligned with fragmentNameList, which gives each tab its title.
     */
    init {
        // Created once with the activity, so each call to loadSeriesDetails gives the same two
        // fragments to a new adapter.
        fragmentList.add(DetailFragment.newInstance())
        fragmentList.add(CardsFragment.newInstance())

        fragmentNameList.add("Detail")
        fragmentNameList.add("Cards")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySeriesDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_series_detail)
        // Lets the layout bind to the view model.
        activitySeriesDetailBinding.seriesdetailvm = seriesDetailVM
        // Runs first, because the request below uses the passed series id.
        getIntentData()

        seriesDetailVM.requestObserver.observe(this, observer)
        seriesDetailVM.setSeriesDetailsParam(SeriesDetailRequestParams(seriesItem.id))
    }

    private fun getIntentData() {
        intent.extras?.let {
            showOpenPackSection = it.getBoolean(Constants.INTENT_KEY_SHOW_OPEN_PACK_SECTION)
            // When extras exist, this extra must be present; the non-null cast throws on a missing
            // one.
            seriesItem = it.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems
        }
    }

    private val observer = Observer<Resource<SeriesItems>> {
        when (it.status) {
            Status.SUCCESS -> {
                myProgressDialog.dismissDialog()
                // A success must carry data.
                seriesItem = it.data!!
                loadSeriesDetails()
            }
            Status.ERROR -> {
                // The series as it was passed in is shown instead.
                myProgressDialog.dismissDialog()
                it.message?.let { message -> utility.showSnackBar(this, message, SnackBarEnum.ERROR) }
                // Still builds the screen, from the series as passed in.
                loadSeriesDetails()
            }
            Status.LOADING -> {
                myProgressDialog.progressDialog(
                    this,
                    getString(R.string.msg_loading_series_detail),
                    true,
                    ProgressBarType.NEON_MOB_PROGRESS
                )
            }
        }
    }

    private fun loadSeriesDetails() {
        // The banner card, with the open-pack section when the caller asked for it
        (supportFragmentManager.findFragmentById(R.id.fv_series_detail_view_pager) as SeriesViewPagerFragment)
            .getSeriesViewPagerList(showOpenPackSection, listOf(seriesItem))

        // The pager and tabs sit in an included layout, so they are looked up by id.
        val viewPager = activitySeriesDetailBinding.includedSeriesDetailTabLayout
            .findViewById<ViewPager2>(R.id.tab_layout_view_pager_common)
        // The fragments get the series through this adapter.
        viewPager.adapter = SeriesDetailViewPagerAdapter(this, fragmentList, seriesItem)
        val tabLayout = activitySeriesDetailBinding.includedSeriesDetailTabLayout
            .findViewById<TabLayout>(R.id.tab_layout_common)
        // Attached after the adapter is set, as TabLayoutMediator requires; titles come from
        // fragmentNameList by position, so 0 gives Detail and 1 gives Cards.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = fragmentNameList[position]
        }.attach()
    }
}
