/*
 * Shows the favorite pieces of the user stored in the local database in a two-column staggered
 * grid, loading them through FavCardsVM and rendering each Result it publishes. Each resume or
 * swipe-to-refresh sets the view model's clear flag, requests data for the stored user id and
 * reattaches a scroll listener. The observer then replaces the adapter's contents, toggles the
 * empty placeholder and records nextUrl. A skeleton list covers only the first load, while later
 * loads and completions are reported to the optional ViewUpdateRequiredListener as DisplayStatus
 * codes.
 */
package com.vellera.aos.presentation.views.favorites.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentFavCardsBinding
import com.vellera.aos.presentation.views.favorites.viewmodels.FavCardsVM
import com.vellera.aos.presentation.views.usercollection.adapters.PieceAdapter
import com.vellera.aos.utilities.ItemOffsetDecoration
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.DisplayStatus
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.ViewUpdateRequiredListener
import com.vellera.data.database.DBUtility
import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.Result

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * User Favorite Cards
 */
class FavCardsFragment(private val viewUpdateRequiredListener: ViewUpdateRequiredListener? = null) :
    Fragment() {
    companion object {
        /**
         * Builds the fragment with the listener that receives DisplayStatus codes as loads start
         * and finish.
         */
        fun newInstance(viewUpdateRequiredListener: ViewUpdateRequiredListener): FavCardsFragment {
            return FavCardsFragment(viewUpdateRequiredListener)
        }
    }

    private lateinit var favCardBinding: FragmentFavCardsBinding
    /**
     * Shared with the scroll listener, which is built against this same two-column manager.
     */
    lateinit var layoutManager: StaggeredGridLayoutManager
    lateinit var recyclerView: RecyclerView
    /**
     * One adapter backs both the real list and the skeleton list, so the data added here is the
     * same data either list shows.
     */
    lateinit var pieceAdapter: PieceAdapter
    private lateinit var seriesScrollListener: GenericScrollListener
    private lateinit var skeletonLoader: RecyclerViewSkeletonScreen

    private val favCardsVM: FavCardsVM by viewModel()
    private val utility: Utility by inject()
    private val dbUtility: DBUtility by inject()
    /**
     * True until the first Loading result, and only that result shows the skeleton. It is never
     * set back, so later reloads are reported through the listener instead.
     */
    private var isFirstTime = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        favCardBinding = DataBindingUtil.inflate<FragmentFavCardsBinding>(
            inflater,
            R.layout.fragment_fav_cards,
            container,
            false
        )
        recyclerView =
            favCardBinding.ilFavCardsList.findViewById<RecyclerView>(R.id.recycle_list_common)
        layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(ItemOffsetDecoration(16))
        pieceAdapter = PieceAdapter(requireActivity())
        recyclerView.adapter = pieceAdapter

        // The skeleton list gets its own manager with the same two columns, so the placeholders
        // line up with the real grid.
        favCardBinding.ilFavCardsSkeletonList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Set Adapter
        favCardBinding.ilFavCardsSkeletonList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter =
            pieceAdapter

        // Obs for Success and Failure
        favCardsVM.requestObserver.observe(viewLifecycleOwner, observer)
        /** Based on Swipe Action WE Call This API and Reset the Adapter Data **/
        // Setup Refresh listener which triggers new data loading
        favCardBinding.srFavCardsSwipeRefreshLayout.setOnRefreshListener {
            // A pull to refresh follows the same path as a resume: clear, request, then reattach
            // the scroll listener.
            callAPI()
            addScrollListener()
        }

        return favCardBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again each time the fragment returns to the
        // foreground, not only when it is created.
        callAPI()
        addScrollListener()
    }

    /**
     * Setting clearExistingDate before the request makes the next Success replace the adapter
     * contents instead of appending to them. The observer clears the flag once that result is
     * applied.
     */
    private fun callAPI() {
        // Set it Always True to Start Clean Support For API
        favCardsVM.clearExistingDate = true
        val userDetailsEntity = dbUtility.getUserDetails()
        favCardsVM.setRequestData("${userDetailsEntity?.user_id}")
    }

    /**
     * Catch Response out here For All Calls for this Fragment
     */
    private val observer = Observer<Result<PieceEntityList?>> {
        when (it) {
            is Result.Success -> {
                val pieceList: PieceEntityList = it.data!!
                hideSkeleton()
                viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.HIDE.statusCode)
                favCardBinding.srFavCardsSwipeRefreshLayout.isRefreshing = false
                // When Reloading Data
                pieceAdapter.addData(pieceList.pieces ?: emptyList(), favCardsVM.clearExistingDate)
                // Checked after addData, so it reflects the combined list. When the clear flag is
                // set and an empty page arrives, itemCount is 0 and the placeholder shows.
                if (pieceAdapter.itemCount == 0) {
                    // create view with text
                    favCardBinding.clFavEmptyPlaceHolder.visibility = View.VISIBLE
                } else {
                    favCardBinding.clFavEmptyPlaceHolder.visibility = View.GONE
                }
                // Update Loaded Variables
                favCardsVM.nextUrl = pieceList.nextUrl
                // Reset so that any later Success without a new callAPI appends to the list rather
                // than replacing it.
                favCardsVM.clearExistingDate = false
            }
            is Result.Failure -> {
                val failureMessage = it.httpError
                hideSkeleton()
                // Shows one fixed message whatever the error. showError also stops the refresh
                // indicator and tells the listener to hide its status.
                showError(
                    "Something went wrong"
                )
            }
            is Result.Loading -> {
                // The first load covers the list with the skeleton, and later loads ask the host
                // to show its own indicator.
                if (isFirstTime) {
                    showSkeleton()
                    isFirstTime = false
                } else {
                    viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.SHOW.statusCode)
                }
            }
        }
    }

    /**
     * Adds a scroll listener to the cards list; it does not load further pages
     */
    private fun addScrollListener() {
        // onLoadMore is empty, so reaching the end of the list starts no request.
        val listener = object : GenericScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            }
        }
        // Removing the previous listener first keeps repeated resumes and refreshes from stacking
        // listeners on the same list.
        if (::seriesScrollListener.isInitialized) recyclerView.removeOnScrollListener(seriesScrollListener)
        seriesScrollListener = listener
        // Add the scroll listener to RecyclerView
        favCardBinding.ilFavCardsList.findViewById<RecyclerView>(R.id.recycle_list_common)
            .addOnScrollListener(seriesScrollListener)
    }

    /**
     * Error Message Displayed as a snack bar
     */
    private fun showError(message: String) {
        viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.HIDE.statusCode)
        favCardBinding.srFavCardsSwipeRefreshLayout.isRefreshing = false
        // The snackbar is shown through the application context obtained from the hosting
        // activity.
        utility.showSnackBar(requireActivity().applicationContext, message, SnackBarEnum.ERROR)
    }

    //Show skeleton loader until a response arrives, then it is hidden
    private fun showSkeleton() {
        favCardBinding.ilFavCardsSkeletonList.visibility = View.VISIBLE
        // Draws ten placeholder rows of item_piece_skeleton with a shimmer duration of 1500 over
        // the skeleton list, until hideSkeleton runs.
        skeletonLoader =
            Skeleton.bind(favCardBinding.ilFavCardsSkeletonList.findViewById<RecyclerView>(R.id.recycle_list_common))
                .count(10)
                .load(R.layout.item_piece_skeleton)
                .color(R.color.shimmer_color)
                .duration(1500)
                .show()
    }

    /**
     * Runs on every Success and Failure, hiding both the skeleton container and the shimmer bound
     * to it.
     */
    private fun hideSkeleton() {
        favCardBinding.ilFavCardsSkeletonList.visibility = View.GONE
        skeletonLoader.hide()
    }
}
