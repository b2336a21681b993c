/*
 * Shows a refreshable, paged list of categories inside CollectTabbedActivity, with the first
 * category fed to a series view pager. onCreateView builds the binding and list, starts observing
 * collectVM.requestObserver and requests the first category page. The observer sends each Resource
 * to a success, error or loading handler according to its status and request type. Scrolling to
 * the end requests the page in the shared nextUrl. Pull-to-refresh first issues a current-user
 * request, and that request's success resets the list and asks for the first page again.
 */
package com.vellera.aos.presentation.views.collect.fragments.collect

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellera.aos.MyApplication
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentCollectBinding
import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivity
import com.vellera.aos.presentation.views.collect.activities.SeriesListActivity
import com.vellera.aos.presentation.views.collect.fragments.collect.adapter.CategoryListAdapter
import com.vellera.aos.presentation.views.components.viewpager.SeriesViewPagerFragment
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.presentation.views.seriesfinder.SeriesFinderActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.getScreenSizeInDp
import com.vellera.aos.utilities.MyExtensions.getScreenSizeInPixels
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.FirstOpenPack
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.BottomNavigationSelectedListener
import com.vellera.aos.utilities.listeners.CategoryListResponseListener
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.aos.utilities.listeners.SeriesItemClickListener
import com.vellera.aos.utilities.listeners.SeriesListResponseListener
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.CollectListRequestParams
import com.vellera.data.networking.model.CurrentUserRequestParams
import com.vellera.data.networking.model.response.CategoryItems
import com.vellera.data.networking.model.response.ResponseCategoryData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.utility.enum_.RequestTypesEnum

import java.io.Serializable

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements several listener interfaces so adapters and the host can call back into it. Several
 * methods cast activity to CollectTabbedActivity, so hosting it in any other activity throws
 * ClassCastException.
 */
