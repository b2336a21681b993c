/*
 * Shows a two-column staggered grid of pieces that CardsListViewModel loads one page at a time. A
 * fresh load sets clearExistingDate to true, calls buildPieceURL, then calls setRequestData with
 * nextUrl; this runs on create, on pull-to-refresh and when filters come back. The observer
 * handles each Result: Success passes pieces to the adapter and stores nextUrl for the next page,
 * Failure shows a snack bar, and Loading shows the skeleton. Scrolling near the end requests
 * nextUrl while it is non-null, and the filter sheet returns its choice as a fragment result.
 */
package com.vellera.aos.presentation.views.usercollection.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentCardsListBinding
import com.vellera.aos.presentation.views.components.filterbottomsheetdialog.FilterBottomSheetDialog
import com.vellera.aos.presentation.views.usercollection.adapters.PieceAdapter
import com.vellera.aos.presentation.views.usercollection.viewmodels.CardsListViewModel
import com.vellera.aos.utilities.ItemOffsetDecoration
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.FilterType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.Result
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.android.ext.android.getKoin

/**
 * used for CardsList Screen
 */
class CardsListFragment : Fragment() {
    /**
     * Resolved through Koin on first access, which happens in onCreateView.
     */
    private val viewModel: CardsListViewModel by lazy {
        getViewModel<CardsListViewModel>()
    }
    private val utility: Utility by lazy {
        getKoin().rootScope.get<Utility>()
    }

