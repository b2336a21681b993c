/*
 * Shows a user's series collection as a two-column grid that pages as the user scrolls, with
 * pull-to-refresh, a sort sheet and a favorite filter. Refresh, sort and favorite each have the
 * view model rebuild its request URL, then push a URLRequestParam whose boolean marks a reset.
 * Scrolling instead requests the stored next-page URL without a reset. The single observer
 * receives each result paired with that flag: it clears the adapter on reset, saves the next URL
 * and appends the page. Skeleton placeholders appear only while loading with an empty grid.
 */
package com.vellera.aos.presentation.views.usercollection.fragments

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentSeriesListBinding
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListItemClickListener
import com.vellera.aos.presentation.views.components.sortbottomsheetdialog.SortBottomSheetDialog
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.presentation.views.usercollection.adapters.SeriesListAdapter
import com.vellera.aos.presentation.views.usercollection.viewmodels.SeriesListViewModel
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.enums.SortType
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.data.networking.model.URLRequestParam
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.SeriesModel
import com.vellera.domain.model.common.PaginationModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeriesListFragment : Fragment(), ViewSeriesListItemClickListener {

    private val viewModel: SeriesListViewModel by viewModel()
    private val utility: Utility by inject()
    private var skeletonLoader: SkeletonScreen? = null
    /**
     * Next-page URL from the last successful response; onLoadMore stops requesting once it is null
     * or empty.
     */
    private var getLoadSeriesListNextURL: String? = null
    /**
     * Remembered so addScrollListener can detach the previous listener before attaching a new one,
     * leaving one listener from this fragment on the list.
     */
    private var currentScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Assigned by both setup methods; since the main list is set up last, this ends as its
     * manager, which the scroll listener casts to GridLayoutManager.
     */
    lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Also assigned twice, so it ends as the main list's adapter; the skeleton list keeps its own
     * instance, while showLoading hands this one to Skeleton.
     */
    lateinit var gridAdapter: SeriesListAdapter
    lateinit var seriesListBinding: FragmentSeriesListBinding
    lateinit var swipeRefreshLayout: SwipeRefreshLayout


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        seriesListBinding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_series_list, container, false)

        // Must run before setupRecycleGridView so the shared fields finish pointing at the main
        // list.
        setupSkeletonRecycleGridView()
        setupRecycleGridView()

        swipeRefreshLayout = seriesListBinding.swipeRefreshLayout
        // Rebuilds the URL, sends it flagged as a reset so the observer clears old items, and
        // swaps in a new scroll listener. requestUrl!! throws if the rebuild leaves it null.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.buildUserCollectionUrl()
            viewModel.setRequestData(URLRequestParam(viewModel.requestUrl!!, true))
            addScrollListener()
        }

        // The cast assumes the host activity is a FragmentActivity.
        val fm: FragmentManager = (activity as FragmentActivity).supportFragmentManager

        listenToSortBottomSheet()

        seriesListBinding.btnSort.setOnClickListener {
            val bottomSheet = SortBottomSheetDialog(viewModel.selectedSort)
            bottomSheet.show(
                fm,
                "SortBottomSheetDialog"
            )
        }

        val btnFavorite = seriesListBinding.btnFavorite
        btnFavorite.isSelected = false
        listenToFavorite()

        // Observation is tied to the view lifecycle, so results stop reaching this view once it is
        // destroyed.
        viewModel.requestObserver.observe(viewLifecycleOwner, observer)
        // Fetch default
        viewModel.buildUserCollectionUrl()
        // First load is not a reset because the adapter starts empty.
        viewModel.setRequestData(URLRequestParam(viewModel.requestUrl!!, false))

        return seriesListBinding.root
    }


    private fun setupSkeletonRecycleGridView() {

        layoutManager = GridLayoutManager(requireActivity(), 2)
        seriesListBinding.seriesListSkeleton.let { recyclerView ->
            recyclerView.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = layoutManager

            gridAdapter = SeriesListAdapter(requireActivity() as Activity, this)
            seriesListBinding.seriesListSkeleton.let {
                it.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = gridAdapter
            }
        }
    }

    private fun setupRecycleGridView() {

        layoutManager = GridLayoutManager(requireActivity(), 2)
        seriesListBinding.seriesList.let { recyclerView ->
            recyclerView.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = layoutManager

            gridAdapter = SeriesListAdapter(requireActivity() as Activity, this)
            seriesListBinding.seriesList.let {
                it.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = gridAdapter
            }
        }
        addScrollListener()
    }

    /**
     * The pair holds the result and the reset flag. For example, a refresh returning 20 series
     * clears the grid, hides the skeleton, stops the spinner and adds those 20. A later page with
     * the flag false appends to what is there.
     */
    private val observer = Observer<Pair<Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>, Boolean>> {

        val result = it.first
        val isForRefresh = it.second
        if (result is Result.Success) {
            val data = result.data
            val seriesListPaginationInfo = data.first
            // Stored before the adapter update so the next scroll-triggered load uses this page's
            // link.
            getLoadSeriesListNextURL = data.first.next
            if (isForRefresh) {
                gridAdapter.clearData()
            }
            hideSkeletonLoader()
            swipeRefreshLayout.isRefreshing = false
            // Passes both the page's entities and the model's results, cast to MutableList, to the
            // adapter.
            gridAdapter.setValue(
                seriesListPaginationInfo.result as MutableList<SeriesEntity>,
                data.second.results as MutableList<SeriesModel>
            )
        }

        // A failure hides the skeleton and spinner and shows a fixed message; the HTTP error
        // itself is not used.
        if (result is Result.Failure) {
            result.httpError
            hideSkeletonLoader()
            swipeRefreshLayout.isRefreshing = false
            showError("Something went wrong!")
        }

        // The skeleton appears only when nothing is shown yet, so loading later pages does not
        // cover items already listed.
        if (it.first is Result.Loading<*> && gridAdapter.itemCount == 0) {
            showLoading()
        }
    }

    private fun showError(message: String) {
        swipeRefreshLayout.isRefreshing = false
        // show error
        utility.showSnackBar(
            requireActivity().applicationContext,
            message,
            SnackBarEnum.ERROR
        )
    }

    private fun showLoading() {
        // Makes the skeleton list visible and binds 10 placeholder rows of item_series_skeleton
        // with a 1500 ms shimmer. The handle is kept so hideSkeletonLoader can hide it.
        seriesListBinding.seriesListSkeleton.let {
            it.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.VISIBLE
        }
        val recyclerViewSkeletonScreen = Skeleton.bind(
            seriesListBinding.seriesListSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common)
        )
            .adapter(gridAdapter)
            .load(R.layout.item_series_skeleton)
            .color(R.color.shimmer_color)
            .duration(1500)
            .count(10)
            .show()

        skeletonLoader = recyclerViewSkeletonScreen
    }

    /**
     * Does nothing if no skeleton was ever shown, for example when a result arrives without a
     * prior Loading on an empty grid.
     */
    private fun hideSkeletonLoader() {
        if (skeletonLoader != null) {
            seriesListBinding.seriesListSkeleton.let {
                it.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.GONE
            }
            skeletonLoader!!.hide()
        }
    }


    private fun addScrollListener() {
        // The listener is built on the main list's grid manager; when it reports the end is near,
        // the next URL is requested without a reset so items are appended.
        val scrollListener = object : GenericScrollListener(layoutManager as GridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (!getLoadSeriesListNextURL.isNullOrEmpty()) {
                    viewModel.setRequestData(URLRequestParam(getLoadSeriesListNextURL!!, false))
                }
            }
        }
        seriesListBinding.seriesList.let {
            // Detaches the old listener first; without this, each refresh or sort would stack
            // another listener and fire duplicate page requests.
            currentScrollListener?.let { old -> it.findViewById<RecyclerView>(R.id.recycle_list_common).removeOnScrollListener(old) }
            it.findViewById<RecyclerView>(R.id.recycle_list_common).addOnScrollListener(scrollListener)
        }
        currentScrollListener = scrollListener
    }

    private fun listenToSortBottomSheet() {
        // Reacts only when SELECTED_SORT holds a SortType; other values are ignored. A valid sort
        // is stored, the URL rebuilt, the list reloaded as a reset and the scroll listener
        // replaced.
        setFragmentResultListener("SORT_BOTTOM_SHEET") { _, result ->
            when (val selectedSort = result.get("SELECTED_SORT")) {
                is SortType -> {
                    viewModel.selectedSort = selectedSort
                    viewModel.buildUserCollectionUrl()
                    viewModel.setRequestData(URLRequestParam(viewModel.requestUrl!!, true))
                    addScrollListener()
                }
            }
        }
    }

    private fun listenToFavorite() {
        // Each tap flips the button's selected state and its icon, copies the state into the view
        // model and reloads the list as a reset.
        seriesListBinding.btnFavorite.setOnClickListener {
            seriesListBinding?.let {
                it.btnFavorite.isSelected = !it.btnFavorite.isSelected
                if (it.btnFavorite.isSelected) {
                    seriesListBinding.btnFavorite.setImageResource(R.drawable.ic_favorite_18_select)
                } else {
                    seriesListBinding.btnFavorite.setImageResource(R.drawable.ic_favorite_18_unselect)
                }
                viewModel.isFavoriteSelected = seriesListBinding.btnFavorite.isSelected
                viewModel.buildUserCollectionUrl()
                viewModel.setRequestData(URLRequestParam(viewModel.requestUrl!!, true))
            }
        }
    }

    /**
     * Opens the series detail screen with a shared-element transition from this fragment's root
     * view. It passes the tapped series and a flag set to true under
     * INTENT_KEY_SHOW_OPEN_PACK_SECTION.
     */
    override fun onItemTap(series: SeriesItems) {
        val seriesDetailIntent = Intent(context, SeriesDetailActivity::class.java)
        val seriesDetailBundle = ActivityOptions
            .makeSceneTransitionAnimation(
                activity as Activity,
                view,
                resources.getString(R.string.shared_element_series_details)

            )
            .toBundle()

        seriesDetailIntent.putExtra(
            Constants.INTENT_KEY_SHOW_OPEN_PACK_SECTION,
            true
        )

        seriesDetailIntent.putExtra(
            Constants.INTENT_KEY_SERIES_ITEM, series
        )
        startActivity(seriesDetailIntent, seriesDetailBundle)

    }
}
