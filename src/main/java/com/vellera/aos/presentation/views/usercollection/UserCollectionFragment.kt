/*
 * Builds a two-tab collection screen: a fixed list of a series page and a cards page feeds the
 * ViewPager2 through ViewPagerAdapter, and TabLayoutMediator keeps the tab strip in step with the
 * pager, labeling each tab by its position.
 */
package com.vellera.aos.presentation.views.usercollection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellera.aos.R
import com.vellera.aos.presentation.views.usercollection.adapters.ViewPagerAdapter
import com.vellera.aos.presentation.views.usercollection.fragments.CardsListFragment
import com.vellera.aos.presentation.views.usercollection.fragments.SeriesListFragment
import com.vellera.aos.utilities.listeners.BottomNavigationSelectedListener

class UserCollectionFragment : Fragment(), BottomNavigationSelectedListener {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_user_collect, container, false)
        val tabs = view.findViewById<TabLayout>(R.id.tablayout)
        val viewPager = view.findViewById<ViewPager2>(R.id.viewpager)
        // Position 0 must stay the series page so that it matches the "Series" label set below.
        val fragments: ArrayList<Fragment> = arrayListOf(
            SeriesListFragment(),
            CardsListFragment()
            )

        val adapter = ViewPagerAdapter(fragments, requireActivity())
        viewPager.adapter = adapter

        // attach() throws if the pager has no adapter, so it must come after the adapter is set;
        // any position other than 0, such as 1, gets "Cards".
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "Series"
                else -> tab.text = "Cards"
            }
        }.attach()

        return view
    }

    /**
     * When the screen is shown, this logs "true" under the UserCollection tag; when it is hidden,
     * nothing happens.
     */
    override fun onFragmentViewDisplay(isShowing: Boolean, allowApiCall: Boolean) {
        if(isShowing) {
            Log.i("UserCollection", isShowing.toString())
        }
    }
}
