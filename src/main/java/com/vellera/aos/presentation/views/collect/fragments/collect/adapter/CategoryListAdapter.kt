/*
 * Lists categories as rows, each with its own horizontal list of series. setData appends a page of
 * categories to the shared CollectTabbedActivity.fetchedCategoryItems and rebuilds the rows from
 * it; creating an adapter clears that list. Each holder owns a ViewSeriesListAdapter and a
 * CategoryListAdapterVM. On bind, a holder shows the category's stored series. If the category is
 * neither verified nor already requested by that holder, the holder observes its view model and
 * asks for the series. The observer writes the result into that same CategoryItems object and
 * reports success or failure, with the returned position, to the fragment.
 */
package com.vellera.aos.presentation.views.collect.fragments.collect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemCategoryListBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListAdapter
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListItemClickListener
import com.vellera.aos.presentation.views.collect.fragments.collect.CollectFragment
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.SeriesListRequestParams
import com.vellera.data.networking.model.response.CategoryItems
import com.vellera.data.networking.model.response.ResponseSeriesData
import com.vellera.data.networking.model.response.SeriesItems
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * One row per category, each with its own row of series. The rows are
 * CollectTabbedActivity.fetchedCategoryItems, which the fragment's click handlers index by
 * position.
 */
class CategoryListAdapter(
    private val collectTabbedActivity: CollectTabbedActivity,
    private val collectFragment: CollectFragment
) : RecyclerView.Adapter<CategoryListAdapter.CategoryListHolder>() {

    /**
     * The rows on screen. setData rebuilds this list from fetchedCategoryItems each time.
     */
    private val categoryItemsList = mutableListOf<CategoryItems>()

    init {
        // A new adapter starts a new list, so its first page again gives its first category to
        // the series view pager.
        CollectTabbedActivity.fetchedCategoryItems.clear()
    }

    /**
     * viewType is not used here. Every row inflates the same layout without attaching it to the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListHolder {
        val binding = ItemCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryListHolder(binding)
    }

    /**
     * The position is passed along so the holder can send it with its series request and its
     * view-all click.
     */
    override fun onBindViewHolder(holder: CategoryListHolder, position: Int) {
        holder.bind(categoryItemsList[position], position)
    }

    override fun getItemCount(): Int {
        return categoryItemsList.size
    }

    /**
     * Pages add up in fetchedCategoryItems, and the rows are rebuilt from it.
     */
    fun setData(getCategoryItemsList: List<CategoryItems>) {
        // Pages accumulate. For example, a page of 10 and then one of 8 leave 18 entries in
        // fetchedCategoryItems and 18 rows.
        CollectTabbedActivity.fetchedCategoryItems.addAll(getCategoryItemsList)
        categoryItemsList.clear()
        categoryItemsList.addAll(CollectTabbedActivity.fetchedCategoryItems)
        notifyDataSetChanged()
    }

    /**
     * Only the rows are cleared; fetchedCategoryItems keeps its entries. After clearData, the next
     * setData of 5 categories shows the old entries plus those 5.
     */
    fun clearData() {
        categoryItemsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a row keeps its holder and that holder's view model.
     */
    override fun getItemViewType(position: Int): Int {
        // Because each position has its own type, a holder is only reused at the same position.
        // Its view model, observer and requestedCategoryItems therefore stay with one row, and
        // holders are never recycled across rows.
        return position
    }

    inner class CategoryListHolder(
        private val itemCategoryListBinding: ItemCategoryListBinding
    ) : RecyclerView.ViewHolder(itemCategoryListBinding.root), KoinComponent,
        ViewSeriesListItemClickListener {
        /**
         * Injected lazily on first use, which happens in bind.
         */
        private val categoryListAdapterVM: CategoryListAdapterVM by inject()
        /**
         * The holder itself receives tile taps from this row's series adapter.
         */
        private val viewSeriesListAdapter = ViewSeriesListAdapter(collectTabbedActivity, this)
        private var skeletonLoader: RecyclerViewSkeletonScreen? = null
        private var categoryItems = CategoryItems()
        /**
         * Stored so onItemTap can report which category row was tapped.
         */
        private var categoryPosition = 0
        // The category whose series this holder last asked for.
        private var requestedCategoryItems: CategoryItems? = null

        /**
         * Both the series list and its skeleton placeholder scroll horizontally.
         */
        init {
            itemCategoryListBinding.rvSeriesList.layoutManager =
                LinearLayoutManager(collectTabbedActivity, LinearLayoutManager.HORIZONTAL, false)
            itemCategoryListBinding.rvSeriesList.adapter = viewSeriesListAdapter
            itemCategoryListBinding.rvSkeletonList.layoutManager =
                LinearLayoutManager(collectTabbedActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        /**
         * Runs on every rebind of this row. It refreshes the bindings and the view-all click with
         * the current position.
         */
        fun bind(getCategoryItems: CategoryItems, position: Int) {
            categoryItems = getCategoryItems
            categoryPosition = position
            itemCategoryListBinding.getCategoryItem = getCategoryItems
            itemCategoryListBinding.position = position
            itemCategoryListBinding.itemCategoryListVM = categoryListAdapterVM
            itemCategoryListBinding.ibViewAllSeriesList.setOnClickListener {
                collectFragment.onItemClickListener(it, position)
            }
            // The row's list is cleared before the stored series are set, so a rebind replaces the
            // series instead of adding to them.
            viewSeriesListAdapter.clearData()
            viewSeriesListAdapter.setDataPosition(getCategoryItems.subSeriesList)

            // Each category's series are fetched once; the fragment redraws the list when they
            // arrive.
            if (!getCategoryItems.isSeriesListVerified && requestedCategoryItems !== getCategoryItems) {
                // The holder marks the request before sending it. A rebind with the same object
                // (compared by identity) before the response arrives does not ask again.
                requestedCategoryItems = getCategoryItems
                categoryListAdapterVM.requestObserver.observe(collectTabbedActivity, observer)
                // The category's URL is sent with the row position; the observer hands the
                // response's int back to the fragment.
                categoryListAdapterVM.getSeriesParam(
                    SeriesListRequestParams(getCategoryItems.legacySettsUrl, position)
                )
            }
        }

        /**
         * Handles only the series request of this holder's view model.
         */
        private val observer = Observer<Pair<Resource<ResponseSeriesData>, Int>> { response ->
            when (response.first.status) {
                Status.SUCCESS -> {
                    hideSkeletonLoader()
                    // The writes go into the shared CategoryItems object that fetchedCategoryItems
                    // and the rows also hold, so later binds see it as verified and skip the
                    // request. An empty series list sets isSeriesListAvailable to false.
                    requestedCategoryItems?.let {
                        it.subSeriesList = response.first.data!!.seriesList.toMutableList()
                        it.loadSeriesListNextURL = response.first.data!!.next
                        it.isSeriesListAvailable = it.subSeriesList.isNotEmpty()
                        it.isSeriesListVerified = true
                    }
                    collectFragment.onSeriesListResponseStatus(true, response.second)
                }
                Status.ERROR -> {
                    hideSkeletonLoader()
                    // A failed category is also marked verified, so a rebind does not request it
                    // again.
                    requestedCategoryItems?.isSeriesListVerified = true
                    collectFragment.onSeriesListResponseStatus(false, response.second)
                }
                Status.LOADING -> showSkeletonLoader()
            }
        }

        private fun showSkeletonLoader() {
            itemCategoryListBinding.rvSkeletonList.visibility = View.VISIBLE
            // Shows five placeholder tiles with a 1500 ms shimmer over rvSkeletonList until
            // hideSkeletonLoader runs.
            skeletonLoader = Skeleton.bind(itemCategoryListBinding.rvSkeletonList)
                .adapter(viewSeriesListAdapter)
                .load(R.layout.item_series_skeleton)
                .color(R.color.shimmer_color)
                .duration(1500)
                .count(5)
                .show()
        }

        /**
         * Also called for errors, so the placeholder never outlives its request.
         */
        private fun hideSkeletonLoader() {
            itemCategoryListBinding.rvSkeletonList.visibility = View.GONE
            skeletonLoader?.hide()
        }

        /**
         * The tapped tile is the shared element of the transition into the series detail.
         */
        override fun onItemTap(series: SeriesItems) {
            // Finds the tile's index in this row's list by equality.
            val seriesItemPosition = categoryItems.subSeriesList.indexOf(series)
            // The tile's laid-out view is passed as the shared element, along with the category
            // and series positions.
            collectFragment.onSeriesItemPositionClickListener(
                itemCategoryListBinding.rvSeriesList.layoutManager!!.findViewByPosition(seriesItemPosition)!!,
                categoryPosition,
                seriesItemPosition
            )
        }
    }
}
