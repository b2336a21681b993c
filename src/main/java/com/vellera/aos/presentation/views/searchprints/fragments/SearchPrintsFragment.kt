/*
 * Lets the user search one trader's prints and return the chosen print to the fragment that opened
 * this screen. onCreate reads the launch arguments, picks which of the two users is searched, and
 * restores the last series, text key and filter states from static fields on TradeDetailFragment,
 * using the bidder or the responder set. onCreateView and onViewCreated build the list, wire the
 * filter toggles, the series picker and the text box, then send the first search and the series
 * request. Every filter, text or series change rebuilds the request and asks the view model for
 * page one. Scrolling asks for later pages, and both kinds of result arrive in
 * searchPrintsObserver, which uses the Boolean in the pair to choose between replacing the list
 * and appending to it. onStop writes the current state back to the static fields so the next
 * instance on the same side starts where this one ended.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentSearchPrintsBinding
import com.vellera.aos.presentation.views.components.popups.SearchSeriesPopup
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.searchprints.viewmodels.SearchPrintsViewModel
import com.vellera.aos.presentation.views.trade.TradeDetailListMainDialogActivity
import com.vellera.aos.presentation.views.trade.TradeDialogData
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.presentation.views.trade.tradedetail.adapters.TradeDetailListAdapter
import com.vellera.aos.presentation.views.trade.tradedetail.fragments.TradeDetailFragment
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.afterSearchTextChanged
import com.vellera.aos.utilities.MyExtensions.checkAndSetText
import com.vellera.aos.utilities.MyExtensions.hideKeyboard
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActiveTypes
import com.vellera.aos.utilities.enums.FilterType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.TradeDetailListClickListener
import com.vellera.data.networking.model.SearchPrintsParams
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.PrintEntity
import com.vellera.domain.entity.PrintListEntity
import com.vellera.domain.entity.SettMatrixEntity
import com.vellera.domain.entity.TradeAdapterInterface
import com.vellera.domain.model.Result
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The list adapter and the series popup are both handed this fragment as their listener, so item
 * taps, sticker taps and series picks come back through the override methods below.
 */
class SearchPrintsFragment : Fragment(), TradeDetailListClickListener {

    // The fragment that asked for the print. newInstance makes it the target, which the system
    // restores when it recreates this fragment.
    private val selectionInterface get() = targetFragment as SearchPrintFragmentInterface

    /**
     * Read from the launch arguments. searchForUserOne decides which id is searched and which is
     * the partner.
     */
    private var userIdOne: Int = 0
    private var userIdTwo: Int = 0
    /**
     * isBidderType picks the bidder or the responder set of static fields for restoring and saving
     * state. Both flags are also copied onto the print returned on selection.
     */
    var isBidderType: Boolean = false
    var isResponderType: Boolean = false
    /**
     * Not used here except to be passed back unchanged to onPrintSelect, so the caller knows which
     * slot the print fills.
     */
    var printInsertIndex: Int = 0
    /**
     * Assigned only in onResume and only when a tooltip is due, so onPause must check
     * isInitialized before removing it.
     */
    lateinit var runThrough: Runnable
    /**
     * Bound to the main looper, so the delayed tooltip runnable runs on the UI thread where it can
     * touch the activity.
     */
    private val tipHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the picked series settId as a string. It becomes "" when the picker is cleared, and it
     * is passed into every search request.
     */
    private var seriesSettIdSearch: String? = null
    /**
     * The free-text search key. It is updated from the text box before each text-driven search.
     */
    private var seriesKeySearch: String? = null
    lateinit var searchPrintsBinding: FragmentSearchPrintsBinding

    private lateinit var searchPrintsListAdapter: TradeDetailListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: GenericScrollListener
    private val searchPrintsViewModel by viewModel<SearchPrintsViewModel>()
    lateinit var skeletonLoader: SkeletonScreen
    /**
     * When true, userIdOne is the searched user. This also goes to the adapter and clears
     * isLastPrint on the selected print.
     */
    private var searchForUserOne = false
    private var pageTitle: String = "Search"
    /**
     * Maps each filter to its state string. onCreate replaces it with the map held on
     * TradeDetailFragment, and onStop stores it back. The click toggles and
     * buildFilterRequestParameter both read it.
     */
    var filtersStatusMap = mutableMapOf<FilterType, String>()
    /**
     * Rebuilt as a fresh ArrayList on every buildFilterRequestParameter call. It is typed as List,
     * so that method casts it to add entries.
     */
    var selectedFilters: List<FilterType> = ArrayList()

