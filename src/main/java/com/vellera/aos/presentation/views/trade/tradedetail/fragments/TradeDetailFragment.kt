package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.presentation.views.components.popups.BioPopup
import com.vellera.aos.presentation.views.components.tooltip.BottomSheetToolTip
import com.vellera.aos.presentation.views.searchprints.fragments.SearchPrintFragmentInterface
import com.vellera.aos.presentation.views.searchprints.fragments.SearchPrintsFragment
import com.vellera.aos.presentation.views.trade.TradeDetailListMainDialogActivity
import com.vellera.aos.presentation.views.trade.TradeDialogData
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.presentation.views.trade.tradedetail.adapters.TradeDetailListAdapter
import com.vellera.aos.presentation.views.trade.tradedetail.viewmodel.TradeDetailViewModel
import com.vellera.aos.presentation.views.userprofile.fragments.EditProfileDetailsFragment
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.EditProfileType
import com.vellera.aos.utilities.enums.FilterType
import com.vellera.aos.utilities.listeners.ActionItemClickListener
import com.vellera.aos.utilities.listeners.TradeDetailListClickListener
import com.vellera.data.networking.model.GetTradeDetailByIdParams
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.PrintEntity
import com.vellera.domain.entity.SeekersOwnersTradeListEntity
import com.vellera.domain.entity.TradeAdapterInterface
import com.vellera.domain.entity.TradeDetailEntity
import com.vellera.domain.entity.UserInfoEntity
import com.vellera.domain.parametermodel.ProposeTradeParam
import com.vellera.domain.parametermodel.RespondTradeParam
import com.vellera.domain.utility.enum_.TradeTypes
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one trade: the partner's prints and the current user's prints. A new, modified or
 * countered trade is built here and proposed; an open trade is accepted, declined or withdrawn.
 */
