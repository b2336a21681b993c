/*
 * Shows the signed-in user's wish list as a two-column staggered grid and lets the user take
 * pieces off it. Each resume or swipe-to-refresh sends a WishListRequestParams with the user id to
 * FavWishListVM, and tapping an item's wish-list action sends a MarkPiecesFavoriteRequestParams.
 * Results come back on the view model's requestObserver, and the observer routes them by status to
 * the success, error or loading handlers. seriesPrintsListData holds the items shown: clicks index
 * into it and removals shrink it. A skeleton grid stands in for the list only on the first
 * wish-list load; later loads report SHOW and HIDE codes to the optional
 * ViewUpdateRequiredListener.
 */
package com.vellera.aos.presentation.views.favorites.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentFavWishListBinding
import com.vellera.aos.presentation.views.favorites.viewmodels.FavWishListVM
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.SeriesPrintAdapter
import com.vellera.aos.utilities.ItemOffsetDecoration
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.DisplayStatus
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.ActionItemClickListener
import com.vellera.aos.utilities.listeners.ViewUpdateRequiredListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.MarkPiecesFavoriteRequestParams
import com.vellera.data.networking.model.WishListRequestParams
import com.vellera.data.networking.model.response.MarkFavoriteResponseData
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.networking.model.response.WishListResponseData
import com.vellera.domain.utility.enum_.RequestTypesEnum
import org.koin.android.ext.android.inject

/**
 * The listener receives DisplayStatus SHOW and HIDE codes for an outside loader. It may be null,
 * so every use goes through a null-safe call and is skipped when absent.
 */