    /**
     * Filled by settMatrixObserver. While it is empty, tapping the series field shows an error
     * snackbar instead of the popup.
     */
    var settMatrixList: MutableList<SettMatrixEntity> = ArrayList()
    /**
     * Limits the series request to one automatic retry after a failure. A success resets it.
     */
    private var settMatrixRetried = false

    val toolTipPopUp by inject<ToolTipPopUp>()
    private val searchSeriesPopup by inject<SearchSeriesPopup>()
    private val utility by inject<Utility>()
    private val commonMemberFunction by inject<CommonMemberFunction>()

    val sharedPreferenceUtilities by inject<SharedPreferenceUtilities>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, every field keeps its default: index 0, both ids 0, and all flags
        // false.
        arguments?.apply {
            printInsertIndex = getInt(Constants.INTENT_KEY_PRINT_INSERT_INDEX)
            userIdOne = getInt(Constants.INTENT_KEY_USER_ID_ONE)
            userIdTwo = getInt(Constants.INTENT_KEY_USER_ID_TWO)
            isBidderType = getBoolean(Constants.INTENT_KEY_IS_BIDDER_TYPE)
            isResponderType = getBoolean(Constants.INTENT_KEY_IS_RESPONDER_TYPE)
            searchForUserOne = getBoolean(Constants.INTENT_KEY_SEARCH_FOR_USER_ONE)
            // The selected print ids go to the view model. A missing list becomes empty rather
            // than null.
            searchPrintsViewModel.effacePrintsId = this.getIntegerArrayList(Constants.INTENT_KEY_SELECTED_PRINTS) ?: arrayListOf()
        }
        // The view model always holds the searched user in userId and the other trader in
        // partnerUserId. Both requests below rely on these being set.
        if (searchForUserOne) {
            searchPrintsViewModel.userId = userIdOne
            searchPrintsViewModel.partnerUserId = userIdTwo
        } else {
            searchPrintsViewModel.userId = userIdTwo
            searchPrintsViewModel.partnerUserId = userIdOne
        }
        // Check Bidder or Responder
        if (isBidderType) {
            // Takes back the series id, text key and filter map saved by onStop the last time this
            // side was open.
            seriesSettIdSearch = TradeDetailFragment.seriesSettIdSearchForBidder
            filtersStatusMap = TradeDetailFragment.filtersStatusMapForBidder
            seriesKeySearch = TradeDetailFragment.seriesKeySearchForBidder
        } else {
            seriesSettIdSearch = TradeDetailFragment.seriesSettIdSearchForResponder
            filtersStatusMap = TradeDetailFragment.filtersStatusMapForResponder
            seriesKeySearch = TradeDetailFragment.seriesKeySearchForResponder
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching to the container. The fragment system attaches
        // the returned root.
        searchPrintsBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_search_prints, container, false
        )
        // Order matters. The adapter and layout manager must exist before a search result can
        // reach the observer, and the filter listeners must be in place before the user can tap.
        updateHeader()
        setupRecyclerView()
        initializeFilterClickListeners()
        // buildFilterRequestParameter derives selectedFilters from the restored map and
        // immediately calls searchAPICall. The series list is requested alongside it.
        if (searchPrintsViewModel.userId != null && searchPrintsViewModel.partnerUserId != null) {
            buildFilterRequestParameter()
            searchPrintsViewModel.setSettMatrixRequestData(url = searchPrintsViewModel.settMatrixUrl)
        }
        // Both observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed. LiveData still delivers the latest value once the observer becomes active,
        // even if the request above has already finished.
        searchPrintsViewModel.requestObserver.observe(viewLifecycleOwner, searchPrintsObserver)
        searchPrintsViewModel.settMatrixRequestObserver.observe(viewLifecycleOwner, settMatrixObserver)
        // The popup gets this fragment as its listener, so a pick comes back through
        // searchDropDownItemClickListener.
        searchPrintsBinding.ilSearchSection.tvSearchSeries.setOnClickListener { v ->
            requireActivity().hideKeyboard()
            if (settMatrixList.isNotEmpty())
                searchSeriesPopup.showSearchSeriesPopup(lifecycle = requireActivity(), tradeDetailListClickListener = this, view = v, settMatrixList = settMatrixList)
            else
                utility.showSnackBar(requireContext(), "There is no series found", SnackBarEnum.ERROR)
        }
        return searchPrintsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the shown series label, falling back to the choose-a-series text, and the
        // search text saved by onStop for this side.
        if (isBidderType) {
            searchPrintsBinding.ilSearchSection.tvSearchSeries.checkAndSetText(TradeDetailFragment.seriesSettIdSearchTxtForBidder, requireContext().getString(R.string.lbl_choose_a_series))
            // The text is set before the afterSearchTextChanged listener is added below, so
            // restoring it cannot trigger that listener.
            searchPrintsBinding.ilSearchSection.etSearchPrint.setText(TradeDetailFragment.seriesKeySearchForBidder)
        } else {
            searchPrintsBinding.ilSearchSection.tvSearchSeries.checkAndSetText(TradeDetailFragment.seriesSettIdSearchTxtForResponder, requireContext().getString(R.string.lbl_choose_a_series))
            searchPrintsBinding.ilSearchSection.etSearchPrint.setText(TradeDetailFragment.seriesKeySearchForResponder)

        }
        // Repaints each restored filter button without a new search. This must happen here, not in
        // onCreateView, because onLoadFilterSelection calls requireView(), which has no view until
        // onCreateView returns.
        for ((key, _) in filtersStatusMap) {
            onLoadFilterSelection(key)
        }
        // Every text change stores the new key and restarts the search from page one.
        searchPrintsBinding.ilSearchSection.etSearchPrint.afterSearchTextChanged {
            seriesKeySearch = searchPrintsBinding.ilSearchSection.etSearchPrint.text.toString()
            searchAPICall()
        }
    }

    /**
     * Shows the pending tool tip after 500 ms
     */
    override fun onResume() {
        super.onResume()

        // Only one tooltip is queued per resume. The series tip is checked first, and the filter
        // tip only becomes due once the series tip is recorded as shown.
        var tipPending = false
        if (sharedPreferenceUtilities.getBoolean("SERIES_SEARCH") == false) {
            tipPending = true
            // A new runnable replaces any earlier one on each resume. It asks the host activity to
            // show the series tip, and host activities of other types get nothing.
            runThrough = object : Runnable {
                override fun run() {
                    if (requireActivity() is TradeDetailListMainDialogActivity) {
                        (requireActivity() as TradeDetailListMainDialogActivity).onViewUpdate(Pair("SERIES_SEARCH", true))
                    } else if (requireActivity() is TradeMainDialogActivity) {
                        (requireActivity() as TradeMainDialogActivity).onViewUpdate(Pair("SERIES_SEARCH", true))
                    }
                }
            }
        } else if (sharedPreferenceUtilities.getBoolean("SERIES_SEARCH") == true &&
                sharedPreferenceUtilities.getBoolean("TRADE_FILTER") == false) {
            tipPending = true
            runThrough = object : Runnable {
                override fun run() {
                    showFilersToolTip()
                }
            }
        }

        // Nothing is posted if neither branch above has assigned runThrough on this resume.
        // The 500 ms delay gives the screen time to settle before the tooltip update.
        if (tipPending) {
            tipHandler.postDelayed(runThrough, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops a tip queued on resume from running after the fragment has
        // paused.
        if (this::runThrough.isInitialized) {
            tipHandler.removeCallbacks(runThrough)
        }
    }

    /**
     * Show Filter Button Tool tip text
     */
    fun showFilersToolTip() {
        // As with the series tip, only the two trade dialog activities handle the update. Any
        // other host shows nothing.
        if (requireActivity() is TradeDetailListMainDialogActivity) {
            (requireActivity() as TradeDetailListMainDialogActivity).onViewUpdate(Pair("TRADE_FILTER", true))
        } else if (requireActivity() is TradeMainDialogActivity) {
            (requireActivity() as TradeMainDialogActivity).onViewUpdate(Pair("TRADE_FILTER", true))
        }
    }

    override fun onStop() {
        super.onStop()
        // Saves what the user sees: the text box contents, the series id, the label text and the
        // filter map. onCreate and onViewCreated read these back for the same side.
        if (isBidderType) {
            TradeDetailFragment.seriesKeySearchForBidder = searchPrintsBinding.ilSearchSection.etSearchPrint.text.toString()
            TradeDetailFragment.seriesSettIdSearchForBidder = seriesSettIdSearch
            TradeDetailFragment.seriesSettIdSearchTxtForBidder = searchPrintsBinding.ilSearchSection.tvSearchSeries.text.toString()
            TradeDetailFragment.filtersStatusMapForBidder = filtersStatusMap

        } else {
            TradeDetailFragment.seriesKeySearchForResponder = searchPrintsBinding.ilSearchSection.etSearchPrint.text.toString()
            TradeDetailFragment.seriesSettIdSearchForResponder = seriesSettIdSearch
            TradeDetailFragment.seriesSettIdSearchTxtForResponder = searchPrintsBinding.ilSearchSection.tvSearchSeries.text.toString()
            TradeDetailFragment.filtersStatusMapForResponder = filtersStatusMap
        }
    }

    private fun searchAPICall() {
        // The request combines the searched user, the series id, the text key and the selected
        // filters, with null in the fourth position.
        val requestParams = commonMemberFunction.requestSearchPrints(searchPrintsViewModel.userId, seriesSettIdSearch,
                null, seriesKeySearch, selectedFilters)

        // isNextPage false makes the observer replace the list rather than append.
        searchPrintsViewModel.setSearchRequestData(SearchPrintsParams(requestParams,
                searchPrintsViewModel.userId!!,
                searchPrintsViewModel.partnerUserId!!,
                isNextPage = false
        ))
    }

    private fun onLoadFilterSelection(item: FilterType?) {
        // Only called with keys taken from filtersStatusMap, so the !! lookups find a value. For
        // example, COMMON paints ll_rarity_common with its saved state. A null key or any other
        // type does nothing.
        when (item) {
            FilterType.COMMON -> {
                val caseStatus = filtersStatusMap[FilterType.COMMON]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_common)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.COMMON)
            }
            FilterType.UNCOMMON -> {
                val caseStatus = filtersStatusMap[FilterType.UNCOMMON]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_uncommon)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.UNCOMMON)
            }
            FilterType.RARE -> {
                val caseStatus = filtersStatusMap[FilterType.RARE]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.RARE)
            }
            FilterType.VERY_RARE -> {
                val caseStatus = filtersStatusMap[FilterType.VERY_RARE]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_very_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.VERY_RARE)
            }
            FilterType.EXTRA_RARE -> {
                val caseStatus = filtersStatusMap[FilterType.EXTRA_RARE]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_extra_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.EXTRA_RARE)
            }
            FilterType.CHASE -> {
                val caseStatus = filtersStatusMap[FilterType.CHASE]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_chase)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.CHASE)
            }
            FilterType.VARIANT -> {
                val caseStatus = filtersStatusMap[FilterType.VARIANT]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_variant)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.VARIANT)
            }
            FilterType.LEGENDARY -> {
                val caseStatus = filtersStatusMap[FilterType.LEGENDARY]!!
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_legendary)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.LEGENDARY)
            }
            FilterType.DUPLICATE -> {
                val caseStatus = filtersStatusMap[FilterType.DUPLICATE]!!
                val llPrintDuplicate = requireView().findViewById<LinearLayout>(R.id.ll_duplicate_piece)
                filterSelectionValidation(caseStatus, llPrintDuplicate, FilterType.DUPLICATE)
            }
            FilterType.UNOWNED -> {
                val caseStatus = filtersStatusMap[FilterType.UNOWNED]!!
                val llPrintUnowned = requireView().findViewById<LinearLayout>(R.id.ll_unowned_piece)
                filterSelectionValidation(caseStatus, llPrintUnowned, FilterType.UNOWNED)
            }
            else -> {
            }
        }
    }

    /**
     * Initializing the OnClickListener for the Each Item View
     */
    private fun initializeFilterClickListeners() {
        /**
         * Function for the Print Rarity- COMMON
         */
        searchPrintsBinding.ilSearchSection.ibRarityCommon.setOnClickListener {
            // Each button flips between two states. If the filter is active_default it becomes
            // inactive, and any other stored state becomes active_default. Passing true makes
            // filterSelectionValidation rebuild the filter list and search again.
            if (filtersStatusMap[FilterType.COMMON]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_common)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.COMMON, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_common)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.COMMON, true)
            }
        }

        /**
         * Function for the Print Rarity- UNCOMMON
         */
        searchPrintsBinding.ilSearchSection.ibRarityUncommon.setOnClickListener {
            // Same toggle for UNCOMMON, applied to ll_rarity_uncommon.
            if (filtersStatusMap[FilterType.UNCOMMON]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_uncommon)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.UNCOMMON, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_uncommon)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.UNCOMMON, true)
            }
        }

        /**
         * Function for the Print Rarity- RARE
         */
        searchPrintsBinding.ilSearchSection.ibRarityRare.setOnClickListener {
            // Same toggle for RARE, applied to ll_rarity_rare.
            if (filtersStatusMap[FilterType.RARE]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.RARE, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.RARE, true)
            }
        }
        /**
         * Function for the Print Rarity- VERY RARE
         */
        searchPrintsBinding.ilSearchSection.ibRarityVeryRare.setOnClickListener {
            // Same toggle for VERY_RARE, applied to ll_rarity_very_rare.
            if (filtersStatusMap[FilterType.VERY_RARE]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_very_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.VERY_RARE, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_very_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.VERY_RARE, true)
            }
        }

        /**
         * Function for the Print Rarity- EXTRA RARE
         */
        searchPrintsBinding.ilSearchSection.ibRarityExtraRare.setOnClickListener {
            // Same toggle for EXTRA_RARE, applied to ll_rarity_extra_rare.
            if (filtersStatusMap[FilterType.EXTRA_RARE]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_extra_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.EXTRA_RARE, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_extra_rare)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.EXTRA_RARE, true)
            }
        }

        /**
         * Function for the Print Rarity- Chase
         */
        searchPrintsBinding.ilSearchSection.ibRarityChase.setOnClickListener {
            // Same toggle for CHASE, applied to ll_rarity_chase.
            if (filtersStatusMap[FilterType.CHASE]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_chase)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.CHASE, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_chase)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.CHASE, true)
            }
        }
        /**
         * Function for the Print Rarity- Variant
         */
        searchPrintsBinding.ilSearchSection.ibRarityVariant.setOnClickListener {
            // Same toggle for VARIANT, applied to ll_rarity_variant.
            if (filtersStatusMap[FilterType.VARIANT]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_variant)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.VARIANT, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_variant)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.VARIANT, true)
            }
        }
        /**
         * Function for the Print Rarity- Legendary
         */
        searchPrintsBinding.ilSearchSection.ibRarityLegendary.setOnClickListener {
            // Same toggle for LEGENDARY, applied to ll_rarity_legendary.
            if (filtersStatusMap[FilterType.LEGENDARY]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_legendary)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.LEGENDARY, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintRarity = requireView().findViewById<LinearLayout>(R.id.ll_rarity_legendary)
                filterSelectionValidation(caseStatus, llPrintRarity, FilterType.LEGENDARY, true)
            }
        }

        /**
         * Function for the Print Type- UNOWNED
         */
        searchPrintsBinding.ilSearchSection.ibUnownedPiece.setOnClickListener {
            // Same toggle for the UNOWNED type filter, applied to ll_unowned_piece.
            if (filtersStatusMap[FilterType.UNOWNED]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintUnowned = requireView().findViewById<LinearLayout>(R.id.ll_unowned_piece)
                filterSelectionValidation(caseStatus, llPrintUnowned, FilterType.UNOWNED, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintUnowned = requireView().findViewById<LinearLayout>(R.id.ll_unowned_piece)
                filterSelectionValidation(caseStatus, llPrintUnowned, FilterType.UNOWNED, true)
            }
        }

        /**
         * Function for the Print Type- DUPLICATE
         */
        searchPrintsBinding.ilSearchSection.ibDuplicatePiece.setOnClickListener {
            // Same toggle for the DUPLICATE type filter, applied to ll_duplicate_piece.
            if (filtersStatusMap[FilterType.DUPLICATE]!! == getString(R.string.state_active_default)) {
                val caseStatus = getString(R.string.state_inactive)
                val llPrintDuplicate = requireView().findViewById<LinearLayout>(R.id.ll_duplicate_piece)
                filterSelectionValidation(caseStatus, llPrintDuplicate, FilterType.DUPLICATE, true)
            } else {
                val caseStatus = getString(R.string.state_active_default)
                val llPrintDuplicate = requireView().findViewById<LinearLayout>(R.id.ll_duplicate_piece)
                filterSelectionValidation(caseStatus, llPrintDuplicate, FilterType.DUPLICATE, true)
            }
        }
    }

    /**
     * Common Function for all type of filers
     */
    private fun filterSelectionValidation(btnState: String, linearLayout: LinearLayout, filterType: FilterType, isAPICallRequired: Boolean = false) {
        // Hides the keyboard on every filter change, including the repaint on load.
        requireActivity().hideKeyboard()
        // The state and the live filtersStatusMap go to setRarityState. The rebuild below reads
        // only that map, so a click reaches the search only through what setRarityState records
        // there.
        commonMemberFunction.setRarityState(linearLayout, filterType, btnState, requireContext(), filtersStatusMap)
        // False when repainting saved states on load, so restoring filters sends no extra
        // requests.
        if (isAPICallRequired) {
            buildFilterRequestParameter()
        }
    }

    /**
     * To build filter parameter to make search API call
     */
    private fun buildFilterRequestParameter() {
        // A new list each time, so filters turned off by earlier clicks do not linger.
        selectedFilters = ArrayList()
        for ((key, values) in filtersStatusMap) {
            // A filter is kept only when its state equals ACTIVE_DEFAULT's name, ignoring case.
            // For example, {COMMON: active, RARE: inactive} gives [COMMON].
            if (values.equals(other = ActiveTypes.ACTIVE_DEFAULT.toString(), ignoreCase = true)) (selectedFilters as ArrayList<FilterType>).add(key)
        }
        // Always ends in a page-one search, so this also starts the first search from
        // onCreateView.
        searchAPICall()
    }

    private fun setupRecyclerView() {
        // The adapter reports item and sticker taps back to this fragment, and is told whether
        // user one is being searched.
        searchPrintsListAdapter = TradeDetailListAdapter(this, -1, searchForUserOne)
        layoutManager = LinearLayoutManager(requireContext())
        // The RecyclerView sits inside the included list layout under the id recycle_list_common.
        searchPrintsBinding.searchPrintsList.findViewById<RecyclerView>(R.id.recycle_list_common).apply {
            // Inside apply, layoutManager alone would mean the RecyclerView's own property, so the
            // fragment's field is named explicitly.
            layoutManager = this@SearchPrintsFragment.layoutManager
            adapter = searchPrintsListAdapter
        }
        // The scroll listener is built from layoutManager, so it must come after the field is
        // assigned.
        addScrollListener()
    }

    /**
     * update header info
     */
    private fun updateHeader() {
        // Asks the host dialog activity to show the "Search" title, a back button, no message and
        // the search help. Other host types are left unchanged.
        val popupData = TradeDialogData()
        popupData.title2 = pageTitle
        popupData.showBackButton = true
        popupData.showMsg = false
        popupData.showSearchHelp = true

        if (requireActivity() is TradeDetailListMainDialogActivity) {
            (requireActivity() as TradeDetailListMainDialogActivity).onViewUpdate(popupData)
        } else if (requireActivity() is TradeMainDialogActivity) {
            (requireActivity() as TradeMainDialogActivity).onViewUpdate(popupData)
        }
    }

    /**
     * Shows Skeleton Loader for Trade List
     */
    private fun showSkeletonLoader() {
        // Each call binds a new skeleton over the RecyclerView and its real adapter and replaces
        // the field, so hideSkeletonLoader hides only the latest one.
        skeletonLoader = Skeleton.bind(searchPrintsBinding.searchPrintsList.findViewById<RecyclerView>(R.id.recycle_list_common))
                .adapter(searchPrintsListAdapter).load(R.layout.item_trade_detail_list_skeleton)
                .color(R.color.shimmer_color).angle(10).duration(1500).show()
    }

    /**
     * Hides Skeleton Loader
     */
    private fun hideSkeletonLoader() {
        // A result can arrive before any skeleton was shown, so the lateinit field may still be
        // unset here.
        if (this::skeletonLoader.isInitialized) {
            skeletonLoader.hide()
        }
    }

    /**
     *  Adds pagination when scrolled.
     */
    private fun addScrollListener() {
        scrollListener = object : GenericScrollListener(layoutManager) {
            // page and totalItemsCount are ignored. The next page comes only from nextPageUrl, and
            // nothing is requested once it is null, which happens after the last page or after a
            // failure.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (searchPrintsViewModel.nextPageUrl != null && searchPrintsViewModel.userId != null && searchPrintsViewModel.partnerUserId != null)
                    // isNextPage true makes the observer append this page instead of replacing the
                    // list.
                    searchPrintsViewModel.setSearchRequestData(
                            SearchPrintsParams(searchPrintsViewModel.nextPageUrl!!,
                                    searchPrintsViewModel.userId!!,
                                    searchPrintsViewModel.partnerUserId!!,
                                    isNextPage = true))
            }
        }
        searchPrintsBinding.searchPrintsList.findViewById<RecyclerView>(R.id.recycle_list_common).addOnScrollListener(scrollListener)
    }

    /**
     * Used to observer data
     */
    private val searchPrintsObserver = Observer<Pair<com.vellera.domain.model.Result<PrintListEntity>, Boolean>> {
        // it.second is the isNextPage flag of the request. On loading, the skeleton appears when
        // the list is empty or a first page is on its way. For example, loading page two under 20
        // rows shows no skeleton.
        if (it.first is Result.Loading) {
            searchPrintsBinding.searchPrintsEmptyPlaceholderLayout.visibility = View.GONE
            //Show shimmer loading
            if (searchPrintsListAdapter.itemCount == 0 || it.second == false) {
                showSkeletonLoader()
            }
        }

        if (it.first is Result.Success) {
            val result = (it.first as Result.Success<PrintListEntity>).data
            // Every success overwrites the next-page URL. A null value stops the scroll listener
            // from asking for more.
            searchPrintsViewModel.nextPageUrl = result.nextUrl
            // An empty or null first page clears the list and shows the empty placeholder; an
            // empty next page keeps the prints already loaded.
            if (result.prints.isNullOrEmpty()) {
                hideSkeletonLoader()
                if (!it.second) {
                    searchPrintsBinding.searchPrintsEmptyPlaceholderLayout.visibility = View.VISIBLE
                    searchPrintsListAdapter.setData(ArrayList())
                }
            } else {
                searchPrintsBinding.searchPrintsEmptyPlaceholderLayout.visibility = View.GONE
                // The print list is cast to the adapter's item type so it can be passed to addData
                // and setData.
                val prints = result.prints!! as MutableList<TradeAdapterInterface>
                // Next pages are appended. A first page replaces the whole list and removes the
                // skeleton.
                if (it.second)
                    searchPrintsListAdapter.addData(prints)
                else {
                    //Hide shimmer loader
                    hideSkeletonLoader()
                    searchPrintsListAdapter.setData(prints)
                }
            }
        }

        // On failure the skeleton and placeholder are hidden and paging stops until a later
        // success sets nextPageUrl again.
        if (it.first is Result.Failure) {
            val result = (it.first as Result.Failure).httpError
            //Hide shimmer loader
            hideSkeletonLoader()
            searchPrintsBinding.searchPrintsEmptyPlaceholderLayout.visibility = View.GONE
            searchPrintsViewModel.nextPageUrl = null
            // The error snackbar appears only when the throwable has a message.
            result.throwable.localizedMessage?.let {
                utility.showSnackBar(requireContext(), it, SnackBarEnum.ERROR)
            }
        }
    }

    /**
     * This method is to show watch out sticker.
     */
    override fun showWatchOut(itemPosition: Int) {
        // Shows a fixed dialog with the watch-out title, icon and text and an okay button.
        // itemPosition is not used.
        utility.showGeneralDialog(
                requireActivity(),
                requireActivity().getString(R.string.msg_watch_out_title),
                R.drawable.ic_trade_last_card,
                null,
                requireActivity().getString(R.string.msg_watch_out_desc),
                true,
                requireActivity().getString(R.string.okay),
                null,
                null,
                null
        )
    }

    /**
     * This method is to show new sticker.
     */
    override fun showNewPrint(itemPosition: Int) {
        // Shows the new-print dialog the same way. itemPosition is not used.
        utility.showGeneralDialog(
            requireActivity(),
            requireActivity().getString(R.string.msg_new_print_title),
            R.drawable.ic_trade_new_card,
            null,
            requireActivity().getString(R.string.msg_new_print_desc),
            true,
            requireActivity().getString(R.string.okay),
            null,
            null,
            null
        )
    }

    /**
     * This method is to get clicked print details
     */
    override fun onItemClickListener(itemPosition: Int) {
        requireActivity().hideKeyboard()
        // The tapped row is read from the adapter's current list. Rows that are not a PrintEntity
        // are not returned, but the screen still closes.
        val item = searchPrintsListAdapter.listData[itemPosition]
        if (item is PrintEntity) {
            // When user one is searched, the returned print always has isLastPrint cleared.
            if (searchForUserOne)
                item.isLastPrint = false
            item.isBidder = isBidderType
            item.isResponder = isResponderType
            // Hands the print, its slot index and both role flags to the target fragment set in
            // newInstance.
            selectionInterface.onPrintSelect(item, printInsertIndex, isBidderType, isResponderType)
        }
        // Leaves the search screen whether or not a print was returned.
        parentFragmentManager.popBackStack()
    }

    /**
     * Observe the data of Series Dropdown
     */
    private val settMatrixObserver: Observer<com.vellera.domain.model.Result<List<SettMatrixEntity>>> = Observer {
        when (it) {
            is Result.Success -> {
                // Replaces the series list used by the picker and allows a retry again after any
                // later failure.
                settMatrixList = it.data as MutableList<SettMatrixEntity>
                settMatrixRetried = false
            }

            is Result.Failure -> if (it.httpError.throwable.message != "Please check your internet connection" && !settMatrixRetried) {
                settMatrixRetried = true
                searchPrintsViewModel.setSettMatrixRequestData(url = searchPrintsViewModel.settMatrixUrl)
            }
            else -> {}
        }
    }

    /**
     * Handles a selection in the Series dropdown
     */
    override fun searchDropDownItemClickListener(itemPosition: Int) {
        // Position -1 clears the series. A placeholder entity with settId -1 runs through the same
        // update path as a real pick.
        if (itemPosition == -1) {
            updateDropDownField(SettMatrixEntity("", "", "", -1))
        } else {
            // Any other position indexes into settMatrixList, so it must fall within the list the
            // popup was shown with.
            updateDropDownField(settMatrixList[itemPosition])
        }
        searchSeriesPopup.hideSearchSeriesPopup()
    }

    /**
     * Updating the Data of the Series dropdown
     */
    private fun updateDropDownField(settMatrixEntity: SettMatrixEntity){
        // A real settId becomes its string, so 12 gives "12". The placeholder's -1 gives "".
        seriesSettIdSearch = if(settMatrixEntity.settId>-1) settMatrixEntity.settId.toString() else ""
        // The label shows the entity's name, with the choose-a-series text passed as the fallback.
        searchPrintsBinding.ilSearchSection.tvSearchSeries.checkAndSetText(
                settMatrixEntity.name,
                requireContext().getString(R.string.lbl_choose_a_series)
        )
        // A new series always restarts the search from page one with the current text and filters.
        searchAPICall()
    }

    /**
     * Companion of SearchPrint Fragment
     */
    companion object {
        /**
         * This function is used to open SearchPrint fragment.
         * @param [selectionInterface] this Interface used to notify print selected to the Requesting Fragment
         * @param [insertIndex] this is the index of the Which Grid Selection asked for the print
         * */
        @JvmStatic
        fun newInstance(selectionInterface: SearchPrintFragmentInterface, insertIndex: Int, userIdOne: Int, userIdTwo: Int, searchForUserOne: Boolean, isBidderType: Boolean, isResponderType: Boolean, selectedPrints: ArrayList<Int>): SearchPrintsFragment {
            // The values put in this Bundle are the ones read back in onCreate. The selection
            // callback goes to the target fragment instead.
            return SearchPrintsFragment().apply {
                // The listener must also be a Fragment, otherwise this cast throws. Being the
                // target, it survives recreation and receives onPrintSelect.
                setTargetFragment(selectionInterface as Fragment, 0)
                // The keys written here match the ones onCreate reads. selectedPrints becomes the
                // view model's effacePrintsId.
                arguments = Bundle().apply {
                    putInt(Constants.INTENT_KEY_PRINT_INSERT_INDEX, insertIndex)
                    putInt(Constants.INTENT_KEY_USER_ID_ONE, userIdOne)
                    putInt(Constants.INTENT_KEY_USER_ID_TWO, userIdTwo)
                    putBoolean(Constants.INTENT_KEY_IS_BIDDER_TYPE, isBidderType)
                    putBoolean(Constants.INTENT_KEY_IS_RESPONDER_TYPE, isResponderType)
                    putBoolean(Constants.INTENT_KEY_SEARCH_FOR_USER_ONE, searchForUserOne)
                    putIntegerArrayList(Constants.INTENT_KEY_SELECTED_PRINTS, selectedPrints)
                }
            }
        }
    }

}
