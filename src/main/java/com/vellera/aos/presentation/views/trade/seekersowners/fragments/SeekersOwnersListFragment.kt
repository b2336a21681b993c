/*
 * Shows a paged list of users who either own or seek one piece, and opens a trade detail screen
 * for the user that is tapped. onCreate reads the series item, piece data and search type from the
 * arguments. onCreateView inflates the layout once, builds the recycler view, and checkPartnerType
 * picks the owners or seekers URL for the first request. Both kinds of request go through the same
 * view model, and one shared observer tells their results apart: a Result holding a list model
 * fills the adapter and nextURL, while a Pair of a print-list Result and an adapter position leads
 * to prepareTradeDetail and a fragment replacement. nextURL is the state shared between that
 * observer and the scroll listener that loads further pages.
 */
package com.vellera.aos.presentation.views.trade.seekersowners.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentSeekersOwnersListBinding
import com.vellera.aos.presentation.views.components.tooltip.BottomSheetToolTip
import com.vellera.aos.presentation.views.trade.TradeDialogData
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.presentation.views.trade.seekersowners.adapters.SeekersOwnersListAdapter
import com.vellera.aos.presentation.views.trade.seekersowners.viewmodels.SeekersOwnersListViewModel
import com.vellera.aos.presentation.views.trade.tradedetail.fragments.TradeDetailFragment
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.enums.Trade
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.VelleRaAPIMethod
import com.vellera.data.networking.model.SearchPrintRequestParams
import com.vellera.data.networking.model.SeekersOwnersRequestParams
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.utilities.enum_.ImageRequestType
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.PrintEntity
import com.vellera.domain.entity.PrintListEntity
import com.vellera.domain.entity.SeekersOwnersTradeListEntity
import com.vellera.domain.entity.TradeAdapterInterface
import com.vellera.domain.entity.UserInfoEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeekersOwnersListModel
import com.vellera.domain.utility.CommonDomainMember
import com.vellera.domain.utility.enum_.MIMEType
import com.vellera.domain.utility.enum_.TradeTypes
import com.vellera.domain.utility.extensions.StringExtension

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements ItemClickListener so the adapter can report row taps back through
 * onItemClickListener, which starts the print search for the tapped partner.
 */
class SeekersOwnersListFragment : Fragment(), ItemClickListener {

    /**
     * Cached root view. When onCreateView runs again, for example on return from the back stack,
     * this view is reused, so the adapter and first request are not rebuilt; only the header is
     * refreshed.
     */
    private var myView: View? = null
    /**
     * Link to the next page, replaced by each non-empty page's next field. The scroll listener
     * loads more only while it is non-null and non-empty.
     */
    var nextURL: String? = null
    /**
     * Created in initializeRecyclerView. Its seekersOwnerAdapterList is indexed by click position
     * both on tap and when the print search result returns.
     */
    private lateinit var seekerOwnersListAdapter: SeekersOwnersListAdapter
    private lateinit var seekersOwnersListFragmentBinding: FragmentSeekersOwnersListBinding
    private lateinit var skeletonLoader: SkeletonScreen

    /**
     * Replaced in onCreate by the argument string, which can be null if the argument is absent.
     */
    private var partnerSearchType: String? = ""
    private var seriesPrintsData: SeriesPrintsData? = SeriesPrintsData()
    private var seriesItems: SeriesItems? = SeriesItems()

    /**
     * Shared by the recycler view and the scroll listener; initializeScrollListener casts it to
     * LinearLayoutManager.
     */
    lateinit var layoutManager: RecyclerView.LayoutManager
    private val utility:Utility by inject()
    private val dbUtility:DBUtility by inject()
    private val bottomSheetToolTip:BottomSheetToolTip by inject()
    private val sharedPreferenceUtilities:SharedPreferenceUtilities by inject()
    private val myProgressDialog:MyProgressDialog by inject()
    private val commonMemberFunction:CommonMemberFunction by inject()

    // SEEKER OWNER VIEWMODEL
    private val seekersOwnersListVM by viewModel<SeekersOwnersListViewModel>()
    private var partnerUserId: Int? = null
    /**
     * Titles are filled in checkPartnerType and pushed to the hosting activity's header by
     * updateHeader.
     */
    private val tradeMainDialogData = TradeDialogData()
    /**
     * Set in onCreate from the piece id through toString, so a missing piece or id gives the text
     * "null" rather than a null value.
     */
    private var pieceId: String? = null

