/*
 * Shows the prints of one series in a two-column grid and lets the user filter, sort and favorite
 * them. onCreateView reads the series and trade flag from the arguments, resets the shared filter
 * and sort maps, observes the view model and requests the prints. The observer routes each
 * Resource by status and then by request type. A successful fetch is cached in shared preferences
 * under "OWNED_CARD_LIST", and each filter pass rebuilds the shown list from that cache rather
 * than from the adapter. Favorite responses update both the in-memory list and the cached copy, so
 * later filter passes keep the new state.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentCardsBinding
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.SeriesPrintAdapter
import com.vellera.aos.presentation.views.seriesdetail.views.OwnedCardsFilterBottomSheet
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.ItemOffsetDecoration
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.ActiveTypes
import com.vellera.aos.utilities.enums.FilterType
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.ActionItemClickListener
import com.vellera.aos.utilities.listeners.FilterItemClickListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.MarkPiecesFavoriteRequestParams
import com.vellera.data.networking.model.SeriesPrintsRequestParams
import com.vellera.data.networking.model.response.MarkFavoriteResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.utility.enum_.RequestTypesEnum
import org.koin.android.ext.android.inject

/**
 * Passes itself to SeriesPrintAdapter, and position callbacks index that adapter's list. Filter
 * and action callbacks arrive from the bottom sheet opened in callFilters.
 */
class CardsFragment : Fragment(), FilterItemClickListener, ActionItemClickListener {

    private lateinit var cardsFragmentBinding: FragmentCardsBinding
    private lateinit var ownedCardsFilterBottomSheet: OwnedCardsFilterBottomSheet
    /**
     * Created in setupRecycleListView. Both the success path and the favorite path use it, so it
     * must exist before any response is handled.
     */
    lateinit var seriesPrintAdapter: SeriesPrintAdapter
    /**
     * Read from the arguments. When true, the filter button is hidden and the flag is passed to
     * the adapter's setData on every list update.
     */
    private var startTrade: Boolean = false
    private var viewName = "CardsFragment"
    /**
     * Replaced in onCreateView by the series passed in the arguments. The adapter receives this
     * same instance.
     */
    private var seriesItem: SeriesItems = SeriesItems()
    private var seriesID = ""
    private val cardFragmentVM: CardsFragmentVM by inject()
    companion object {
        fun newInstance() = CardsFragment()

        // These maps live in the companion, so every instance shares them and they outlive the
        // fragment. onCreateView refills them, and their insertion order sets the order in which
        // filters and sorts are applied.
        var sortingStatusMap = mutableMapOf<FilterType, String>()
        // Each filter holds one of the state strings: inactive, active default, or, for UNOWNED,
        // active additional 1.
        var filtersStatusMap = mutableMapOf<FilterType, String>()
    }