class FavWishListFragment(private val viewUpdateRequiredListener: ViewUpdateRequiredListener? = null) :
    Fragment(), ActionItemClickListener {
    private lateinit var favWishListBinding: FragmentFavWishListBinding
    lateinit var seriesPrintAdapter: SeriesPrintAdapter
    private var skeletonLoader: SkeletonScreen? = null
    /**
     * Replaced by the payload list on each non-empty wish-list load. Adapter positions index
     * straight into it, so it must hold the same items, in the same order, as the adapter.
     */
    private var seriesPrintsListData: MutableList<SeriesPrintsData> = mutableListOf()
    private val utility by inject<Utility>()
    private val dbUtility by inject<DBUtility>()
    private val favWishListVM: FavWishListVM by inject()
    /**
     * Cleared at the first wish-list loading state, so the skeleton appears once per fragment
     * instance; every later load shows the listener's loader instead.
     */
    private var isInitialCall: Boolean = true

    /**
     * Factory for creating this fragment with a view update listener
     */
    companion object {
        fun newInstance(viewUpdateRequiredListener: ViewUpdateRequiredListener): FavWishListFragment {
            return FavWishListFragment(viewUpdateRequiredListener)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        favWishListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fav_wish_list, container, false)

        //CLICK-LISTENERS

        favWishListBinding.srFavSeries.setOnRefreshListener { callRepository() }



        // OBSERVES
        favWishListVM.requestObserver.observe(viewLifecycleOwner, observer)

        // setupRecycleListView creates seriesPrintAdapter, which showSkeletonLoading later binds
        // to. Both run here, before onResume sends the first request.
        setupSkeletonRecycleGridView()
        setupRecycleListView()

        return favWishListBinding.root
    }
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen always reloads the wish list.
        callRepository()
    }
    /**
     * Setup skeleton Recycleview grid
     */
    private fun setupSkeletonRecycleGridView() {
        // The skeleton uses a plain two-column grid, while the real list below is staggered.
        favWishListBinding.ilFavWishListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            GridLayoutManager(
                requireActivity(),
                2
            )
    }

    /**
     * Setup Main Recycleview
     */
    private fun setupRecycleListView() {
        favWishListBinding.ilFavWishList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        favWishListBinding.ilFavWishList.findViewById<RecyclerView>(R.id.recycle_list_common).addItemDecoration(
            ItemOffsetDecoration(
                requireContext(),
                R.dimen.my_dimen_11dp
            )
        )
        seriesPrintAdapter = SeriesPrintAdapter(requireActivity(), this)
        favWishListBinding.ilFavWishList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = seriesPrintAdapter
    }

    /**
     *  Wish-list API call repo
     */
    private fun callRepository() {
        val userDetails = dbUtility.getUserDetails()
        favWishListVM.setSeriesPrintsParam(
            WishListRequestParams(userDetails?.user_id.toString())
        )
    }

    /**
     * Observer which calls when any [Resource] data received from any API call.
     */
    private val observer = Observer<Any> {
        // A Pair arrives as (Resource, piece id) for removal results. A bare Resource carries no
        // id, so piecesId stays null.
        var piecesId: String? = null
        val result = when (it) {
            is Pair<*, *> -> {
                piecesId = it.second as String?
                it.first as Resource<*>
            }
            else -> it as Resource<*>
        }
        // Each status goes to exactly one handler. Success and error both stop the refresh spinner
        // and hide any skeleton.
        when (result.status) {
            Status.SUCCESS -> updateSuccessText(result, piecesId)
            Status.ERROR -> showError(result)
            Status.LOADING -> showLoading(result)
        }
    }

    /**
     * Manage empty list placeholder
     *
     * @param isDataEmpty pass `true` to show empty placeholder and `false` to hide the empty placeholder list
     */
    private fun showEmptyListPlaceholder(isDataEmpty: Boolean) {
        // true swaps the grid's frame for the empty placeholder; false restores the grid.
        if (isDataEmpty) {
            favWishListBinding.llFavWishEmptyPlaceholderLayout.visibility = View.VISIBLE
            favWishListBinding.flWishList.visibility = View.GONE
        } else {
            favWishListBinding.llFavWishEmptyPlaceholderLayout.visibility = View.GONE
            favWishListBinding.flWishList.visibility = View.VISIBLE
        }
    }

    /**
     * Updates list data on a successful API response
     * @param response Networking response having success/error/loading-status
     * @param pieceId id of the piece removed from the wish list, if any
     */
    private fun updateSuccessText(response: Resource<*>, pieceId: String? = null) {
        // Clears the first-load skeleton, if one was shown, before the real items are displayed.
        hideSkeletonLoader()

        // Hide the loader after loading
        viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.HIDE.statusCode)

        favWishListBinding.srFavSeries.isRefreshing = false

        if (response.requestTypeEnum == RequestTypesEnum.GET_WISH_LIST) {
            // A payload with no pieces only shows the placeholder; setData is not called on this
            // path.
            if ((response.data as WishListResponseData).payload.pieces.isNotEmpty()) {
                seriesPrintsListData = (response.data as WishListResponseData).payload.pieces
                // The Boolean that setData returns is used as isDataEmpty, so the adapter decides
                // whether the placeholder shows.
                showEmptyListPlaceholder(seriesPrintAdapter.setData(seriesPrintsListData, false))
            } else
                showEmptyListPlaceholder(true)
        } else if (response.requestTypeEnum == RequestTypesEnum.MARK_PIECES_FAVORITE) {
            val it = (response.data!! as MarkFavoriteResponseData)
            // Matches by numeric id. For example, pieceId "42" finds the item whose id is 42. No
            // match gives -1 and nothing is removed, and a non-numeric pieceId makes toInt throw.
            val index = seriesPrintsListData.indexOfFirst {
                it.id == pieceId?.toInt()
            }
            if (index >= 0) {
                seriesPrintsListData.removeAt(index)
                seriesPrintAdapter.notifyItemRemoved(index)
            }
            // Runs even when no item matched. The shortened list is handed back to the adapter,
            // and removing the last item leaves it empty, which shows the placeholder.
            showEmptyListPlaceholder(seriesPrintAdapter.setData(seriesPrintsListData, false))
        }
    }

    /**
     * Handle API error scenario
     * @param response Networking response having success/error/loading-status
     */
    private fun showError(response: Resource<*>) {
        // Only a failed wish-list load shows the placeholder; a failed removal leaves the grid as
        // it is.
        if (response.requestTypeEnum == RequestTypesEnum.GET_WISH_LIST)
            showEmptyListPlaceholder(true)

        // Hide the loader after loading
        viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.HIDE.statusCode)

        // Manage swipe to refresh
        favWishListBinding.srFavSeries.isRefreshing = false

        // hide skeleton and manage UI
        hideSkeletonLoader()
        // A snackbar appears only when the error carries a message.
        response.message?.let {
            utility.showSnackBar(requireContext(), it, SnackBarEnum.ERROR)
        }
    }

    /**
     * Show skeleton during initial data loading
     * @param response Networking response having success/error/loading-status
     */
    private fun showLoading(response: Resource<*>) {
        // The skeleton is used only for the very first wish-list load. Removals and every later
        // load show the listener's loader instead.
        if (isInitialCall && (response.requestTypeEnum == RequestTypesEnum.GET_WISH_LIST)) {
            showSkeletonLoading()
            isInitialCall = false
        } else if (response.requestTypeEnum == RequestTypesEnum.MARK_PIECES_FAVORITE) {
            viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.SHOW.statusCode)
        } else
            viewUpdateRequiredListener?.onViewUpdateRequired(DisplayStatus.SHOW.statusCode)
    }

    /**
     * Show skelton and manage visibility of main Recycleview
     */
    private fun showSkeletonLoading() {
        favWishListBinding.ilFavWishList.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.GONE
        favWishListBinding.ilFavWishListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.VISIBLE
        // Binds seriesPrintAdapter, so the real adapter returns when hide is called. Until then,
        // ten item_series_skeleton cells shimmer in shimmer_color with a 1500 duration.
        skeletonLoader = Skeleton.bind(favWishListBinding.ilFavWishListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common))
            .adapter(seriesPrintAdapter)
            .load(R.layout.item_series_skeleton)
            .color(R.color.shimmer_color)
            .duration(1500)
            .count(10)
            .show()
    }

    /**
     * Hide the skeleton
     */
    private fun hideSkeletonLoader() {
        // skeletonLoader stays null until the first skeleton is shown, so before that this leaves
        // both lists' visibility unchanged.
        if (skeletonLoader != null) {
            favWishListBinding.ilFavWishList.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.VISIBLE
            favWishListBinding.ilFavWishListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.GONE
            skeletonLoader?.hide()
        }
    }

    /**
     * position indexes seriesPrintsListData, and only ADD_WISH_LIST acts. The piece id goes out as
     * a string, and the success result removes that piece from the grid.
     */
    override fun onActionItemPositionClickListener(actionTypes: ActionTypes, view: View, position: Int) {
        when (actionTypes) {
            ActionTypes.ADD_WISH_LIST -> {
                favWishListVM.setMarkPiecesFavoriteParam(
                    MarkPiecesFavoriteRequestParams(
                        seriesPrintsListData[position].id.toString()
                    )
                )
            }
            else -> {}
        }
    }
}