    // COMMON OBSERVER FOR ALL REQUEST IN THIS SCREEN
    private val observer = Observer<Any> { response ->

        // DISMISS SKELETON AND PROGRESS DIALOG
        if (this@SeekersOwnersListFragment::skeletonLoader.isInitialized)
            // Every emission, Loading included, first clears both indicators; a Loading branch
            // below then shows the indicator that fits, so only one is on screen at a time. The
            // isInitialized check guards the lateinit skeleton.
            skeletonLoader.hide()
        myProgressDialog.dismissDialog()

        when (response) {
            // TO TAKE TYPE AFTER CALLING REQUEST PASSED
            is Result<*> -> {
                when (response) {
                    // ON LOADING HANDLED
                    is Result.Loading<*> -> {

                        // A Loading result carries the request params, which is how the two
                        // requests are told apart: the list request gets the skeleton, the print
                        // search gets a modal progress dialog.
                        if (response.data is SeekersOwnersRequestParams) {
                            showSkeletonLoader()
                        } else if (response.data is SearchPrintRequestParams) {
                            myProgressDialog.progressDialog(
                                requireActivity(),
                                "Loading..",
                                true,
                                ProgressBarType.DEFAULT
                            )
                        }
                    }
                    // ON SUCCESS HANDLED
                    is Result.Success<*> -> {
                        when {
                            // Only list model data is handled on success here; any other Success
                            // payload on this path is ignored.
                            response.data is SeekersOwnersListModel -> {
                                val seekersOwnersListModelData = response.data as SeekersOwnersListModel
                                when {
                                    // A non-empty page updates the adapter and nextURL. On the
                                    // last page next can be null, which stops the scroll listener
                                    // from asking for more.
                                    seekersOwnersListModelData.seekersOwnerList.isNullOrEmpty().not() -> {
                                        seekerOwnersListAdapter.setData(seekersOwnersListModelData.seekersOwnerList!!)
                                        nextURL = seekersOwnersListModelData.next
                                        // SEEKER INFO UPDATED
                                        seekersOwnersListFragmentBinding.seekersOwnersListModelData = seekersOwnersListModelData
                                        Log.i("Seekers Success","Response data "+seekersOwnersListModelData.next)
                                    }
                                    else -> {
                                        // An empty or null list shows an error snackbar and leaves
                                        // nextURL as it was.
                                        utility.showSnackBar(requireContext(),"No data found!",SnackBarEnum.ERROR)
                                    }
                                }
                            }
                        }
                    }
                    // ON FAILURE HANDLED
                    is Result.Failure -> {
                        Log.i("Seekers Failed",response.httpError.toString())
                        utility.showSnackBar(requireContext(),"Loading failed!",SnackBarEnum.ERROR)
                    }
                }
            }
            is Pair<*, *> -> {
                // The first element is cast to Result without a check, so any other Pair payload
                // would throw here; the second element is the adapter position sent with the
                // search request.
                when (response.first as Result<*>) {
                    is Result.Loading<*> -> {
                    }
                    is Result.Success<*> -> {
                        val printEntity = (response.first as Result.Success<PrintListEntity>).data
                        // The trade detail opens only when at least one print comes back, and it
                        // uses the first print. An empty result does nothing and shows no message.
                        if (printEntity?.prints.isNullOrEmpty().not()) {
                            Log.i("Seekers Failed","")
                            // Replaces the shared container with the trade detail and adds the
                            // change to the back stack, so Back returns to this fragment with its
                            // cached view.
                            parentFragmentManager.beginTransaction()
                                .setCustomAnimations(
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_left,
                                    R.anim.enter_from_left,
                                    R.anim.exit_to_right
                                ).replace(
                                    R.id.ll_fragment_container,
                                    TradeDetailFragment.newInstance(
                                        "Trade with ${seekerOwnersListAdapter.seekersOwnerAdapterList[response.second as Int].name}",
                                        "",0,
                                        prepareTradeDetail(
                                            (response.second as Int),
                                            printEntity?.prints!![0]),
                                        TradeTypes.NEW.tradeType
                                    )
                                )
                                .addToBackStack(null)
                                .commit()
                        }
                    }
                    is Result.Failure -> {
                        utility.showSnackBar(requireContext(),"Loading failed!",SnackBarEnum.ERROR)
                    }
                }
            }
        }
    }

