/*
 * Shows the user's favourite series in a two-column grid fed by FavSeriesVM. onResume and
 * pull-to-refresh ask the view model for a fresh first page, and the scroll listener asks for more
 * only while the last response carried a next URL. Every answer comes back through observer. On
 * success it clears the adapter for fresh requests, adds entities and models, and toggles the
 * empty placeholder. A skeleton grid covers only the first loading state; later loading states are
 * reported to the optional ViewUpdateRequiredListener as SHOW, and success or failure report HIDE.
 */
package com.vellera.aos.presentation.views.favorites.fragments

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentFavSeriesBinding
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListItemClickListener
import com.vellera.aos.presentation.views.favorites.viewmodels.FavSeriesVM
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.presentation.views.usercollection.adapters.SeriesListAdapter
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.DisplayStatus
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.ViewUpdateRequiredListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.FavSeriesListRequestParam
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.SeriesModel
import com.vellera.domain.model.common.PaginationModel
import org.koin.android.ext.android.inject

/**
 * The default value gives a no-argument constructor for the framework to use when it recreates the
 * fragment, and then the listener is null, so every use of it goes through a safe call.
 */
class FavSeriesFragment(private val viewUpdateRequiredListener: ViewUpdateRequiredListener? = null) : Fragment(),
    ViewSeriesListItemClickListener {

    private lateinit var favSeriesBinding : FragmentFavSeriesBinding
    lateinit var gridAdapter: SeriesListAdapter
    /**
     * Assigned by both setup methods. Because setupRecycleGridView runs second, it ends up holding
     * the main list's GridLayoutManager, which addScrollListener casts and hands to the scroll
     * listener.
     */
    lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var skeletonLoader: SkeletonScreen

    private val viewModel : FavSeriesVM by inject()

    private val utility : Utility by inject()

    private val dbUtility : DBUtility by inject()

    /**
     * Only tested for null or empty before loading another page; the URL itself is never sent from
     * here.
     */
    private var getLoadSeriesListNextURL: String? = null
    /**
     * Stays true until the skeleton has been shown once, so the skeleton appears at most once per
     * fragment instance.
     */
    private var isInitialCall = true
    /**
     * Kept so that addScrollListener can remove the previous listener before adding a new one,
     * which stops two listeners from both asking for the next page.
     */
    private var pageScrollListener: GenericScrollListener? = null

    companion object{
        fun newInstance(viewUpdateRequiredListener: ViewUpdateRequiredListener) =
            FavSeriesFragment(viewUpdateRequiredListener)
    }

    /**
     * The Boolean travels with each result and marks a fresh request: true from onResume and
     * refresh, false from paging.
     */
    private val observer =
        Observer<Pair<Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>, Boolean>> {
            if (it.first is Result.Success) {
                val data = (it.first as Result.Success).data
                hideSkeletonLoader()

                viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.HIDE.statusCode)
                favSeriesBinding.srFavSeries.isRefreshing = false

                //API provide the next url for pagination if any.
                getLoadSeriesListNextURL = data.first.next

                // A fresh result replaces the grid instead of appending to it, so a refresh does
                // not show duplicates of the first page.
                if (it.second) {
                    gridAdapter.clearData()
                }

                //Check for data is available in case of empty result show the Empty placeholder View
                if (data.second.results.isNotEmpty()){
                    showEmptyPlaceHolder(false)
                    // Entities and models are passed as two parallel lists from the same response,
                    // cast to MutableList for the adapter.
                    gridAdapter.setValue(
                        data.first.result as MutableList<SeriesEntity>,
                        data.second.results as MutableList<SeriesModel>
                    )
                } else {
                    showEmptyPlaceHolder(true)
                }
            }

            if (it.first is Result.Failure) {
                (it.first as Result.Failure).httpError
                // The skeleton is hidden, and showError also reports HIDE and stops the refresh
                // spinner, so a failure leaves no loading indicator showing.
                hideSkeletonLoader()
                showError("Something went wrong!")
                showEmptyPlaceHolder(true)
            }

            if (it.first is Result.Loading) {
                //Show Skeleton loader, if grid adapter data is not yet set only for the first call.
                if (gridAdapter.itemCount == 0 || !isInitialCall) {
                    // For example, on the first call with an empty adapter the skeleton is shown.
                    // On a paging call isInitialCall is already false, so the listener gets SHOW.
                    // If the adapter already holds items while isInitialCall is still true,
                    // nothing is shown.
                    showLoading()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        favSeriesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fav_series, container, false)

        setupSkeletonRecycleGridView()
        setupRecycleGridView()

        //Handles the pull-down event.
        favSeriesBinding.srFavSeries.setOnRefreshListener {
            // Reloads from the first page with clearing, then installs a new scroll listener in
            // place of the old one.
            callAPI(isFreshRequest = true)
            addScrollListener()
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even though the
        // fragment may live on.
        viewModel.requestObserver.observe(viewLifecycleOwner, observer)
        return favSeriesBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including returning from SeriesDetailActivity, reloads the first page.
        callAPI(true)
    }

    private fun callAPI(isFreshRequest: Boolean){
        val userDetails = dbUtility.getUserDetails()
        viewModel.setRequestData(
            FavSeriesListRequestParam(userDetails?.user_id.toString(), isFreshRequest)
        )
    }

    private fun setupSkeletonRecycleGridView() {
        // The skeleton list gets its own two-column manager so that its placeholder cells use the
        // same layout as the real grid.
        layoutManager = GridLayoutManager(requireActivity(), 2)
        favSeriesBinding.ilFavSeriesListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = layoutManager
    }

    private fun setupRecycleGridView() {
        layoutManager = GridLayoutManager(requireActivity(), 2)
        favSeriesBinding.ilFavSeriesList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = layoutManager

        // The fragment itself receives taps through onItemTap.
        gridAdapter = SeriesListAdapter(requireActivity() as Activity,
            this@FavSeriesFragment as ViewSeriesListItemClickListener)
        favSeriesBinding.ilFavSeriesList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = gridAdapter

        addScrollListener()
    }

    private fun showError(message: String) {
        viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.HIDE.statusCode)
        favSeriesBinding.srFavSeries.isRefreshing = false
        // The application context is passed to the snackbar helper, not the activity.
        utility.showSnackBar(requireActivity().applicationContext, message, SnackBarEnum.ERROR)
    }

    private fun showLoading() {
        if (isInitialCall) {
            favSeriesBinding.ilFavSeriesListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.VISIBLE
            // Skeleton.bind shows 10 shimmering item_series_skeleton cells for 1500 ms per
            // shimmer, and keeps gridAdapter as the adapter to put back when hide is called.
            skeletonLoader = Skeleton.bind(favSeriesBinding.ilFavSeriesListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common))
                .adapter(gridAdapter)
                .load(R.layout.item_series_skeleton)
                .color(R.color.shimmer_color)
                .duration(1500)
                .count(10)
                .show()
            isInitialCall = false
        } else {
            viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.SHOW.statusCode)
        }
    }

    private fun showEmptyPlaceHolder(isDataEmpty: Boolean) {
        if (isDataEmpty) {
            favSeriesBinding.llFavSeriesEmptyPlaceholderLayout.visibility = View.VISIBLE
            favSeriesBinding.flFavSeriesList.visibility = View.GONE
        }else {
            favSeriesBinding.llFavSeriesEmptyPlaceholderLayout.visibility = View.GONE
            favSeriesBinding.flFavSeriesList.visibility = View.VISIBLE
        }
    }

    private fun hideSkeletonLoader() {
        // The skeleton exists only once showLoading has run its first branch. Before that, success
        // or failure results must not touch the lateinit field.
        if (::skeletonLoader.isInitialized){
            favSeriesBinding.ilFavSeriesListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.GONE
            skeletonLoader.hide()
        }
    }

    /**
     * Performs Pagination based on API response.
     */
    private fun addScrollListener() {
        // Removes the old listener so that each call leaves exactly one paging listener attached.
        pageScrollListener?.let {
            favSeriesBinding.ilFavSeriesList.findViewById<RecyclerView>(R.id.recycle_list_common).removeOnScrollListener(it)
        }
        val scrollListener: GenericScrollListener =
            object : GenericScrollListener(layoutManager as GridLayoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView?
                ) {
                    // An empty or null next URL means the last page has arrived. Passing false
                    // makes the observer append the results without clearing.
                    if (!getLoadSeriesListNextURL.isNullOrEmpty()) {
                        callAPI(false)
                    }
                }
            }
        favSeriesBinding.ilFavSeriesList.findViewById<RecyclerView>(R.id.recycle_list_common).addOnScrollListener(scrollListener)
        pageScrollListener = scrollListener
    }

    /**
     * Handles the Common Series Grid Tap event
     */
    override fun onItemTap(series: SeriesItems) {
        val intent = Intent(context, SeriesDetailActivity::class.java)
        // The fragment's root view is the shared element, matched in the detail screen by the
        // transition name shared_element_series_details.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            activity, view,
            resources.getString(R.string.shared_element_series_details)
        )
        // Asks the detail screen to show its open pack section when it is opened from favourites.
        intent.putExtra(Constants.INTENT_KEY_SHOW_OPEN_PACK_SECTION, true)
        intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, series)
        startActivity(intent, options.toBundle())
    }

}
