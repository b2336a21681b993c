/*
 * Supplies the pages of a series detail pager. Position 0 builds a DetailFragment and position 1
 * builds a CardsFragment. Each fragment gets the same SeriesItems through a Bundle under
 * INTENT_KEY_SERIES_ITEM.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment
import com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragment
import com.vellera.aos.utilities.Constants
import com.vellera.data.networking.model.response.SeriesItems

class SeriesDetailViewPagerAdapter(fragmentActivity: FragmentActivity, private val fragmentList: ArrayList<Fragment> = ArrayList(), private val seriesItem: SeriesItems
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * The page count is the size of fragmentList, while createFragment builds new fragments from
     * the position alone and never reads that list.
     */
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        val bundle = Bundle()
        when (position) {
            0 -> {
                fragment = DetailFragment()
                // The bundle is attached before it is filled; the puts below still reach the
                // fragment because arguments holds that same Bundle object.
                fragment.arguments = bundle
                bundle.putSerializable(Constants.INTENT_KEY_SERIES_ITEM, seriesItem)
            }
            1 -> {
                fragment = CardsFragment()
                fragment.arguments = bundle
                bundle.putSerializable(Constants.INTENT_KEY_SERIES_ITEM, seriesItem)
                // The cards page always gets false for the start-trade key.
                bundle.putBoolean(Constants.INTENT_KEY_START_TRADE, false)
            }
        }
        // Any position other than 0 or 1 leaves fragment null, and the !! then throws
        // NullPointerException.
        return fragment!!

    }
}
