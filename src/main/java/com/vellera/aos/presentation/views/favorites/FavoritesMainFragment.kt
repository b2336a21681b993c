/*
 * Shows a favorites screen with three swipeable tabs (Cards, Series, Wishlist) whose pages are
 * child fragments built when this fragment is constructed. Each child receives this fragment,
 * which implements ViewUpdateRequiredListener, so calls to onViewUpdateRequired toggle a shared
 * linear progress bar in the header. onCreateView inflates the data-bound layout, gives the pager
 * its adapter, links the tab strip to the pager and wires the back button. The back button hides
 * the keyboard and then goes back only when the host activity is one of three known types.
 */
package com.vellera.aos.presentation.views.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentFavoritesMainBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.favorites.adapters.FavoriteTabViewPagerAdapter
import com.vellera.aos.presentation.views.favorites.fragments.FavCardsFragment
import com.vellera.aos.presentation.views.favorites.fragments.FavSeriesFragment
import com.vellera.aos.presentation.views.favorites.fragments.FavWishListFragment
import com.vellera.aos.presentation.views.trade.TradeDetailListMainDialogActivity
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.DisplayStatus
import com.vellera.aos.utilities.listeners.ViewUpdateRequiredListener
import com.vellera.data.database.DBUtility
import org.koin.android.ext.android.inject

class FavoritesMainFragment : Fragment(), ViewUpdateRequiredListener {

    companion object {
        fun newInstance(): FavoritesMainFragment {
            return FavoritesMainFragment()
        }
    }

    private val dbUtility by inject<DBUtility>()
    private val utility by inject<Utility>()
    private val favoritesMainVM by inject<FavoritesMainVM>()
    private lateinit var favMainFragmentBinding: FragmentFavoritesMainBinding
    /**
     * The child pages are created with the fragment itself, so they exist before any view is
     * inflated.
     */
    private val favCardsFragment: FavCardsFragment = FavCardsFragment.newInstance(this)
    private val favSeriesFragment: FavSeriesFragment = FavSeriesFragment.newInstance(this)
    private val favWishListFragment: FavWishListFragment = FavWishListFragment.newInstance(this)

    /**
     * Pager position follows this order: position 0 is the cards page, 1 series, 2 wishlist.
     */
    private val fragmentList = arrayListOf<Fragment>(favCardsFragment, favSeriesFragment, favWishListFragment)
    /**
     * Tab titles are looked up by pager position, so this list must keep the same order and length
     * as fragmentList.
     */
    private val fragmentNameList = arrayListOf("Cards", "Series", "Wishlist")
    /**
     * Resolved on first access only; if there are no stored user details it falls back to 0.
     */
    private val userId: Int by lazy { dbUtility.getUserDetails()?.user_id ?: 0 }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        favMainFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_favorites_main,
            container,
            false
        )
        // The adapter is set here, before the mediator attaches; TabLayoutMediator fails on attach
        // if the pager has no adapter.
        val viewPager2 = favMainFragmentBinding.includedTradeTabLayout.findViewById<ViewPager2>(R.id.tab_layout_view_pager_common)
        viewPager2.adapter = FavoriteTabViewPagerAdapter(
            requireActivity(),
            fragmentList
        )

        val tabLayout = favMainFragmentBinding.includedTradeTabLayout.findViewById<TabLayout>(R.id.tab_layout_common)
        val viewPager = favMainFragmentBinding.includedTradeTabLayout.findViewById<ViewPager2>(R.id.tab_layout_view_pager_common)
        // The title callback runs for each page, e.g. position 2 gets "Wishlist".
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = fragmentNameList[position]
        }.attach()

       favMainFragmentBinding.ibYourFavoritesBack.setOnClickListener {
            backNavigation()
       }

        return favMainFragmentBinding.root
    }

    /**
     * The keyboard is hidden for any host, but onBackPressed is called only for the three listed
     * activity types; inside any other activity the button does nothing else.
     */
    private fun backNavigation() {
        utility.hideKeyboard(requireActivity())
        requireActivity().let {
            if (it is CollectTabbedActivity) {
                it.onBackPressed()
            } else if (it is TradeDetailListMainDialogActivity) {
                it.onBackPressed()
            } else if (it is TradeMainDialogActivity) {
                it.onBackPressed()
            }
        }
    }

    /**
     * Progress bar and header divider swap visibility: with setShow true the bar shows and the
     * divider is gone, with false the reverse.
     */
    private fun linearProgress(setShow : Boolean) {
        favMainFragmentBinding.ilLinearProgress.visibility = if (setShow) View.VISIBLE else View.GONE
        favMainFragmentBinding.viewHeaderDivider.visibility = if (setShow) View.GONE else View.VISIBLE
        utility.setLinearProgressIndicatorVisibility(favMainFragmentBinding.ilLinearProgress.findViewById<LinearProgressIndicator>(
            R.id.lp_progress), setShow)
    }

    /**
     * Only the SHOW status code shows progress; every other code, including null, hides it, and
     * obj is ignored.
     */
    override fun onViewUpdateRequired(statusCode: Int?, obj: Any?) {
        when (statusCode) {
            DisplayStatus.SHOW.statusCode -> {
                linearProgress(true)
            }
            else -> {
                linearProgress(false)
            }
        }
    }

}