class CollectFragment : Fragment(), SeriesListResponseListener, SeriesItemClickListener,
        CategoryListResponseListener, ItemClickListener, BottomNavigationSelectedListener {

    private val collectVM: CollectVM by viewModel()
    private val utility: Utility by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    /**
     * Assigned in onCreateView; every other member touching the view goes through it, so none of
     * them may run before that.
     */
    lateinit var collectFragmentBinding: FragmentCollectBinding
    /**
     * Replaced with a new instance each time setupCategoryListView runs, so any outside reference
     * to an earlier adapter stops matching what the RecyclerView shows.
     */
    lateinit var categoryListAdapter: CategoryListAdapter
    private var viewName: String = "CollectFragment"
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Kept as a field so addScroll can detach the previous listener before attaching a new one.
     */
    lateinit var myCategoryListScrollListener: GenericScrollListener
    /**
     * Looked up in onViewCreated. If that lookup fails it stays uninitialized and
     * attachSeriesViewPagerFragment's catch block absorbs the resulting exception.
     */
    lateinit var seriesViewPagerFragment: SeriesViewPagerFragment


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        collectFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_collect, container, false)
        collectFragmentBinding.collectfragmentvm = collectVM
        pullToRefresh()
        setupCategoryListView()
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed even
        // though the fragment may live on.
        collectVM.requestObserver.observe(
                viewLifecycleOwner,
                observer
        )

        // Requests the first page of 20 categories. Later pages come from nextUrl.
        callRepository("api/categories/?page_size=20")

        // These stay null when the fragment is not attached to an activity, because of the safe
        // calls.
        MyApplication.screenWidthInPixels = activity?.getScreenSizeInPixels()?.x
        MyApplication.screenHeightInDp = activity?.getScreenSizeInDp()?.y
        MyApplication.screenWidthInDp = activity?.getScreenSizeInDp()?.x

        return collectFragmentBinding.root
    }

    override fun onStart() {

        super.onStart()

        // Only the UPDATE_PENDING value of the stored open-pack status causes a redraw; the
        // adapter's current data is redrawn and nothing is refetched.
        if (sharedPreferenceUtilities.getString(
                        "OPEN_PACK_SUCCESS"
                ) == FirstOpenPack.UPDATE_PENDING.statusType) {

            categoryListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only logs when the view becomes visible; allowApiCall is ignored.
     */
    override fun onFragmentViewDisplay(isShowing: Boolean, allowApiCall: Boolean) {
        if (isShowing) {
            Log.i("CollectFragment", isShowing.toString())
        }
    }

    /**
     * Handles successful responses. A COLLECT result fills the list, and a CURRENT_USER result
     * starts a full reload.
     */
    private fun updateSuccessText(getData: Resource<Any>?) {
        var responseCategoryData: ResponseCategoryData?

        when (getData?.requestTypeEnum) {
            RequestTypesEnum.COLLECT -> {
                responseCategoryData = (getData.data as ResponseCategoryData)
                responseCategoryData.categoryList.let {
                    val categoryItemsList = it
                    // Schedules the refresh indicator and loader to hide, then clears the adapter,
                    // even when the returned list is empty.
                    reloadList(false)
                    categoryListAdapter.clearData()
                    if (!it.isNullOrEmpty()) {

                        Log.i("category count", categoryItemsList.size.toString())
                        // Stored in the companion object, so the next onLoadMore requests this
                        // page's successor.
                        nextUrl = responseCategoryData.next
                        // An empty fetchedCategoryItems is treated as the first page of a fresh
                        // load.
                        if (CollectTabbedActivity.fetchedCategoryItems.size <= 0) {
                            // The first category feeds the series view pager, the rest go to the list
                            (activity as CollectTabbedActivity).seriesViewPagerItem = it[0]
                            // For example, with five categories, category 0 goes to the pager and
                            // the adapter receives the remaining four. The removal changes the
                            // response's own list.
                            categoryItemsList.removeAt(0)
                            attachSeriesViewPagerFragment(false)
                            categoryListAdapter.setData(categoryItemsList)
                            (activity as CollectTabbedActivity).onProcessCompleted(
                                    true,
                                    "success"
                            )
                        } else {
                            categoryListAdapter.setData(categoryItemsList)
                        }
                    }
                }
            }
            // Reached after a pull-to-refresh. reloadList(true) rebuilds the list and requests the
            // categories again.
            RequestTypesEnum.CURRENT_USER -> {
                reloadList(true)
            }
            else -> {
            }
        }
    }

    /**
     * The indicators are hidden for every error type, but only COLLECT errors with a non-null
     * message show a snackbar.
     */
    private fun showError(getData: Resource<Any>?) {
        reloadList(false)
        when (getData?.requestTypeEnum) {
            RequestTypesEnum.COLLECT -> {
                getData.message?.let {
                    utility.showSnackBar(requireContext(), it, SnackBarEnum.ERROR)
                }
            }
            RequestTypesEnum.CURRENT_USER -> {

            }
            else -> {
            }
        }
    }

    private fun showLoading() {

    }

    private fun setupCategoryListView() {
        // Also runs on every refresh, replacing the layout manager, adapter and scroll
        // listener.
        layoutManager = LinearLayoutManager(requireActivity())
        collectFragmentBinding.includedLayout.rvCategoryListView.layoutManager = layoutManager
        // Passes this fragment as the listener, so the adapter's clicks reach onItemClickListener
        // and onSeriesItemPositionClickListener.
        categoryListAdapter = CategoryListAdapter((activity as CollectTabbedActivity), this)
        collectFragmentBinding.includedLayout.rvCategoryListView.adapter = categoryListAdapter
        addScroll()
    }

    private fun addScroll() {
        // Without this removal, each refresh would stack another listener, and one scroll to the
        // end would fire several page requests.
        if (::myCategoryListScrollListener.isInitialized) {
            collectFragmentBinding.includedLayout.rvCategoryListView.removeOnScrollListener(
                    myCategoryListScrollListener
            )
        }
        myCategoryListScrollListener = object : GenericScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // A null or empty nextUrl means no further page, so scrolling only logs.
                if (!nextUrl.isNullOrEmpty()) {
                    callRepository(nextUrl!!)
                }

                Log.i("Category list", "*** reached end *** $nextUrl")
            }
        }
        collectFragmentBinding.includedLayout.rvCategoryListView.addOnScrollListener(
                myCategoryListScrollListener
        )
    }

    /**
     * Only wraps the URL and hands it to the view model. The response reaches this fragment as a
     * Resource through the observer.
     */
    fun callRepository(url: String) {
        collectVM.setCategoryParam(CollectListRequestParams(url))
    }

    private fun callCurrentUserRepository() {
        collectVM.setCurrentUserParam(CurrentUserRequestParams())
    }

    /**
     * Every result comes through here and is sent on by status. LOADING reaches an empty handler,
     * and other statuses are ignored.
     */
    private val observer = Observer<Resource<Any>> { getData ->
        when (getData.status) {
            Status.SUCCESS -> {
                updateSuccessText(getData)
            }
            Status.ERROR -> {
                showError(getData)
            }
            Status.LOADING -> {
                showLoading()
            }
            else -> {
                //Do nothing
            }
        }
    }

    private fun pullToRefresh() {
        // Refreshing does not request categories directly. The current-user request must succeed
        // first, and a failure only hides the indicators.
        collectFragmentBinding.includedLayout.srlCategoryRefreshLayout.setOnRefreshListener {
            callCurrentUserRepository()
        }
    }

    /**
     * Pass true to reset and refetch, or false to hide the progress UI.
     */
    private fun reloadList(setProgressing: Boolean) {
        if (setProgressing) {
            // Clears the old adapter before setupCategoryListView replaces it with an empty one.
            // It also reattaches the scroll listener, which is bound to the new layout manager.
            categoryListAdapter.clearData()
            setupCategoryListView()
            collectFragmentBinding.includedLayout.srlCategoryRefreshLayout.isRefreshing = true
            collectFragmentBinding.includedLayout.llCategoryLoading.visibility =
                    View.VISIBLE
            // Call category repository
            callRepository("api/categories/?page_size=20")
        } else {
            // Hide the refresh indicator and loader after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                collectFragmentBinding.includedLayout.srlCategoryRefreshLayout.isRefreshing =
                        false
                collectFragmentBinding.includedLayout.llCategoryLoading.visibility =
                        View.GONE
            }, 2000L)
        }
    }

    override fun onCategoryResponseStatus(status: Boolean, lastPositionToUpdate: Int) {

    }

    /**
     * Any series-list response, successful or not, redraws the whole adapter; itemPosition is not
     * used.
     */
    override fun onSeriesListResponseStatus(status: Boolean, itemPosition: Int) {
        categoryListAdapter.notifyDataSetChanged()
    }

    override fun onSeriesItemClickListener(view: View, seriesItem: SeriesItems) {
    }

    override fun onSeriesItemPositionClickListener(
            view: View,
            categoryItemPosition: Int?,
            seriesItemPosition: Int?
    ) {

        // Ignores clicks until categories exist. The null assertions throw if either position is
        // null.
        if (CollectTabbedActivity.fetchedCategoryItems.size > 0) {

            // Opens the detail screen only if the clicked category has at least one sub-series.
            if (CollectTabbedActivity.fetchedCategoryItems[categoryItemPosition!!].subSeriesList.size > 0) {

                Log.i(viewName, "Category: $categoryItemPosition" + "Series: $seriesItemPosition")

                var intent = Intent(requireActivity(), SeriesDetailActivity::class.java)
                // Uses the named shared element so the clicked view animates into the detail
                // screen.
                val options = ActivityOptions.makeSceneTransitionAnimation(
                        activity as CollectTabbedActivity,
                        view,
                        resources.getString(R.string.shared_element_series_details)
                )
                intent.putExtra(Constants.INTENT_KEY_SHOW_OPEN_PACK_SECTION, true)
                intent.putExtra(
                        Constants.INTENT_KEY_SERIES_ITEM,
                        CollectTabbedActivity.fetchedCategoryItems[categoryItemPosition].subSeriesList[seriesItemPosition!!]
                )
                startActivity(intent, options.toBundle())
            }
        }
    }

    override fun onItemClickListener(view: View, itemPosition: Int) {
        // itemPosition indexes fetchedCategoryItems directly, so it must match the order the
        // adapter displays.
        if (CollectTabbedActivity.fetchedCategoryItems[itemPosition].isSeriesListAvailable) {

            var intent = Intent(requireActivity(), SeriesListActivity::class.java)
            intent.putExtra(Constants.INTENT_KEY_CATEGORY_ITEM_POSITION, itemPosition)
            intent.putExtra(
                    Constants.INTENT_KEY_CATEGORY_ITEM,
                    CollectTabbedActivity.fetchedCategoryItems[itemPosition]
            )
            startActivity(intent)
        }
    }

    /**
     * The try block covers both the button lookup and the fragment lookup. A failure in either is
     * only logged, leaving later calls to cope with the missing fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Call Series view pager
        try {
            requireView().findViewById<Button>(R.id.btn_series_finder).setOnClickListener {
                var intent = Intent(requireActivity(), SeriesFinderActivity::class.java)
                intent.putExtra(
                        Constants.INTENT_KEY_CATEGORY_ITEM,
                        (activity as CollectTabbedActivity).seriesViewPagerItem as Serializable
                )
                startActivity(intent)
            }
            seriesViewPagerFragment =
                    childFragmentManager.findFragmentById(R.id.fv_collect_view_pager) as SeriesViewPagerFragment
        } catch (e: Exception) {
            Log.e(viewName, e.localizedMessage)
        }
    }

    /**
     * Called with false from the first-page branch, giving the pager fragment its category once
     * the data exists.
     */
    private fun attachSeriesViewPagerFragment(setOpenPackSection: Boolean) {
        try {
            seriesViewPagerFragment.callRepository(
                    setOpenPackSection,
                    (activity as CollectTabbedActivity).seriesViewPagerItem
            )
        } catch (e: Exception) {
            Log.e(viewName, e.localizedMessage)
        }
    }

    companion object {
        /**
         * Shared by every instance and kept after the view is recreated, so a new fragment starts
         * out with the previous instance's next-page URL.
         */
        var nextUrl: String? = null
    }

}