    /**
     * The argument keys written here are the same ones onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            seriesItems: SeriesItems?,
            seriesPrintsData: SeriesPrintsData?,
            partnerSearchType: String
        ) =
            SeekersOwnersListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Constants.INTENT_KEY_SERIES_ITEM,seriesItems)
                    putSerializable(Constants.INTENT_KEY_PRINT_INFO,seriesPrintsData)
                    putString(Constants.INTENT_KEY_PARTNER_SEARCH_TYPE, partnerSearchType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            seriesItems = it.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems?
            seriesPrintsData = it.getSerializable(Constants.INTENT_KEY_PRINT_INFO) as SeriesPrintsData?
            partnerSearchType = it.getString(Constants.INTENT_KEY_PARTNER_SEARCH_TYPE)
        }
        // Derived once from the piece data; both request URLs in checkPartnerType are built from
        // it.
        pieceId = seriesPrintsData?.id.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, recycler setup and the first request run only on the first call, while myView
        // is null.
        if (myView == null) {
            // Inflate the layout for this fragment
            seekersOwnersListFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seekers_owners_list, container, false)
            myView = seekersOwnersListFragmentBinding.root
            // initialize adapter
            initializeRecyclerView()
            // check partner type whether owners/seekers
            checkPartnerType()
        }
        // Runs on every view creation so that, after returning from the trade detail, the activity
        // header shows this screen's titles again. It casts the host to TradeMainDialogActivity
        // and throws under any other activity.
        updateHeader()
        return myView as View
    }

    override fun onResume() {
        super.onResume()
        // A one-time tooltip: the preference flag is set right after the sheet is shown, so later
        // resumes skip it.
        if (!sharedPreferenceUtilities.getBoolean("TRADE_PARTNER")) {
            bottomSheetToolTip.showBottomSheet(requireActivity(),"Select a Trading Partner",requireContext().getString(R.string.tooltip_partner_text),true)
            sharedPreferenceUtilities.putBoolean("TRADE_PARTNER",true)
        }
    }

    private fun updateHeader() {
        // trade dialog header update
        val headerViewModel = requireActivity() as TradeMainDialogActivity
        headerViewModel.onViewUpdate(tradeMainDialogData)
    }

    private fun checkPartnerType() {
        // Nothing is set up or requested unless the host is TradeMainDialogActivity.
        if (requireActivity() is TradeMainDialogActivity) {
            seekersOwnersListFragmentBinding.ilItemOwnerSeekersHeader.tvSeekersHeaderPartnerType.text =
                Trade.Companion.valueOf(partnerSearchType).toString()
            // A search type other than owners or seekers sends no request and leaves title1 empty.
            when (partnerSearchType) {
                Trade.OWNERS.type -> {
                    tradeMainDialogData.title1 = "Find owners of"
                    pieceId?.let {
                        // If the URL builder returns null, no request is made and the skeleton
                        // stays visible.
                        val requestUrl = VelleRaAPIMethod.requestOwner(it)
                        requestUrl?.let {
                            callSeekersOwnersAPIRequest(it)
                        }
                    }
                }
                Trade.SEEKERS.type -> {
                    tradeMainDialogData.title1 = "Find seekers of"
                    pieceId?.let {
                        val requestUrl = VelleRaAPIMethod.requestSeekers(it)
                        requestUrl?.let {
                            callSeekersOwnersAPIRequest(it)
                        }
                    }
                    // The print count row in the header is hidden for seekers only.
                    seekersOwnersListFragmentBinding.ilItemOwnerSeekersHeader.llSeekersPrintCount.visibility =
                        View.GONE
                }
            }
            // The second title is set in both cases from the piece name.
            tradeMainDialogData.title2 = seriesPrintsData?.name
        }
    }

    /**
     * Stores the params in the view model first, then subscribes the shared observer tied to the
     * view lifecycle. The same path serves the first page and every later page.
     */
    private fun callSeekersOwnersAPIRequest(url: String) {
        seekersOwnersListVM.setSeekersOwnersRequestData(SeekersOwnersRequestParams(url))
        seekersOwnersListVM.requestObserver.observe(viewLifecycleOwner, observer)
    }

    private fun callSearchPrintAPIRequest(url:String, userId: Int, partnerId: Int,position:Int) {
        // The position goes into the params so it comes back in the Pair and the observer can find
        // the partner. The current user id falls back to 0 when no user is stored.
        seekersOwnersListVM.setSearchPrintsRequestData(SearchPrintRequestParams(url,userId,partnerId,position,getUserId()?:0))
        seekersOwnersListVM.requestObserver.observe(viewLifecycleOwner, observer)
    }

