/*
 * Shows a two-column grid of series that can be narrowed by category, filters, sort order or a
 * search query, and loads more pages as the user scrolls. Each request goes through
 * seriesFinderVM.setFilter, and every response comes back through one observer of requestObserver.
 * That observer either replaces the list, for SERIES_FINDER_FILTER, or appends to it, for
 * SERIES_FINDER_FILTER_LOAD_MORE. The three stored parameter maps hold the latest filter, sort and
 * category choices, and they are merged into each request made from the bottom sheet. The
 * next-page URL from the latest successful response drives load-more.
 */
package com.vellera.aos.presentation.views.seriesfinder

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.collect.activities.adapter.ViewSeriesListAdapter
import com.vellera.aos.presentation.views.components.bottomsheetdialog.BottomSheetDialogWrapper
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.afterSearchTextChanged
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.FilterActionTypes
import com.vellera.aos.utilities.listeners.FilterActionResult
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.SeriesItemClickListener
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.FilterDataModel
import com.vellera.data.networking.model.response.CategoryItems
import com.vellera.data.networking.model.response.ResponseSeriesData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.enum_.GroupingType
import com.vellera.domain.utility.enum_.RequestTypesEnum
import com.vellera.domain.utility.SeriesFinderSortNameReleaseDate
import org.koin.android.ext.android.inject