    private val myProgressDialog: MyProgressDialog by inject()
    private val utility: Utility by inject()
    private val dbUtility: DBUtility by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    /**
     * Holds whatever list is on screen: the full fetch or the latest filter result. Favorite
     * responses look up the piece only in this list.
     */
    private var seriesPrintsListData = mutableListOf<SeriesPrintsData>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        cardsFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_cards, container, false)
        cardsFragmentBinding.cardFragmentVm = cardFragmentVM
        // Both arguments must be present, because casting a missing series item or a missing trade
        // flag to a non-null type throws.
        seriesItem = arguments?.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems
        seriesID = seriesItem.id
        startTrade = arguments?.getBoolean(Constants.INTENT_KEY_START_TRADE) as Boolean
        Log.i(viewName, seriesID)

        //Set Filter Map Data
        filtersStatusMap[FilterType.FAVORITE] = getString(R.string.state_inactive)
        // Every filter starts inactive, so a new screen shows everything even though a previous
        // instance may have left active values in the shared map.
        filtersStatusMap[FilterType.UNOWNED] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.OWNED] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.DUPLICATE] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.COMMON] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.UNCOMMON] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.RARE] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.VERY_RARE] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.EXTRA_RARE] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.CHASE] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.VARIANT] = getString(R.string.state_inactive)
        filtersStatusMap[FilterType.LEGENDARY] = getString(R.string.state_inactive)

        //Sorting Map
        //Alphabetical
        sortingStatusMap[FilterType.ALPHABETICAL] = getString(R.string.state_inactive)
        //Rarity
        sortingStatusMap[FilterType.RARITY] = getString(R.string.state_inactive)
        //Copies owned
        sortingStatusMap[FilterType.COPIES_OWNED] = getString(R.string.state_inactive)
        //Series order
        sortingStatusMap[FilterType.SERIES_ORDER] = getString(R.string.state_active_default)
        // The observer handles both plain Resource values and Pair values that carry a piece id.
        cardFragmentVM.requestObserver.observe(viewLifecycleOwner, observer)
        // A logged-in user with a non-null access token is required, or the `!!` throws.
        callRepository(seriesID, dbUtility.getUserDetails()?.accessToken!!)
        // The adapter is created only after the request is started. The success handler relies on
        // it being in place before a result arrives.
        setupRecycleListView()
        return cardsFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In trade mode the whole filter container is hidden, so callFilters cannot be reached
        // from this button.
        if (startTrade) cardsFragmentBinding.flFilterBtn.visibility = View.GONE
        val cardFiltersButton = requireView().findViewById<Button>(R.id.btn_card_filters)
        cardFiltersButton.setOnClickListener {
            callFilters()
        }
    }

    private fun setupRecycleListView() {
        // Two vertical columns of varying item height. The decoration adds a spacing taken from
        // the 11dp dimension resource.
        cardsFragmentBinding.rvOwnedCardListView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        cardsFragmentBinding.rvOwnedCardListView.addItemDecoration(
            ItemOffsetDecoration(
                requireContext(),
                R.dimen.my_dimen_11dp
            )
        )
        seriesPrintAdapter = SeriesPrintAdapter(requireActivity(), this, seriesItem)
        cardsFragmentBinding.rvOwnedCardListView.adapter = seriesPrintAdapter
    }

    private fun callRepository(seriesId: String, token: String) {
        // Only the series id goes into the request parameters.
        cardFragmentVM.setSeriesPrintsParam(SeriesPrintsRequestParams(seriesId))
    }

    /**
     * Toggles between the placeholder and the list, so exactly one of the two is visible.
     */
    private fun showEmptyListPlaceholder(isDataEmpty: Boolean) {
        if (isDataEmpty) {
            cardsFragmentBinding.tradePrintsEmptyPlaceholderLayout.visibility = View.VISIBLE
            cardsFragmentBinding.rvOwnedCardListView.visibility = View.GONE
        } else {
            cardsFragmentBinding.tradePrintsEmptyPlaceholderLayout.visibility = View.GONE
            cardsFragmentBinding.rvOwnedCardListView.visibility = View.VISIBLE
        }
    }

    //Observer
    private val observer = Observer<Any> { response ->
        var pieceId: String? = null
        val responseValue: Resource<*>
        // A Pair carries the Resource first and the id of the favorited piece second. Any other
        // value must itself be a Resource, or the cast throws.
        if (response is Pair<*, *>) {
            responseValue = response.first as Resource<*>
            pieceId = response.second as String?
        } else {
            responseValue = response as Resource<*>
        }
        when (responseValue.status) {
            Status.SUCCESS -> {
                updateSuccessText(responseValue, pieceId)
            }

            Status.ERROR -> {
                // An error Resource must carry a message, or the `!!` throws.
                showError(responseValue.message!!)
            }

            Status.LOADING -> showLoading(responseValue)
            else -> {

            }
        }
    }

    //Success Function
    private fun updateSuccessText(response: Resource<*>, pieceId : String? = null) {
            // Dismissed first, so every success, whatever its request type, clears the loading
            // dialog.
            myProgressDialog.dismissDialog()
            if (response.requestTypeEnum == RequestTypesEnum.GET_SERIES_PRINTS) {
                // The data must be an ArrayList of prints. The cache gets a copy, and every later
                // filter pass reads from that copy.
                if ((response.data as ArrayList<SeriesPrintsData>).isNotEmpty()) {
                    seriesPrintsListData = response.data as MutableList<SeriesPrintsData>

                    //Store Data to Shared Preference
                    sharedPreferenceUtilities.putListObject(
                        "OWNED_CARD_LIST",
                        ArrayList(seriesPrintsListData)
                    )
                    // The Boolean returned by setData decides whether the empty placeholder is
                    // shown.
                    showEmptyListPlaceholder(seriesPrintAdapter.setData(seriesPrintsListData, startTrade))
                } else {
                    // An empty response empties the cached list, so no filter or sort brings back
                    // an earlier series' cards. The adapter data stays unchanged.
                    sharedPreferenceUtilities.putListObject("OWNED_CARD_LIST", ArrayList<SeriesPrintsData>())
                    showEmptyListPlaceholder(false)
                }
                // On an empty response this logs the size of the previously held list, since that
                // list is not replaced.
                Log.i("Success", seriesPrintsListData.size.toString())
            } else if (response.requestTypeEnum == RequestTypesEnum.MARK_PIECES_FAVORITE) {
                val resp = response.data as MarkFavoriteResponseData
                // pieceId must parse as an Int and match a card in the shown list. Otherwise
                // indexOfFirst returns -1 and the indexing throws.
                val itemPosition = seriesPrintsListData.indexOfFirst { it.id == pieceId?.toInt() }
                // A missing payload or a missing favorited flag counts as false.
                val status = resp.payload?.favorited == true
                seriesPrintsListData[itemPosition].favorite = status
                // The cached copy is updated separately, so that the next filter pass, which reads
                // only the cache, shows the new favorite state.
                updateStoredSeriesPrintList(pieceId,status)
                // The whole grid is redrawn, because only the list entry changed and no position
                // is passed to the adapter.
                seriesPrintAdapter.notifyDataSetChanged()
            }

        }

    private fun showError(message: String) {
        // On error the list stays visible and the placeholder stays hidden.
        showEmptyListPlaceholder(false)
        myProgressDialog.dismissDialog()
        utility.showSnackBar(requireContext(),message, SnackBarEnum.ERROR)
        Log.i("Error", message)
    }

    private fun showLoading(response: Resource<*>) {
        // Stays up until a success or an error response dismisses it.
        myProgressDialog.progressDialog(
            requireActivity(),
            requireContext().getString(R.string.msg_loading_cards),
            true,
            ProgressBarType.NEON_MOB_PROGRESS
        )
    }

    private fun updateStoredSeriesPrintList(pieceId: String?, status: Boolean) {
        // Reads the full cached list, not the filtered one, so the favorite change survives any
        // filter that is active at the time.
        val getSeriesPrintList = sharedPreferenceUtilities.getListObject(
            "OWNED_CARD_LIST",
            SeriesPrintsData::class.java
        ) as List<SeriesPrintsData>

        val itemPosition = getSeriesPrintList.indexOfFirst { it.id == pieceId?.toInt() }
        // Like the in-memory update, this requires the piece to exist in the cache, or index -1
        // throws.
        getSeriesPrintList[itemPosition].favorite = status
        sharedPreferenceUtilities.putListObject(
            "OWNED_CARD_LIST",
            ArrayList(getSeriesPrintList)
        )
    }

    private fun updateRecycleViewListData(getSeriesPrintList: List<SeriesPrintsData>) {
        // The filter result becomes the shown list. An empty result is replaced by a fresh mutable
        // list before it reaches the adapter.
        seriesPrintsListData = if (getSeriesPrintList.isNotEmpty()) {
            getSeriesPrintList as MutableList<SeriesPrintsData>
        } else { mutableListOf() }
        showEmptyListPlaceholder(seriesPrintAdapter.setData(seriesPrintsListData,startTrade))
    }

    //Filter Functions
    private fun callFilters() {
        // Shown as a child fragment, and kept in a field so the action callbacks can dismiss it.
        // Those callbacks require callFilters to have run first.
        ownedCardsFilterBottomSheet = OwnedCardsFilterBottomSheet.newInstance(false)
        ownedCardsFilterBottomSheet.show(childFragmentManager,"OwnedCardsFilterBottomSheet")
    }

    override fun onFilterItemClickListener(filterType: FilterType, activeTypes: ActiveTypes) {
        // Each listed type triggers a full re-run over the cached list. OWNED, and any type not
        // listed, causes no update.
        when(filterType) {
            FilterType.FAVORITE,
            FilterType.UNOWNED,
            FilterType.DUPLICATE,
            FilterType.COMMON,
            FilterType.UNCOMMON,
            FilterType.RARE,
            FilterType.VERY_RARE,
            FilterType.EXTRA_RARE,
            FilterType.CHASE,
            FilterType.VARIANT,
            FilterType.LEGENDARY,
            FilterType.ALPHABETICAL,
            FilterType.RARITY,
            FilterType.COPIES_OWNED,
            FilterType.SERIES_ORDER -> {
                applyFilterConditions()
            }
            else -> {

            }
        }
    }

    private fun applyFilterConditions() {
        // Each pass starts again from the full cached fetch, so filters never stack on an earlier
        // filtered result.
        var getSeriesPrintList = sharedPreferenceUtilities.getListObject(
            "OWNED_CARD_LIST",
            SeriesPrintsData::class.java
        ) as MutableList<SeriesPrintsData>

        //Check if there is active filters
        var noneSet = false
        // Rarity filters form a union. For example, if COMMON and RARE are both active, filterList
        // gets the common cards followed by the rare ones. noneSet becomes true as soon as any
        // rarity filter is active.
        val filterList = mutableListOf<SeriesPrintsData>()
        for((k,v) in filtersStatusMap){
            when(k) {
                FilterType.COMMON -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_COMMON_0 })
                    }
                }
                FilterType.UNCOMMON -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_UNCOMMON_1 })
                    }
                }
                FilterType.RARE -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_LEVEL_RARE_2 })
                    }
                }
                FilterType.VERY_RARE -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_LEVEL_VERY_RARE_3 })
                    }
                }
                FilterType.EXTRA_RARE -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_LEVEL_EXTRA_RARE_4 })
                    }
                }
                FilterType.CHASE -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_LEVEL_CHASE_5 })
                    }
                }
                FilterType.VARIANT -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_LEVEL_VARIANT_6 })
                    }
                }
                FilterType.LEGENDARY -> {
                    if (v == getString(R.string.state_active_default)) {
                        noneSet = true
                        filterList.addAll(getSeriesPrintList.filter { it.rarity?.rarity == Constants.RARITY_LEVEL_LEGENDARY_7 })
                    }
                }
                else -> {}
            }
        }

        // If any rarity filter is active, its union replaces the list even when the union is
        // empty. With no rarity filter active, the full list passes through.
        if (filterList.size > 0 || noneSet) {
            getSeriesPrintList = filterList
        }

        // This buffer is reused by every later step. Each step builds `s` before clearing, because
        // getSeriesPrintList may already point at this same buffer.
        val mRecentFilterList = mutableListOf<SeriesPrintsData>()
        for((k,v) in filtersStatusMap){
            when(k) {
                //1. Check for Favorite
                FilterType.FAVORITE -> {
                    if (v == getString(R.string.state_active_default)) {
                        val s = getSeriesPrintList.filter { it.favorite == true  }
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList

                    }
                }
                //2. Check for Unowned & Owned
                FilterType.UNOWNED -> {
                    if (v == getString(R.string.state_active_default)) {
                        // Every card must have a non-null ownCount, or the `!!` throws.
                        val s = getSeriesPrintList.filter { it.ownCount!! == 0 }
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList

                    } else if (v == getString(R.string.state_active_additional_1)) {
                        // The UNOWNED key also carries the owned filter. Its additional state
                        // keeps cards with at least one copy.
                        val s = getSeriesPrintList.filter { it.ownCount!! >= 1 }
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList
                    }
                }
                //3. Check for Duplicate
                FilterType.DUPLICATE -> {
                    if (v == getString(R.string.state_active_default)) {
                        // Keeps only cards with two or more copies, and narrows whatever the
                        // earlier steps left.
                        val s = getSeriesPrintList.filter { it.ownCount!! > 1 }
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList
                    }
                }
                else -> {}
            }
        }
        // Sorts run in map insertion order, and each one is stable. When several are active, the
        // last one decides the order, and earlier sorts only break ties.
        for((k,v) in sortingStatusMap){
            when(k) {
                FilterType.ALPHABETICAL -> {
                    if (v == getString(R.string.state_active_default)) {
                        val s = getSeriesPrintList.sortedBy { it.name }
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList
                    }
                }
                FilterType.RARITY -> {
                    if (v == getString(R.string.state_active_default)) {
                        // Compares the text form of the rarity, so a null rarity sorts as the
                        // string "null".
                        val s = getSeriesPrintList.sortedBy { "${ it.rarity?.rarity.toString() }" }
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList
                    }
                }
                FilterType.COPIES_OWNED -> {
                    if (v == getString(R.string.state_active_default)) {
                        // Gives descending order. For example, ownCount values 2, 0, 5 come out as
                        // 5, 2, 0. Reversing also flips the input order of ties.
                        val s = getSeriesPrintList.sortedBy { it.ownCount }.reversed()
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList
                    }
                }
                FilterType.SERIES_ORDER -> {
                    if (v == getString(R.string.state_active_default)) {
                        // The default sort, active from onCreateView onward and restored by the
                        // negative action.
                        val s = getSeriesPrintList.sortedBy { it.id }
                        mRecentFilterList.clear()
                        mRecentFilterList.addAll(s)
                        getSeriesPrintList = mRecentFilterList
                    }
                }
                else -> {}
            }
        }

        // Pushes the result to the adapter and updates the placeholder.
        updateRecycleViewListData(getSeriesPrintList)
    }

    override fun onActionItemClickListener(actionTypes: ActionTypes) {
        when (actionTypes) {
            ActionTypes.POSITIVE -> {
                // Only closes the sheet. Filters were already applied as each item was clicked.
                ownedCardsFilterBottomSheet.dismiss()
            }

            ActionTypes.NEGATIVE -> {
                // Only existing keys are reassigned, so writing into the map while iterating it
                // does not change its structure.
                for((k,v) in sortingStatusMap){
                    when(k) {
                        FilterType.SERIES_ORDER -> {
                            sortingStatusMap[k] = getString(R.string.state_active_default)
                        }
                        else -> {
                            sortingStatusMap[k] = getString(R.string.state_inactive)
                        }
                    }
                }
                for((k,_) in filtersStatusMap) {
                    filtersStatusMap[k] = getString(R.string.state_inactive)
                }
                // Rebuilds the list from the cache with series order only, then closes the sheet.
                applyFilterConditions()
                ownedCardsFilterBottomSheet.dismiss()
            }

            else -> {}
        }
    }

    override fun onActionItemPositionClickListener(
        actionTypes: ActionTypes,
        view: View,
        position: Int
    ) {
        // Only the wish-list action is handled. It sends the card's id as a String, and the
        // response comes back through the same observer.
        when (actionTypes) {
            ActionTypes.ADD_WISH_LIST -> {
                // position indexes the adapter's own list, which in trade mode holds only the
                // cards to trade for. That keeps positions valid after filtering and sorting.
                cardFragmentVM.setMarkPiecesFavoriteParam(
                    MarkPiecesFavoriteRequestParams(
                        seriesPrintAdapter.fetchSeriesPrintList[position].id.toString()
                    )
                )
            }
            else -> {}
        }
    }

}