    private fun getUserId(): Int? {
        // Null when no user details are stored; the click handler asserts non-null on this value.
        return dbUtility.getUserDetails()?.user_id
    }

    /**
     * Sets up the recycler view with its layout manager, adapter and scroll listener
     */
    private fun initializeRecyclerView() {

        // listAdapter for all item to be added
        seekerOwnersListAdapter = SeekersOwnersListAdapter(this, partnerSearchType)
        // Kept in a field because the scroll listener needs the same instance as the recycler
        // view.
        layoutManager = LinearLayoutManager(requireActivity())

        // The recycler view sits inside an included common list layout and is found by its id.
        seekersOwnersListFragmentBinding.ownerSeekersList.findViewById<RecyclerView>(R.id.recycle_list_common).apply {
            layoutManager = this@SeekersOwnersListFragment.layoutManager
        }

        seekersOwnersListFragmentBinding.ownerSeekersList.findViewById<RecyclerView>(R.id.recycle_list_common).run {
            adapter = seekerOwnersListAdapter
        }

        // CREATING SCROLL LISTENER
        initializeScrollListener()
        // The skeleton shows at once for the first page; the observer hides it on the first
        // emission.
        showSkeletonLoader()
    }


    /**
     * Skeleton loader to show before getting network response
     */
    private fun showSkeletonLoader() {
        // Each call binds a new skeleton over llSkeletonRoot and stores it, so the observer's hide
        // always reaches the latest one. It uses a shimmer angle of 10 and a duration of 1500 ms.
        skeletonLoader = Skeleton.bind(seekersOwnersListFragmentBinding.llSkeletonRoot).apply {
            load(R.layout.fragment_seekers_owners_list_skeleton)
            color(R.color.shimmer_color)
            angle(10)
            duration(1500)
        }.show()
    }

    /**
     * Requests the next page when the list is scrolled to its end
     */
    private fun initializeScrollListener() {
        // On handle scroll of event
        val scrollListener: RecyclerView.OnScrollListener = object : GenericScrollListener(layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Paging stops once nextURL is null or empty, so scrolling past the last page only
                // logs.
                if (nextURL.isNullOrEmpty().not()){  // only while a next page exists
                    // Shows the existing skeleton again; the observer hides it when the next
                    // page's emission arrives.
                    skeletonLoader.show()   //---> skeleton loader show
                    Handler(Looper.getMainLooper()).postDelayed({
                    }, 100)
                    callSeekersOwnersAPIRequest(nextURL!!)
                }
                Log.i("Owner/Seekers", "*** reached end *** "+nextURL)
            }
        }