class SeriesFinderActivity : AppCompatActivity(), FilterActionResult, View.OnClickListener,
    SeriesItemClickListener {
    //Injection
    private val utility by inject<Utility>()
    /**
     * Resolved lazily by Koin on first access; it is used in onCreate to observe responses and in
     * each request.
     */
    private val seriesFinderVM: SeriesFinderVM by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()

    //LayoutManager
    private lateinit var myLayoutManager: RecyclerView.LayoutManager
    /**
     * Rebuilt on every successful SERIES_FINDER_FILTER response, so each new result set starts
     * with a fresh listener.
     */
    private lateinit var mySeriesFinderListGenericScrollListener: GenericScrollListener

    //Adapter List
    private lateinit var viewSeriesListAdapter: ViewSeriesListAdapter
    /**
     * Items currently shown. A filter response replaces this reference with the response's own
     * list, and each load-more page is added to that same list object.
     */
    private var fetchedSeriesFinderListItems: MutableList<SeriesItems> = mutableListOf()

    //Filter item Lists
    private var seriesFinderFilterItemList =
        commonMemberFunction.getSeriesFinderFilterList()
    /**
     * Index 0 is used as the default sort in the first request from onCreate.
     * makeReleaseDateAsDefault changes the isSelected flags of these items when the category
     * changes.
     */
    private var seriesFinderSortItemList =
        commonMemberFunction.getSeriesFinderSortingList()
    /**
     * Filled by loadCategoryFilterList with one single-select entry per category in
     * fetchedCategoryItems; the first entry is preselected.
     */
    private var seriesFinderCategoryFilterItemList: MutableList<FilterDataModel> = mutableListOf()

    //Bottom Sheet Dialog
    val bottomSheetDialogWrapper = BottomSheetDialogWrapper(this)

    //store request parameters for later use
    private val buildFilterRequestParamMap: MutableMap<String, String> = mutableMapOf()
    /**
     * These three maps are merged in the order filter, sort, category, so if two maps share a key,
     * the later map's value is the one sent.
     */
    private val buildSortRequestParamMap: MutableMap<String, String> = mutableMapOf()
    private val buildCategorySortRequestParamMap: MutableMap<String, String> =
        mutableMapOf()

    // for holding the CategoryItems for fetching the series categories
    var fetchedCategoryItems: MutableList<CategoryItems> = mutableListOf()

    //loadMore next url
    private var getLoadSeriesFinderListNextURL: String? = null

    /**
     * Assigned only in showSkeletonLoading, which is why hideSkeletonLoader checks isInitialized
     * before hiding it.
     */
    private lateinit var skeletonLoader: SkeletonScreen
    /**
     * Each of these getters calls findViewById on every access instead of caching the view.
     */
    private val tr_search_bar get() = findViewById<View>(R.id.tr_search_bar)
    private val ib_milestone_back get() = findViewById<View>(R.id.ib_milestone_back)
    private val et_series_finder_search get() = findViewById<EditText>(R.id.et_series_finder_search)
    private val ib_search get() = findViewById<View>(R.id.ib_search)
    private val btn_search_cancel get() = findViewById<View>(R.id.btn_search_cancel)
    private val btn_series_finder_category_filters get() = findViewById<View>(R.id.btn_series_finder_category_filters)
    private val btn_series_finder_filters get() = findViewById<View>(R.id.btn_series_finder_filters)
    private val btn_series_finder_sort_filters get() = findViewById<View>(R.id.btn_series_finder_sort_filters)
    private val include_series_finder_list get() = findViewById<View>(R.id.include_series_finder_list)
    private val include_series_finder_list_skeleton get() = findViewById<View>(R.id.include_series_finder_list_skeleton)
    private val cl_empty_place_holder get() = findViewById<View>(R.id.cl_empty_place_holder)

    //Incoming Values
    lateinit var categoryItems: CategoryItems

    /**
     * The order of steps matters. Intent data must be read before loadCategoryFilterList, which
     * builds from fetchedCategoryItems. The observer and the adapter must exist before the first
     * request, because responses use viewSeriesListAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_series_finder)

        // get category from the intent extras
        getIntentData()

        // Listen to Keyboard search Event
        et_series_finder_search.afterSearchTextChanged {
            // The search request carries only the "q" key and does not include the stored filter,
            // sort or category maps.
            val requestQueryMap: MutableMap<String, String> = mutableMapOf()
            requestQueryMap["q"] = it
            callRepository(requestQueryMap)
        }

        // Start Observe
        seriesFinderVM.requestObserver.observe(this, observer)
        //Prepare Series Category Sort List
        loadCategoryFilterList()

        //Setup Recycle List View
        setupRecycleListView()
        setupSkeletonRecycleListView()

        // OnClick Events
        btn_series_finder_filters.setOnClickListener(this)
        btn_series_finder_sort_filters.setOnClickListener(this)
        btn_series_finder_category_filters.setOnClickListener(this)
        ib_search.setOnClickListener(this)
        btn_search_cancel.setOnClickListener(this)
        ib_milestone_back.setOnClickListener(this)

        // The list is non-empty only when the intent had extras, because getIntentData then adds
        // at least the incoming category. Without extras, no first request is made.
        if (seriesFinderCategoryFilterItemList.size > 0) {
            buildCategorySortRequestParamMap.clear()
            buildSortRequestParamMap.clear()
            buildFilterRequestParamMap.clear()
            // The first request pairs the preselected first category with the first sort item. For
            // example, an incoming category with slug "s" and a first sort item named N with value
            // V gives {Category: "s", N: V}.
            buildCategorySortRequestParamMap.putAll(mutableMapOf(
                seriesFinderCategoryFilterItemList[0].filterRequestName!! to
                        seriesFinderCategoryFilterItemList[0].filterRequestValue!!
            ))
            buildSortRequestParamMap.putAll(mutableMapOf(
                seriesFinderSortItemList[0].filterRequestName!! to
                        seriesFinderSortItemList[0].filterRequestValue!!
            ))
            callRepository(mutableMapOf<String, String>().apply {
                putAll(buildCategorySortRequestParamMap)
                putAll(buildSortRequestParamMap)
            })
        }
    }

    /**
     * The incoming category is added first, so loadCategoryFilterList marks it as the selected
     * default. The categories held by CollectTabbedActivity are appended after it. A missing extra
     * would fail at the cast.
     */
    private fun getIntentData() {
        intent.extras?.let {
            categoryItems =
                it.getSerializable(Constants.INTENT_KEY_CATEGORY_ITEM) as CategoryItems
            fetchedCategoryItems.add(categoryItems)
            if (CollectTabbedActivity.fetchedCategoryItems.isNotEmpty())
                fetchedCategoryItems.addAll(CollectTabbedActivity.fetchedCategoryItems)
        }
    }

    /**
     * Routes each response by status. LOADING clears the empty placeholder and shows the skeleton
     * only for a fresh filter request, so load-more keeps the current grid visible while it loads.
     */
    private val observer = Observer<Resource<ResponseSeriesData>> { response ->
        when (response.status) {
            Status.SUCCESS -> {
                updateSuccessText(response)
            }
            Status.ERROR -> {
                showError(response.message!!)
            }
            Status.LOADING -> {
                showEmptyPlaceHolder(false)
                if (response.requestTypeEnum == RequestTypesEnum.SERIES_FINDER_FILTER)
                    showSkeletonLoading()
            }
        }
    }

    /**
     * The message is not shown. The empty placeholder appears only when nothing has loaded yet, so
     * a failed load-more leaves the existing items on screen.
     */
    private fun showError(message: String) {
        hideSkeletonLoader()
        if (fetchedSeriesFinderListItems.size <= 0)
            showEmptyPlaceHolder(true)
    }

    /**
     * The next-page URL is stored for every successful response before the type is checked, even
     * for request types that fall to the else branch.
     */
    private fun updateSuccessText(response: Resource<ResponseSeriesData>) {
        getLoadSeriesFinderListNextURL = response.data!!.next
        when (response.requestTypeEnum) {
            RequestTypesEnum.SERIES_FINDER_FILTER_LOAD_MORE -> {
                // An empty page adds nothing. For example, with 20 items shown, a page of 20 more
                // makes 40, and the adapter receives only the new 20.
                if (response.data!!.seriesList.size > 0) {
                    fetchedSeriesFinderListItems.addAll(response.data!!.seriesList)
                    viewSeriesListAdapter.setDataPosition(response.data!!.seriesList)
                }
            }
            RequestTypesEnum.SERIES_FINDER_FILTER -> {
                hideSkeletonLoader()
                // Adding the listener here, after a fresh result, resets paging for the new query.
                addScrollListener()
                // The adapter is cleared before receiving the new list, so the old items never mix
                // with a new query's results.
                fetchedSeriesFinderListItems = response.data!!.seriesList
                viewSeriesListAdapter.clearData()
                viewSeriesListAdapter.setDataPosition(fetchedSeriesFinderListItems)
                if (fetchedSeriesFinderListItems.size > 0) {
                    showEmptyPlaceHolder(false)
                } else
                    showEmptyPlaceHolder(true)
            }
            else -> {}
        }
    }

    /**
     * Hides the real grid, then binds a new skeleton screen to the skeleton grid using the real
     * adapter. The skeleton draws 10 placeholder items with a 1500 ms shimmer, and each call
     * replaces the stored skeletonLoader.
     */
    private fun showSkeletonLoading() {
        include_series_finder_list.visibility = View.GONE
        include_series_finder_list_skeleton.visibility = View.VISIBLE
        skeletonLoader =
            Skeleton.bind(include_series_finder_list_skeleton.findViewById<RecyclerView>(R.id.recycle_list_common))
                .adapter(viewSeriesListAdapter)
                .load(R.layout.item_series_skeleton)
                .color(R.color.shimmer_color)
                .duration(1500)
                .count(10)
                .show()
    }

    /**
     * Reverses showSkeletonLoading. It is safe to call before any skeleton was shown, thanks to
     * the isInitialized check.
     */
    private fun hideSkeletonLoader() {
        include_series_finder_list_skeleton.visibility = View.GONE
        include_series_finder_list.visibility = View.VISIBLE
        if (::skeletonLoader.isInitialized)
            skeletonLoader.hide()
    }

    private fun showEmptyPlaceHolder(setShow: Boolean) {
        if (setShow)
            cl_empty_place_holder.visibility = View.VISIBLE
        else
            cl_empty_place_holder.visibility = View.GONE
    }

    /**
     * The layout manager is kept in a field because addScrollListener casts it to
     * GridLayoutManager for its scroll listener.
     */
    private fun setupRecycleListView() {
        val mContext = this
        myLayoutManager = GridLayoutManager(mContext, 2)
        include_series_finder_list.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = myLayoutManager
        viewSeriesListAdapter = ViewSeriesListAdapter(mContext)
        include_series_finder_list.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = viewSeriesListAdapter
    }

    /**
     * Gives the skeleton grid the same two columns as the real list, so placeholders line up with
     * real items.
     */
    private fun setupSkeletonRecycleListView() {
        include_series_finder_list_skeleton.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            GridLayoutManager(this, 2)
    }

    /**
     * Existing listeners are removed first, so repeated filter responses never stack several
     * load-more listeners on the same grid.
     */
    private fun addScrollListener() {
        include_series_finder_list.findViewById<RecyclerView>(R.id.recycle_list_common).clearOnScrollListeners()
        //Add Scroll Listener for loadMore
        mySeriesFinderListGenericScrollListener =
            object : GenericScrollListener(myLayoutManager as GridLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // A null or empty next URL means there is no further page, so no request is
                    // made. The log line is written either way.
                    if (!getLoadSeriesFinderListNextURL.isNullOrEmpty())
                        seriesFinderVM.setFilterNextUrl(getLoadSeriesFinderListNextURL!!)
                    Log.i("Series finder", "*** reached end ***")
                }
            }
        include_series_finder_list.findViewById<RecyclerView>(R.id.recycle_list_common).addOnScrollListener(
            mySeriesFinderListGenericScrollListener
        )
    }

    /**
     * The single entry point for requests. Results do not return here; they arrive through the
     * observer registered in onCreate.
     */
    private fun callRepository(requestQueryMap: MutableMap<String, String>) {
        seriesFinderVM.setFilter(requestQueryMap)
    }

    /**
     * The action type passed here is the value onFilterActionResult switches on to decide which
     * stored map to rebuild.
     */
    private fun callFilterView(
        getFilterItemList: MutableList<FilterDataModel>,
        filterActionTypes: FilterActionTypes
    ) {
        bottomSheetDialogWrapper.showBottomSheet(getFilterItemList, filterActionTypes)
    }

    /**
     * Finishes directly, with the same effect as the back button in onClick.
     */
    override fun onBackPressed() {
        this.finish()
    }

    /**
     * Rebuilds only the map for the given action type from the selected items, then merges all
     * three maps into a new request. Filter entries send the string "true" as their value, while
     * sort and category entries send filterRequestValue. For example, selected filters A and B
     * give {A: "true", B: "true"}.
     */
    override fun onFilterActionResult(
        resultItemList: List<FilterDataModel>,
        filterActionTypes: FilterActionTypes
    ) {
        bottomSheetDialogWrapper.hideBottomSheet()
        val buildRequestParamMap: MutableMap<String, String> =
            mutableMapOf()
        when (filterActionTypes) {
            FilterActionTypes.SERIES_FINDER_FILTER -> {
                buildFilterRequestParamMap.clear()
                resultItemList.forEach {
                    if (it.isSelected == true) {
                        buildFilterRequestParamMap.put(
                            it.filterRequestName!!,
                            it.isSelected.toString()
                        )
                    }
                }
            }
            FilterActionTypes.SERIES_FINDER_SORT -> {
                buildSortRequestParamMap.clear()
                resultItemList.forEach {
                    if (it.isSelected == true) {
                        buildSortRequestParamMap.put(
                            it.filterRequestName!!, it.filterRequestValue.toString()
                        )
                    }
                }
            }
            FilterActionTypes.SERIES_FINDER_CATEGORY_SORT -> {
                buildCategorySortRequestParamMap.clear()
                resultItemList.forEach {
                    if (it.isSelected == true) {
                        buildCategorySortRequestParamMap.put(
                            it.filterRequestName!!, it.filterRequestValue.toString()
                        )
                    }
                }
                // A category change also resets the sort to release date. So the request becomes
                // the current filters, plus the release-date pair, plus {Category: slug}.
                makeReleaseDateAsDefault()
            }
        }

        buildRequestParamMap.putAll(buildFilterRequestParamMap)
        buildRequestParamMap.putAll(buildSortRequestParamMap)
        buildRequestParamMap.putAll(buildCategorySortRequestParamMap)

        callRepository(buildRequestParamMap)
    }

    /**
     * Marks only the sort item whose name exactly matches SeriesFinderSortNameReleaseDate
     * (case-sensitive) as selected and deselects all others. The sort map is replaced with that
     * item's pair. If no item matches, every item ends up deselected and the sort map is left
     * unchanged.
     */
    private fun makeReleaseDateAsDefault() {
        for (filterItem in seriesFinderSortItemList) {
            if (filterItem.filterRequestName.equals(
                    SeriesFinderSortNameReleaseDate,
                    ignoreCase = false
                )
            ) {
                filterItem.isSelected = true
                buildSortRequestParamMap.clear()
                buildSortRequestParamMap.putAll(
                    mutableMapOf(
                        filterItem.filterRequestName!! to
                                filterItem.filterRequestValue!!
                    )
                )
            } else
                filterItem.isSelected = false
        }
    }

    /**
     * Each category becomes a single-select entry with request name "Category" and value nameSlug,
     * and only index 0 starts selected. This matches the default category that onCreate sends in
     * its first request.
     */
    private fun loadCategoryFilterList() {
        // Clear the list to avoid additive grouping categories
        seriesFinderCategoryFilterItemList.clear()

        // Set Series Category Sort List
        for ((i, value) in fetchedCategoryItems.withIndex()) {
            seriesFinderCategoryFilterItemList.add(
                FilterDataModel(
                    filterName = value.name,
                    type = 1,
                    isSelected = if (i == 0) true else false,
                    rightDrawable = R.drawable.ic_unselected,
                    rightDrawableSelectState = R.drawable.ic_selected,
                    filterRequestName = "Category",
                    selectableType = GroupingType.SINGLE,
                    groupName = "category",
                    filterRequestValue = value.nameSlug
                )
            )
        }

    }

    /**
     * Dispatches by view id. A null view matches no branch and does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btn_series_finder_filters -> {
                callFilterView(seriesFinderFilterItemList, FilterActionTypes.SERIES_FINDER_FILTER)
            }
            R.id.btn_series_finder_sort_filters -> {
                callFilterView(seriesFinderSortItemList, FilterActionTypes.SERIES_FINDER_SORT)
            }
            R.id.btn_series_finder_category_filters -> {
                callFilterView(
                    seriesFinderCategoryFilterItemList,
                    FilterActionTypes.SERIES_FINDER_CATEGORY_SORT
                )
            }
            R.id.ib_milestone_back -> {
                this.finish()
            }
            R.id.ib_search -> {
                // Opens the bar only when it is hidden, so repeated taps do not replay the
                // slide-down animation. The keyboard is then shown for the search field.
                if (tr_search_bar.visibility != View.VISIBLE) {
                    tr_search_bar.visibility = View.VISIBLE
                    tr_search_bar.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.bounce_sliding_down
                        )
                    )
                    utility.setKeyboardShowOrHide(et_series_finder_search, this, true)
                }
            }
            R.id.btn_search_cancel -> {
                // The slide-up animation starts before the bar is set to GONE, and the keyboard is
                // hidden afterwards.
                if (tr_search_bar.visibility == View.VISIBLE) {
                    tr_search_bar.startAnimation(
                        AnimationUtils.loadAnimation(
                            this,
                            R.anim.slide_up
                        )
                    )
                    tr_search_bar.visibility = View.GONE
                    utility.setKeyboardShowOrHide(et_series_finder_search, this, false)
                }
            }
        }
    }

    /**
     * Opens the detail screen with a shared-element transition from the tapped view, matched by
     * the string resource name. It passes the series item and the open-pack flag set to true.
     */
    override fun onSeriesItemClickListener(view: View, seriesItem: SeriesItems?) {
        val intent = Intent(this, SeriesDetailActivity::class.java)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            this, view,
            resources.getString(R.string.shared_element_series_details)
        )
        intent.putExtra(
            Constants.INTENT_KEY_SHOW_OPEN_PACK_SECTION,
            true
        ) // intent to identify whether the open pack section should be displayed or not
        intent.putExtra(
            Constants.INTENT_KEY_SERIES_ITEM,
            seriesItem
        )
        startActivity(intent, options.toBundle())
    }

    /**
     * Position clicks are part of the listener interface but take no action on this screen.
     */
    override fun onSeriesItemPositionClickListener(
        view: View,
        categoryItemPosition: Int?,
        seriesItemPosition: Int?
    ) {
    }
}