class TradeDetailFragment : Fragment(), TradeDetailListClickListener,
    SearchPrintFragmentInterface, ActionItemClickListener {

    private var myView: View? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var tradeId: Int = 0
    private var seekersOwnersTradeListEntity = SeekersOwnersTradeListEntity()

    var tradeType: Int = TradeTypes.NEW.tradeType
    var tradeDetailEntity: TradeDetailEntity? = null
    var tradeDetailList: MutableList<TradeAdapterInterface> = mutableListOf()
    var skeletonScreen: SkeletonScreen? = null
    lateinit var tradeDetailListAdapter: TradeDetailListAdapter

    private val bottomSheetToolTip: BottomSheetToolTip by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    val utility: Utility by inject()
    private val bioPopup: BioPopup by inject()
    val myProgressDialog: MyProgressDialog by inject()
    private val tradeDetailViewModel by viewModel<TradeDetailViewModel>()

    /**
     * The current user: given by the partner search for a new trade, else the stored user.
     */
    private val userId: Int?
        get() = seekersOwnersTradeListEntity.userId ?: tradeDetailViewModel.userId

    /**
     * The other party: whichever of the loaded trade's bidder and responder is not the current user.
     */
    private val partnerUserId: Int?
        get() = tradeDetailEntity?.run { if (bidder.userId == userId) responder.userId else bidder.userId }
            ?: seekersOwnersTradeListEntity.partnerUserId

    /**
     * The body of a refused trade call, e.g. {"detail": "This trade is no longer open."}
     */
    data class TradeFailureResponse(val detail: String?)

    companion object {
        // Search state kept per side between the SearchPrintsFragment instances of one trade
        var seriesKeySearchForBidder: String? = null
        var seriesKeySearchForResponder: String? = null
        var seriesSettIdSearchForBidder: String? = null
        var seriesSettIdSearchForResponder: String? = null
        var seriesSettIdSearchTxtForBidder: String? = null
        var seriesSettIdSearchTxtForResponder: String? = null
        var filtersStatusMapForBidder: MutableMap<FilterType, String> = mutableMapOf()
        var filtersStatusMapForResponder: MutableMap<FilterType, String> = mutableMapOf()

        @JvmStatic
        fun newInstance(
            title: String?,
            subtitle: String?,
            tradeId: Int?,
            seekersOwnersTradeListEntity: SeekersOwnersTradeListEntity,
            tradeType: Int?
        ) = TradeDetailFragment().apply {
            arguments = Bundle().apply {
                putString(Constants.INTENT_KEY_PAGE_TITLE, title)
                putString(Constants.INTENT_KEY_PAGE_SUB_TITLE, subtitle)
                putInt(Constants.INTENT_KEY_TRADE_ID, tradeId ?: 0)
                putSerializable(Constants.INTENT_KEY_TRADE_LIST, seekersOwnersTradeListEntity)
                putInt(Constants.INTENT_KEY_TRADE_TYPE, tradeType ?: TradeTypes.NEW.tradeType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(Constants.INTENT_KEY_PAGE_TITLE)
            subtitle = it.getString(Constants.INTENT_KEY_PAGE_SUB_TITLE)
            tradeId = it.getInt(Constants.INTENT_KEY_TRADE_ID)
            seekersOwnersTradeListEntity =
                it.getSerializable(Constants.INTENT_KEY_TRADE_LIST) as SeekersOwnersTradeListEntity
            tradeType = it.getInt(Constants.INTENT_KEY_TRADE_TYPE)
        }
        // A new trade starts its print searches with no search text and every filter off; the
        // series is the one CommonMemberFunction.setSeriesAsByDefaultSearch chose.
        seriesKeySearchForBidder = null
        seriesKeySearchForResponder = null
        filtersStatusMapForBidder = mutableMapOf()
        filtersStatusMapForResponder = mutableMapOf()
        for (filterType in listOf(
            FilterType.COMMON, FilterType.UNCOMMON, FilterType.RARE, FilterType.VERY_RARE,
            FilterType.EXTRA_RARE, FilterType.CHASE, FilterType.VARIANT, FilterType.LEGENDARY,
            FilterType.UNOWNED, FilterType.DUPLICATE
        )) {
            filtersStatusMapForBidder[filterType] = getString(R.string.state_inactive)
            filtersStatusMapForResponder[filterType] = getString(R.string.state_inactive)
        }
        tradeDetailListAdapter = TradeDetailListAdapter(this, tradeType)
        // Observed with the fragment's lifecycle, so a result is not delivered again when the view
        // comes back from the print search.
        tradeDetailViewModel.requestObserver.observe(this, TradeDetailFragmentObserver<Any>(this))
        if (tradeType == TradeTypes.NEW.tradeType) {
            tradeDetailList = seekersOwnersTradeListEntity.adapterList
        } else {
            tradeDetailViewModel.setTradeDetailRequestData(GetTradeDetailByIdParams(tradeId))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is kept while the print search is on top, so the list and its scroll stay.
        if (myView == null) {
            myView = inflater.inflate(R.layout.fragment_trade_detail, container, false)
            myView!!.findViewById<RecyclerView>(R.id.recycle_list_common).apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = tradeDetailListAdapter
            }
            if (tradeType == TradeTypes.NEW.tradeType) {
                tradeDetailListAdapter.setData(tradeDetailList)
                actionSetup()
            }
        }
        updateHeader()
        return myView
    }

    override fun onResume() {
        super.onResume()
        if (tradeType == TradeTypes.NEW.tradeType &&
            !sharedPreferenceUtilities.getBoolean(Constants.SHARED_PREF_KEY_TOOLTIP_TRADE_PROPOSE_IS_DISPLAYED)
        ) {
            bottomSheetToolTip.showBottomSheet(
                requireActivity(),
                "Build Your Trade",
                "Tap + to add cards to either side of the trade, then propose it."
            )
            sharedPreferenceUtilities.putBoolean(Constants.SHARED_PREF_KEY_TOOLTIP_TRADE_PROPOSE_IS_DISPLAYED, true)
        }
    }

    /**
     * update header info
     */
    private fun updateHeader() {
        val popupData = TradeDialogData()
        popupData.title2 = title
        popupData.title3 = subtitle
        // Opened from the partner list it goes back there; opened from the trades list it closes.
        popupData.showBackButton = requireActivity() is TradeMainDialogActivity
        if (requireActivity() is TradeDetailListMainDialogActivity) {
            (requireActivity() as TradeDetailListMainDialogActivity).onViewUpdate(popupData)
        } else if (requireActivity() is TradeMainDialogActivity) {
            (requireActivity() as TradeMainDialogActivity).onViewUpdate(popupData)
        }
    }

    /**
     * Shows Skeleton Loader for the trade list
     */
    fun showSkeletonLoader() {
        skeletonScreen = Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.recycle_list_common))
            .adapter(tradeDetailListAdapter).load(R.layout.item_trade_detail_list_skeleton)
            .color(R.color.shimmer_color).angle(10).duration(1500).show()
    }

    /**
     * Shows the buttons this trade type offers: propose while building a trade, withdraw or
     * modify on a trade the user proposed, accept, decline or counter on a trade offered to them.
     */
    fun actionSetup() {
        val view = myView as View
        val llActions = view.findViewById<LinearLayout>(R.id.ll_trade_detail_actions)
        // Taps on the bar between the buttons must not reach the list rows beneath it.
        llActions.setOnClickListener(TradeDetailFragmentActionSetupClick)
        val btnPropose = view.findViewById<Button>(R.id.btn_trade_propose)
        val btnWithdraw = view.findViewById<Button>(R.id.btn_trade_withdraw)
        val btnModify = view.findViewById<Button>(R.id.btn_trade_modify)
        val btnAccept = view.findViewById<Button>(R.id.btn_trade_accept)
        val btnDecline = view.findViewById<Button>(R.id.btn_trade_decline)
        val btnCounter = view.findViewById<Button>(R.id.btn_trade_counter)
        val isEditing = tradeType == TradeTypes.NEW.tradeType || tradeType == TradeTypes.MODIFY.tradeType ||
                tradeType == TradeTypes.COUNTER.tradeType
        val isProposed = tradeType == TradeTypes.PROPOSED.tradeType
        val isOffered = tradeType == TradeTypes.GOT_OFFERED.tradeType
        llActions.visibility = if (isEditing || isProposed || isOffered) View.VISIBLE else View.GONE
        btnPropose.visibility = if (isEditing) View.VISIBLE else View.GONE
        btnWithdraw.visibility = if (isProposed) View.VISIBLE else View.GONE
        btnModify.visibility = if (isProposed) View.VISIBLE else View.GONE
        btnAccept.visibility = if (isOffered) View.VISIBLE else View.GONE
        btnDecline.visibility = if (isOffered) View.VISIBLE else View.GONE
        btnCounter.visibility = if (isOffered) View.VISIBLE else View.GONE

        btnPropose.setOnClickListener {
            // The current user always bids; a counter or modify names the trade it replaces.
            tradeDetailViewModel.setProposeModifyRequestData(
                ProposeTradeParam(
                    userId ?: 0,
                    getPrintIds(true),
                    partnerUserId ?: 0,
                    getPrintIds(false),
                    tradeDetailEntity?.tradeDetailId
                )
            )
        }
        btnAccept.setOnClickListener {
            tradeDetailViewModel.setRespondTradeRequestData(RespondTradeParam(tradeId, true))
        }
        btnDecline.setOnClickListener {
            tradeDetailViewModel.setRespondTradeRequestData(RespondTradeParam(tradeId, false))
        }
        // Withdrawing is the bidder declining their own trade.
        btnWithdraw.setOnClickListener {
            tradeType = TradeTypes.WITHDRAW.tradeType
            tradeDetailViewModel.setRespondTradeRequestData(RespondTradeParam(tradeId, false))
        }
        btnModify.setOnClickListener { editTrade(TradeTypes.MODIFY.tradeType) }
        btnCounter.setOnClickListener { editTrade(TradeTypes.COUNTER.tradeType) }
    }

    /**
     * Turns the shown trade into an editable one, so prints can be added and removed.
     */
    private fun editTrade(getTradeType: Int) {
        tradeType = getTradeType
        tradeDetailListAdapter = TradeDetailListAdapter(this, tradeType)
        requireView().findViewById<RecyclerView>(R.id.recycle_list_common).adapter = tradeDetailListAdapter
        tradeDetailListAdapter.setData(tradeDetailList)
        actionSetup()
    }

    /**
     * The print ids listed under the current user's header (mine = true) or the partner's.
     */
    private fun getPrintIds(mine: Boolean): List<Long> {
        val printIds = mutableListOf<Long>()
        var isMySection = false
        for (item in tradeDetailList) {
            if (item is UserInfoEntity) {
                isMySection = item.userId == userId
            } else if (item is PrintEntity && isMySection == mine) {
                item.printId?.let { printIds.add(it) }
            }
        }
        return printIds
    }

    /**
     * Opens the print search for the side whose header was tapped; the partner is user one.
     */
    override fun addPrint(itemPosition: Int, isBidder: Boolean, isResponder: Boolean) {
        val header = tradeDetailList[itemPosition] as UserInfoEntity
        // Prints already on this side are left out of the search.
        val selectedPrints = ArrayList(
            tradeDetailList.drop(itemPosition + 1).takeWhile { it is PrintEntity }.map { (it as PrintEntity).id }
        )
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            ).replace(
                R.id.ll_fragment_container,
                SearchPrintsFragment.newInstance(
                    this,
                    itemPosition + 1,
                    partnerUserId ?: 0,
                    userId ?: 0,
                    header.userId != userId,
                    isBidder,
                    isResponder,
                    selectedPrints
                )
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * The print picked in the search goes right under the header it was added from.
     */
    override fun onPrintSelect(print: PrintEntity, insertIndex: Int?, isBidderType: Boolean, isResponderType: Boolean) {
        tradeDetailList.add(insertIndex ?: tradeDetailList.size, print)
        // Every row is rebound, so the positions the rows report stay right.
        tradeDetailListAdapter.setData(tradeDetailList)
    }

    override fun removePrint(itemPosition: Int, isBidder: Boolean, isResponder: Boolean) {
        tradeDetailList.removeAt(itemPosition)
        tradeDetailListAdapter.setData(tradeDetailList)
    }

    override fun showBioPopup(view: View, itemPosition: Int) {
        bioPopup.showBioPopUp(
            requireActivity(),
            view,
            tradeDetailList[itemPosition] as UserInfoEntity,
            this,
            tradeDetailListAdapter,
            itemPosition
        )
    }

    /**
     * The bio popup's update button opens the bio editor over the trade.
     */
    override fun onActionItemClickListener(actionTypes: ActionTypes) {
        if (actionTypes == ActionTypes.UPDATE_BIO) {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                ).replace(
                    R.id.ll_fragment_container,
                    EditProfileDetailsFragment.newInstance(EditProfileType.EDIT_BIO.type)
                )
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onActionItemPositionClickListener(actionTypes: ActionTypes, view: View, position: Int) {
    }

    /**
     * This method is to show watch out sticker.
     */
    override fun showWatchOut(itemPosition: Int) {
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

    // A print row of a trade opens nothing
    override fun onItemClickListener(itemPosition: Int) {
    }

    // The series dropdown belongs to the print search only
    override fun searchDropDownItemClickListener(itemPosition: Int) {
    }
}
