/*
 * Feeds a ViewPager2 with the fragments passed in at construction, so the favorites tabs page
 * through them in list order; the page count is the list size.
 */
package com.vellera.aos.presentation.views.favorites.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FavoriteTabViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Positions 0, 1 and 2 each return the fragment at that index after giving it a new empty
     * Bundle as arguments, replacing any arguments it had.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment : Fragment? = null
        val bundle = Bundle()
        when (position) {
            0 -> {
                fragment = fragmentList[position]
                fragment.arguments = bundle
            }
            1 -> {
                fragment = fragmentList[position]
                fragment.arguments = bundle
            }
            2 -> {
                fragment = fragmentList[position]
                fragment.arguments = bundle
            }
        }
        return fragment!!
    }
}
