/*
 * Shows the user's open trades in a paged RecyclerView, with a skeleton placeholder and
 * pull-to-refresh. Requests go through TradeTabViewModel.setRequestData: the first page on resume
 * or refresh, and later pages through the view model's nextPageUrl when the scroll listener asks
 * for more. One observer handles every response. It updates the paging cursor, the empty
 * placeholder, the stored badge count and the adapter data, then passes the trade count to the
 * optional OpenTradesListener. The views and listeners must be set up in onCreateView before any
 * response arrives, because the observer uses the lateinit binding and skeleton.
 */
package com.vellera.aos.presentation.views.opentrades

import com.vellera.data.networking.ServerSetting
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentTradeTabBinding
import com.vellera.aos.presentation.views.opentrades.adapters.OpenTradesAdapter
import com.vellera.aos.presentation.views.opentrades.viewmodel.TradeTabViewModel
import com.vellera.aos.presentation.views.trade.TradeDetailListMainDialogActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.OpenTradeRequestParams
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.OpenTradeEntity
import com.vellera.domain.entity.OpenTradeListEntity
import com.vellera.domain.model.Result
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TradeTabFragment(private var tradeUpdateListener: OpenTradesListener? = null) : Fragment(),
    ItemClickListener {

    private val tradeViewModel: TradeTabViewModel by viewModel()
    private val dbUtility: DBUtility by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()

    /**
     * Holds only the trades from the most recent response, not an accumulation of pages; item
     * clicks index into it.
     */
    private var openTradeList: MutableList<OpenTradeEntity> = ArrayList() // all trades
    /**
     * Resolved once on first use; falls back to 0 when no user details are stored.
     */
    private val userId: Int by lazy {
        dbUtility.getUserDetails()?.user_id ?: 0
    }

    private val openTradesUrl: String by lazy {
        ServerSetting.baseUrl + "open-trades"
    }

    private lateinit var scrollListener: GenericScrollListener
    private lateinit var tradeBinding: FragmentTradeTabBinding
    private lateinit var openTradesAdapter: OpenTradesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private lateinit var skeletonLoader: RecyclerViewSkeletonScreen
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order below matters. The recycler must be set up before the scroll listener (which
        // needs layoutManager) and before showLoader (which needs openTradesAdapter).
        tradeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_trade_tab,
            container,
            false
        )
        tradeViewModel.requestObserver.observe(viewLifecycleOwner, openTradeObserver)
        // A refresh empties the adapter first, so a new first page replaces the old rows instead
        // of adding to them.
        tradeBinding.openTradesSwipeRefresh.setOnRefreshListener {
            openTradesAdapter.clearListData()
            callAPI()
        }
        initializeRecyclerList()
        addScrollListener()
        showLoader()
        return tradeBinding.root
    }


    private fun showLoader() {
        // Overlays skeleton rows on the list until the first observed result calls hide().
        skeletonLoader = Skeleton.bind(tradeBinding.openTradesRecyclerView)
            .adapter(openTradesAdapter)
            .load(R.layout.item_open_trade_skeleton)
            .color(R.color.shimmer_color)
            .duration(1500)
            .show()
    }


    /**
     * Always requests the first page from the base open-trades URL; paging uses nextPageUrl
     * instead.
     */
    fun callAPI() {
        // ensure fragment is added to activity
        if (!isAdded) return
        tradeViewModel.setRequestData(OpenTradeRequestParams(openTradesUrl, userId))
    }

    private fun initializeRecyclerList() {
        openTradesAdapter = OpenTradesAdapter(requireContext(), this)
        layoutManager = LinearLayoutManager(requireContext())
        tradeBinding.openTradesRecyclerView.layoutManager = layoutManager
        tradeBinding.openTradesRecyclerView.adapter = openTradesAdapter
    }

    private fun addScrollListener() {
        scrollListener = object : GenericScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // A null nextPageUrl means there are no more pages, or the last request failed, so
                // scrolling stops issuing requests.
                if (tradeViewModel.nextPageUrl != null) {
                    tradeViewModel.setRequestData(
                        OpenTradeRequestParams(
                            tradeViewModel.nextPageUrl!!,
                            userId
                        )
                    )
                }
            }
        }

        tradeBinding.openTradesRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Assigned during construction, so it already exists when onCreateView registers it.
     */
    private val openTradeObserver: Observer<Result<OpenTradeListEntity>> = Observer { result ->
        tradeBinding.openTradesSwipeRefresh.isRefreshing = false
        skeletonLoader.hide()
        if (result is Result.Success<OpenTradeListEntity>) {
            tradeViewModel.nextPageUrl = result.data.nextUrl
            if (result.data.trades.isNotEmpty()) {
                openTradeList = result.data.trades as MutableList<OpenTradeEntity>
                tradeBinding.openTradesEmptyPlaceholderLayout.visibility = View.GONE
            } else {
                openTradeList = ArrayList()
                tradeBinding.openTradesEmptyPlaceholderLayout.visibility = View.VISIBLE
            }

            // The badge count is written only when the response includes one; otherwise the
            // previous stored value is kept.
            result.data.unReadCount?.let {
                sharedPreferenceUtilities.putInt(
                    "TRADE_BADGE_COUNT",
                    it
                )
            }

        }
        // Clearing nextPageUrl on failure stops further load-more requests until callAPI starts
        // again from the first page.
        if (result is Result.Failure) {
            result.httpError
            tradeViewModel.nextPageUrl = null
            openTradeList = ArrayList()
            tradeBinding.openTradesEmptyPlaceholderLayout.visibility = View.VISIBLE
        }
        // Any result that is neither Success nor Failure leaves openTradeList unchanged but still
        // re-sends it and its size.
        openTradesAdapter.setData(openTradeList)
        tradeUpdateListener?.onTradeListUpdated(openTradeList.size)
    }

    override fun onItemClickListener(view: View, itemPosition: Int) {
        // itemPosition is used directly as an index into openTradeList, the latest response's
        // trades.
        val openTradeEntity = openTradeList[itemPosition]
        val intentTradeDetailActivity =
            Intent(requireContext(), TradeDetailListMainDialogActivity::class.java)
        intentTradeDetailActivity.putExtra(
            Constants.INTENT_KEY_OPEN_TRADE_ENTITY,
            openTradeEntity
        )
        startActivity(intentTradeDetailActivity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail screen reloads the first page.
        callAPI()
    }

    companion object {
        /**
         * Passes the listener through the constructor so list-size updates reach the caller.
         */
        fun newInstance(tradeUpdateListener: OpenTradesListener) =
            TradeTabFragment(tradeUpdateListener)
    }

}