        // add on scroll listener
        seekersOwnersListFragmentBinding.ownerSeekersList.findViewById<RecyclerView>(R.id.recycle_list_common)
            .addOnScrollListener(scrollListener)
    }

    /**
     * Sets the roles from the search type. In an owners list, tapping partner 42 as user 7 gives
     * OwnerId 42 and SeekerId 7; in a seekers list the ids swap. Both asserts throw if the partner
     * id or the stored user is missing.
     */
    override fun onItemClickListener(view: View, itemPosition: Int) {
        val itemModel = seekerOwnersListAdapter.seekersOwnerAdapterList[itemPosition]
        partnerUserId = itemModel.id
        val OwnerId : Int
        val SeekerId : Int
        if (partnerSearchType == Trade.OWNERS.type) {
            OwnerId   = itemModel.id!!
            SeekerId  = getUserId()!!
        } else {
            OwnerId   = getUserId()!!
            SeekerId  = itemModel.id!!
        }
      // The prints search is keyed on the owner and the current piece id, so it finds that owner's
      // prints of this piece.
      var requestUrl = commonMemberFunction.requestSearchPrints(OwnerId,
            null,seriesPrintsData?.id.toString(),null,emptyList())

        callSearchPrintAPIRequest(requestUrl,OwnerId,SeekerId,itemPosition)
    }
    /**
     * Builds the rows for the trade detail: partner info, the offered print and the current user's
     * info. Their order and the bidder or responder flags depend on the search type.
     */
    private fun prepareTradeDetail(position: Int,printEntity: PrintEntity): SeekersOwnersTradeListEntity {
        // SERIES AS BY DEFAULT FOR SEARCH
        commonMemberFunction.setSeriesAsByDefaultSearch(printEntity)

        val itemModel = seekerOwnersListAdapter.seekersOwnerAdapterList[position]
        val dbModel = dbUtility.getUserDetails()

        // PARTNER INFO
        val partnersName = if(itemModel.first_name.isNullOrEmpty().not() &&  itemModel.last_name.isNullOrEmpty().not()) itemModel.first_name+" "+itemModel.last_name else if (itemModel.first_name.isNullOrEmpty().not()) itemModel.first_name else "VelleRa user"
        val partnersId = itemModel.id
        val partnersUserId = itemModel.username
        val partnersBio = itemModel.bio
        val partnersTradeScore = itemModel?.trader_score?.toInt()
        val partnersAvatar = itemModel.avatar?.small
        val partnersInfoEntity = UserInfoEntity(
            partnersUserId,
            partnersId,
            partnersName!!,
            partnersBio,
            partnersAvatar,
            partnersTradeScore,
            "${if (itemModel.first_name.isNullOrEmpty()) partnersName else itemModel.first_name} will give",
            isLoggedInUser = false,
            isBidder = true,
            isResponder = false
        )

        // MY INFO
        val myName = if(dbModel?.first_name.isNullOrEmpty().not() &&  dbModel?.last_name.isNullOrEmpty().not()) dbModel?.first_name+" "+dbModel?.last_name else if (dbModel?.first_name.isNullOrEmpty().not()) dbModel?.first_name else "VelleRa user"
        val myId = dbModel?.user_id
        val myUserId = dbModel?.user_name
        val myBio = dbModel?.bio
        val myTradeScore = dbModel?.trade_score
        val myAvatar = dbModel?.avatar_url
        val myInfoEntity = UserInfoEntity(
            myUserId,
            myId,
            myName!!,
            myBio,
            myAvatar,
            myTradeScore,
            "You will give",
            isLoggedInUser = true,
            isBidder = false,
            isResponder = true
        )

        // TRADE OFFER (PARTNERS)
        val tradeOfferEntity = PrintEntity(
            seriesPrintsData?.id ?: 0,
            seriesPrintsData?.pieceAssets?.image?.getAvailableImage(ImageRequestType.DEFAULT),
            seriesPrintsData?.name ?: "",
            seriesPrintsData?.description,
            seriesPrintsData?.pieceAssets?.video?.medium?.sources?.filter { it.mimeType == MIMEType.MP4.type }?.firstOrNull()?.let { with(StringExtension) { it.url?.includeHttpsIfRequired() } },
            seriesPrintsData?.pieceAssets?.video?.medium?.width,
            seriesPrintsData?.pieceAssets?.video?.medium?.height,
            seriesPrintsData?.assetType,
            printEntity.printId,
            seriesPrintsData?.settId,
            printEntity.printNumber,
            printEntity.numPrintTotal,
            seriesPrintsData?.settName?:seriesPrintsData?.seriesItems?.name,
            "#${printEntity.printNumber} of ${CommonDomainMember.getTotalPrintNumber(printEntity.numPrintTotal)}",
            seriesPrintsData?.ownCount?:0,
            "You own ${seriesPrintsData?.ownCount?:0}",
            if(seriesPrintsData?.ownCount == 0) "#E82C8E" else "#191417",
            printEntity.partnerOwnCountText,
            "#191417",
            seriesPrintsData?.isLimitedSett,
            seriesPrintsData?.ownCount == 0,
            seriesPrintsData?.rarity?.className,
            seriesPrintsData?.rarity?.name,
            seriesPrintsData?.rarity?.rarity,
            seriesPrintsData?.ownCount == 1,
            false,
            isResponder = true
        )
        val tradeList: MutableList<TradeAdapterInterface>

        // In an owners search the print is marked as the responder's and listed right after the
        // partner, before the user. In a seekers search it is marked as the bidder's and listed
        // last.
        if(partnerSearchType == Trade.OWNERS.type) {
            tradeOfferEntity.apply{
                this.isBidder = false
                this.isResponder = true
            }
            tradeList = arrayListOf(
                partnersInfoEntity,
                tradeOfferEntity,
                myInfoEntity
            )
        } else {
            tradeOfferEntity.apply{
                this.isBidder = true
                this.isResponder = false
            }
            tradeList = arrayListOf(
                partnersInfoEntity,
                myInfoEntity,
                tradeOfferEntity
            )
        }
         // The result carries both ids together with the ordered rows for TradeDetailFragment.
         return SeekersOwnersTradeListEntity(myId,partnersId,tradeList)
    }

}