    private lateinit var cardsListBinding: FragmentCardsListBinding
    private lateinit var skeletonLoader: RecyclerViewSkeletonScreen
    private lateinit var seriesScrollListener: GenericScrollListener
    lateinit var recyclerView: RecyclerView
    lateinit var layoutManager: StaggeredGridLayoutManager
    lateinit var pieceAdapter: PieceAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        cardsListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_cards_list,
            container, false
        )
        // Both cardsList and skeletonList hold a RecyclerView with the same id, so each lookup is
        // scoped to its own container.
        recyclerView =
            cardsListBinding.cardsList.findViewById(R.id.recycle_list_common) as RecyclerView
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        // The value 16 is passed to ItemOffsetDecoration as the spacing around each grid item.
        val offsetInPixels = 16
        recyclerView.addItemDecoration(ItemOffsetDecoration(offsetInPixels))
        viewModel.clearExistingDate = true
        // buildPieceURL must run before setRequestData so that nextUrl holds the first-page URL
        // when it is read with the non-null assertion.
        viewModel.buildPieceURL()
        viewModel.setRequestData(viewModel.nextUrl!!)
        pieceAdapter = PieceAdapter(requireActivity())
        recyclerView.adapter = pieceAdapter
        // The skeleton list gets its own layout manager because a layout manager can serve only
        // one RecyclerView, but it shares pieceAdapter.
        cardsListBinding.skeletonList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            (StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        cardsListBinding.skeletonList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter =
            pieceAdapter
        // Bound to viewLifecycleOwner, so results stop arriving once this view is destroyed.
        viewModel.requestObserver.observe(viewLifecycleOwner, observer)
        addScrollListener()
        val context = activity as FragmentActivity
        val fragmentManager = context.supportFragmentManager
        cardsListBinding.btnCardFilters.setOnClickListener {
            // The dialog starts from the current filter list, and its choice comes back through
            // listenToFilterBottomSheet.
            val filterBottomSheetDialog = FilterBottomSheetDialog(viewModel.selectedFilters)
            filterBottomSheetDialog.show(fragmentManager, "SortBottomSheetDialog")
        }
        cardsListBinding.cardsSwipeRefreshLayout.setOnRefreshListener {
            viewModel.clearExistingDate = true
            viewModel.buildPieceURL()
            viewModel.setRequestData(viewModel.nextUrl!!)
        }
        listenToFilterBottomSheet()
        // Must run before any hideSkeleton call, because it initializes the lateinit
        // skeletonLoader.
        showSkeleton()
        return cardsListBinding.root
    }

    /**
     * used for set Observer for PieceEntityList response
     */
    private val observer = Observer<Result<PieceEntityList>> { it ->
        when (it) {
            is Result.Success -> {
                val data = it.data
                hideSkeleton()
                cardsListBinding.cardsSwipeRefreshLayout.isRefreshing = false
                // A null pieces list is treated as empty. The flag is true only for the first
                // Success after a fresh load.
                pieceAdapter.addData(data.pieces ?: emptyList(), viewModel.clearExistingDate)
                // Checks the adapter's total count after the add, not the size of this page.
                if (pieceAdapter.itemCount == 0) {
                    cardsListBinding.clEmptyPlaceHolder.visibility = View.VISIBLE
                } else {
                    cardsListBinding.clEmptyPlaceHolder.visibility = View.GONE
                }
                // A null nextUrl means there are no further pages, and the scroll listener then
                // stops requesting.
                viewModel.nextUrl = data.nextUrl
                // Resetting the flag makes later pages reach addData with false.
                viewModel.clearExistingDate = false
            }
            is Result.Failure -> {
                hideSkeleton()
                // nextUrl and clearExistingDate stay unchanged here, so after a failed fresh load
                // the flag remains true.
                showError("Something went wrong")
            }
            is Result.Loading -> {
                // Each Loading result binds a new skeleton screen and replaces skeletonLoader.
                showSkeleton()
            }
        }
    }

    /**
     * used for add ScrollListener on RecycleView
     */
    private fun addScrollListener() {
        seriesScrollListener =
            object : GenericScrollListener(layoutManager) {
                // page and totalItemsCount are ignored; whether to load more depends only on
                // nextUrl.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    if (viewModel.nextUrl != null) {
                        viewModel.setRequestData(viewModel.nextUrl!!)
                    }
                }
            }
        recyclerView.addOnScrollListener(seriesScrollListener)
    }

    /**
     * used for the Observe items in filter bottom sheet dialog
     */
    private fun listenToFilterBottomSheet() {
        // The request key and the SELECTED_FILTERS bundle key must match the keys the filter
        // dialog sets.
        setFragmentResultListener(
            "FILTER_BOTTOM_SHEET"
        ) { requestKey: String, bundle: Bundle ->
            val result =
                bundle.get("SELECTED_FILTERS")
            // Only the list type is checked; the cast to FilterType elements is unchecked because
            // generics are erased at runtime.
            if (result is MutableList<*>)
                run {
                    viewModel.selectedFilters = result as MutableList<FilterType>
                    viewModel.clearExistingDate = true
                    viewModel.buildPieceURL()
                    viewModel.setRequestData(viewModel.nextUrl!!)
                }
        }
    }

    /**
     * used for show error to the customer
     * @param errorMessage which is an Error msg for customer
     */
    private fun showError(errorMessage: String) {
        cardsListBinding.cardsSwipeRefreshLayout.isRefreshing = false
        // The error message is shown using the application context rather than the activity.
        utility.showSnackBar(requireActivity().applicationContext, errorMessage, SnackBarEnum.ERROR)
    }

    /**
     * used for show skeleton loading
     */
    private fun showSkeleton() {
        cardsListBinding.skeletonList.visibility = View.VISIBLE
        // Shows 10 placeholder rows of item_piece_skeleton with a shimmer effect running for 1500
        // ms.
        skeletonLoader =
            Skeleton.bind(cardsListBinding.skeletonList.findViewById<RecyclerView>(R.id.recycle_list_common))
                .count(10)
                .load(R.layout.item_piece_skeleton)
                .color(R.color.shimmer_color)
                .duration(1500)
                .show()
    }

    /**
     * used for Hide skeleton loading
     */
    private fun hideSkeleton() {
        cardsListBinding.skeletonList.visibility = View.GONE
        // Hides the skeleton screen created by the most recent showSkeleton call.
        skeletonLoader.hide()
    }
}
