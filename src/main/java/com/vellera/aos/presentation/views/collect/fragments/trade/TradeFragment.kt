package com.vellera.aos.presentation.views.collect.fragments.trade

import com.vellera.data.networking.ServerSetting
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentTradeBinding
import com.vellera.aos.presentation.views.collect.fragments.trade.fragments.MessagesTabFragment
import com.vellera.aos.presentation.views.collect.fragments.trade.fragments.adapters.TradeViewPagerAdapter
import com.vellera.aos.presentation.views.components.tooltip.BottomSheetToolTip
import com.vellera.aos.presentation.views.opentrades.OpenTradesListener
import com.vellera.aos.presentation.views.opentrades.TradeTabFragment
import com.vellera.aos.utilities.listeners.BottomNavigationSelectedListener
import com.vellera.aos.utilities.listeners.ViewUpdateRequiredListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.OpenTradeRequestParams
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.OpenTradeListEntity
import com.vellera.domain.model.Result
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Trade Fragment Class to show the Trades tab
 * **/

class TradeFragment : Fragment(), OpenTradesListener, BottomNavigationSelectedListener,
        ViewUpdateRequiredListener {

    private lateinit var tradeFragmentBinding: FragmentTradeBinding
    private val tradeVM: TradeVM by viewModel()

    private val bottomSheetToolTip: BottomSheetToolTip by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    private val dbUtility: DBUtility by inject()

    /**
     * This instance is both the first pager page and the target of every refresh call, so it must
     * not be recreated after fragmentList is built.
     */
    private val tradeTabFragment: TradeTabFragment = TradeTabFragment.newInstance(this)
    private val messagesTabFragment = MessagesTabFragment.newInstance()

    private val fragmentList: ArrayList<Fragment> = arrayListOf(tradeTabFragment)

    private val openTradesUrl: String by lazy { ServerSetting.baseUrl + "open-trades" }

    /**
     * Falls back to 0 when no user details are stored. Being lazy, it is read once per fragment
     * instance.
     */
    private val userId: Int by lazy { dbUtility.userDetails?.user_id ?: 0 }

    private var isTradeFragmentShowing: Boolean = false

    /**
     * Titles are looked up by pager position, so this list must stay index-aligned with
     * fragmentList. A page without a matching title would throw when its tab is bound.
     */
    private val fragmentNameList: ArrayList<String> = arrayListOf("Trades (0)")

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        tradeFragmentBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_trade, container, false
        )

        tradeFragmentBinding.includedTradeTabLayout.findViewById<ViewPager2>(R.id.tab_layout_view_pager_common).adapter =
                TradeViewPagerAdapter(requireActivity(), fragmentList)

        TabLayoutMediator(
                tradeFragmentBinding.includedTradeTabLayout.findViewById(R.id.tab_layout_common),
                tradeFragmentBinding.includedTradeTabLayout.findViewById(R.id.tab_layout_view_pager_common)
        ) { tab, position ->
            // To set the Tab title
            tab.text = fragmentNameList[position]
        }.attach()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. The
        // observer is registered before the request is issued.
        tradeVM.requestObserver.observe(viewLifecycleOwner, openTradeObserver)
        callAPI()

        return tradeFragmentBinding.root
    }

    private fun callAPI() {
        /**Calling API */
        tradeVM.requestData = OpenTradeRequestParams(openTradesUrl, userId)
    }

    /**
     * Only the first tab's title carries the count, e.g. tradeSize 3 gives "Trades (3)".
     */
    override fun onTradeListUpdated(tradeSize: Int) {
        tradeFragmentBinding.includedTradeTabLayout.findViewById<TabLayout>(R.id.tab_layout_common)
                .getTabAt(0)?.text = "Trades ($tradeSize)"
    }

    override fun onFragmentViewDisplay(isShowing: Boolean, allowApiCall: Boolean) {
        isTradeFragmentShowing = isShowing
        // requireActivity() throws without an attached activity, hence the null check before it.
        if (isShowing && activity != null) {
            // The flag is set only after the tooltip is shown, so the tooltip appears on the first
            // display only.
            if (!sharedPreferenceUtilities.getBoolean("TRADE_APPEAR")) {
                bottomSheetToolTip.showBottomSheet(
                        requireActivity(),
                        "Trade to Grow Your Collection",
                        "Trade appear here. You have 48 hours to respond before they expire!"
                )
                sharedPreferenceUtilities.putBoolean("TRADE_APPEAR", true)
            }
            Log.i("TradeFragment", isShowing.toString())
            tradeTabFragment.callAPI()
        }
    }

    override fun onViewUpdateRequired(statusCode: Int?, obj: Any?) {
        // Refreshes are skipped while the trade view is not displayed.
        if (isTradeFragmentShowing)
            tradeTabFragment.callAPI()
    }

    private val openTradeObserver = Observer<Result<OpenTradeListEntity>> { result ->
        if (result is Result.Success) {
            // A null unread count leaves the stored badge count unchanged.
            result.data.unReadCount?.let {
                sharedPreferenceUtilities.putInt("TRADE_BADGE_COUNT", it)
            }
        }
        if (result is Result.Failure) {
            result.httpError
            tradeVM.nextPageUrl = null
        }
    }

}
