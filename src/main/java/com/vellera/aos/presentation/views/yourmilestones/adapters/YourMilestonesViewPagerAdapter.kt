/*
 * Supplies the three pages of a ViewPager2 as collection, series-milestone and specials fragments
 * chosen by position. Each new fragment gets its own bundle carrying the user ID and series ID.
 * The page count comes from the size of fragmentList, but createFragment never reads that list's
 * contents.
 */
package com.vellera.aos.presentation.views.yourmilestones.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellera.aos.presentation.views.yourmilestones.fragments.CollectionFragment
import com.vellera.aos.presentation.views.yourmilestones.fragments.SeriesMilestonesFragment
import com.vellera.aos.presentation.views.yourmilestones.fragments.SpecialsFragment
import com.vellera.aos.utilities.Constants

class YourMilestonesViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: ArrayList<Fragment> = arrayListOf(),
    private val seriesID: String,
    private val userID : Int
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * With the default empty list this reports zero pages, so nothing is created.
     */
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        // A new bundle is built for each call, so fragments never share one arguments object.
        val bundle = Bundle()
        bundle.putInt(Constants.INTENT_KEY_USER_ID,userID)
        bundle.putString(Constants.INTENT_KEY_SERIES_ID, seriesID)
        when (position) {
            0 -> {
                fragment = CollectionFragment()
                fragment.arguments = bundle
            }
            1 -> {
                fragment = SeriesMilestonesFragment()
                fragment.arguments = bundle
            }
            2 -> {
                fragment = SpecialsFragment()
                fragment.arguments = bundle
            }
        }
        // Any position other than 0, 1 or 2 leaves fragment null, and the !! then throws a
        // NullPointerException.
        return fragment!!
    }
}
