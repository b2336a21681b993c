/*
 * Supplies ViewPager2 with fragments from a list the caller provides, and reports the list size as
 * the page count.
 */
package com.vellera.aos.presentation.views.collect.fragments.trade.fragments.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TradeViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentList: ArrayList<Fragment> = ArrayList()
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        val bundle = Bundle()

        // Positions 0 and 1 each return the list entry at that index, after its arguments are
        // replaced with an empty Bundle.
        when (position) {
            0 -> {
                fragment = fragmentList[position]
                fragment.arguments = bundle
            }
            1 -> {
                fragment = fragmentList[position]
                fragment.arguments = bundle
            }
        }
        return fragment!!
    }

}
