/*
 * Shows one category's series in a two-column grid and pages through the rest of them. onCreate
 * reads the category and its position from the intent, binds the category to the layout, and shows
 * the series the category already holds. When the scroll listener reaches the end, the stored next
 * URL, if there is one, goes to the view model together with the category position. The observer
 * then stores the response's next URL and passes that page's series to the adapter. Tapping a tile
 * opens the series detail with a shared-element transition.
 */
package com.vellera.aos.presentation.views.collect.activities

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivitySeriesListBinding
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListAdapter
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.SeriesItemClickListener
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.SeriesListRequestParams
import com.vellera.data.networking.model.response.CategoryItems
import com.vellera.data.networking.model.response.ResponseSeriesData
import com.vellera.data.networking.model.response.SeriesItems
import org.koin.android.ext.android.inject

/**
 * "View all" of one category: starts from the series its row on the Collect tab already holds and
 * pages on through the category's next URL.
 */
class SeriesListActivity : AppCompatActivity(), SeriesItemClickListener {

    /**
     * Injected lazily by Koin. Its requestObserver delivers each page as a pair of a resource and
     * an int.
     */
    private val seriesListActivityVM: SeriesListActivityVM by inject()
    private val utility: Utility by inject()

    /**
     * These lateinit fields are set in onCreate. Reading them earlier throws.
     */
    private lateinit var activitySeriesListBinding: ActivitySeriesListBinding
    private lateinit var viewSeriesListAdapter: ViewSeriesListAdapter
    private lateinit var myLayoutManager: GridLayoutManager

    //Incoming Values
    private var categoryItems: CategoryItems = CategoryItems()
    /**
     * The category's row index on the Collect tab. It is sent with every page request.
     */
    private var categoryItemPosition = 0

    //loadMore next url
    private var getLoadSeriesListNextURL: String? = null

    /**
     * The order matters. The intent is read before binding, so the layout gets the passed category
     * and not the empty default. The RecyclerView setup must come before setDataPosition and
     * addScrollListener, because both use the adapter and layout manager it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySeriesListBinding = DataBindingUtil.setContentView(this, R.layout.activity_series_list)
        getIntentData()
        activitySeriesListBinding.getCategoryData = categoryItems
        // The progress bar starts hidden. Only a LOADING result shows it.
        utility.setLinearProgressIndicatorVisibility(
            findViewById<LinearProgressIndicator>(R.id.lp_progress),
            false
        )
        activitySeriesListBinding.ibBack.setOnClickListener { this.finish() }

        // The observer is registered before any scroll can ask for a page. It is tied to this
        // activity's lifecycle.
        seriesListActivityVM.requestObserver.observe(this, observer)
        setupRecycleListView()
        // The row's first page is shown as it is; later pages come from its next URL.
        getLoadSeriesListNextURL = categoryItems.loadSeriesListNextURL
        viewSeriesListAdapter.setDataPosition(categoryItems.subSeriesList)
        addScrollListener()
    }

    /**
     * Without extras, the defaults stay: an empty CategoryItems and position 0.
     */
    private fun getIntentData() {
        intent.extras?.let {
            categoryItemPosition = it.getInt(Constants.INTENT_KEY_CATEGORY_ITEM_POSITION)
            categoryItems = it.getSerializable(Constants.INTENT_KEY_CATEGORY_ITEM) as CategoryItems
        }
    }

    /**
     * Every status hides or shows the same progress bar, so a finished request always hides it
     * again.
     */
    private val observer = Observer<Pair<Resource<ResponseSeriesData>, Int>> { response ->
        when (response.first.status) {
            Status.SUCCESS -> {
                utility.setLinearProgressIndicatorVisibility(findViewById(R.id.lp_progress), false)
                // A null or empty next URL stops further requests, because onLoadMore checks this
                // field.
                getLoadSeriesListNextURL = response.first.data!!.next
                viewSeriesListAdapter.setDataPosition(response.first.data!!.seriesList)
            }
            Status.ERROR -> {
                utility.setLinearProgressIndicatorVisibility(findViewById(R.id.lp_progress), false)
                // An error with a null message hides the progress bar without a snackbar.
                response.first.message?.let { utility.showSnackBar(this, it, SnackBarEnum.ERROR) }
            }
            Status.LOADING -> {
                utility.setLinearProgressIndicatorVisibility(findViewById(R.id.lp_progress), true)
            }
        }
    }

    private fun setupRecycleListView() {
        // The grid has two columns. The scroll listener is built on this same layout manager.
        myLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = myLayoutManager
        viewSeriesListAdapter = ViewSeriesListAdapter(this)
        findViewById<RecyclerView>(R.id.recycle_list_common).adapter = viewSeriesListAdapter
    }

    private fun addScrollListener() {
        findViewById<RecyclerView>(R.id.recycle_list_common).addOnScrollListener(
            object : GenericScrollListener(myLayoutManager) {
                // page and totalItemsCount are not used; only the stored next URL decides. For
                // example, with a next URL of "" nothing is requested and only the log line is
                // written.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    if (!getLoadSeriesListNextURL.isNullOrEmpty())
                        seriesListActivityVM.getSeriesParam(
                            SeriesListRequestParams(getLoadSeriesListNextURL!!, categoryItemPosition)
                        )
                    Log.i("Series list", "*** reached end ***")
                }
            }
        )
    }

    /**
     * Opens the detail screen with its open pack section enabled and the tapped series as an
     * extra.
     */
    override fun onSeriesItemClickListener(view: View, seriesItem: SeriesItems?) {
        val intent = Intent(this, SeriesDetailActivity::class.java)
        // The transition name comes from a string resource, so the detail screen's shared view
        // must use the same name.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this, view,
            resources.getString(R.string.shared_element_series_details)
        )
        intent.putExtra(Constants.INTENT_KEY_SHOW_OPEN_PACK_SECTION, true)
        intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItem)
        startActivity(intent, options.toBundle())
    }

    /**
     * Position clicks are not used here.
     */
    override fun onSeriesItemPositionClickListener(
        view: View,
        categoryItemPosition: Int?,
        seriesItemPosition: Int?
    ) {
    }
}
