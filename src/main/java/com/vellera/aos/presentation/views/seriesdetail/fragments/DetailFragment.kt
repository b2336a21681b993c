/*
 * Shows one series' details: the series item comes from the fragment arguments, is bound to the
 * layout, and is summed into per-rarity card counts, and a leaderboard preview is then requested.
 * Every network result comes back through one LiveData observer on the injected view model. That
 * observer branches first on status, then on request type, to the success, error and loading
 * handlers. Tapping the leaderboard button requests the first page of the full board, and its
 * success opens a dialog. Inside that dialog, a scroll listener keeps asking for later pages using
 * the next link stored in toLoadMoreURL. The dialog binding and its adapter exist only after that
 * first success, so the load-more paths depend on that order.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vellera.aos.R
import com.vellera.aos.databinding.DialogLeaderBoardMainBinding
import com.vellera.aos.databinding.FragmentDetailBinding
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.LeaderBoardAdapter
import com.vellera.aos.presentation.views.trade.seekersowners.CardsListActivity
import com.vellera.aos.presentation.views.yourmilestones.YourMilestonesActivity
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.listeners.GenericScrollListener
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.LeaderBoardMainRequestParams
import com.vellera.data.networking.model.LeaderBoardPreviewRequestParams
import com.vellera.data.networking.model.SeriesDetailRequestParams
import com.vellera.data.networking.model.response.LeaderBoardData
import com.vellera.data.networking.model.response.LeaderBoardResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.domain.utility.enum_.RequestTypesEnum
import org.koin.android.ext.android.inject

/**
 * Several paths cast activity to SeriesDetailActivity, so this fragment only works when hosted by
 * that activity.
 */
class DetailFragment : Fragment() {


    companion object {
        /**
         * No arguments are set here, so the caller must attach a bundle holding a SeriesItems
         * under INTENT_KEY_SERIES_ITEM before the view is created; onCreateView casts it to a
         * non-null type.
         */
        fun newInstance(): DetailFragment = DetailFragment()
    }

    /**
     * Its requestObserver is the single channel through which every response handled below
     * arrives.
     */
    private val detailFragmentVM: DetailFragmentVM by inject()
    /**
     * Starts as an empty item and is replaced in onCreateView; it is never overwritten by a
     * SERIES_DETAIL response, so the buttons and requests keep using the argument copy.
     */
    private var seriesItem: SeriesItems = SeriesItems()
    lateinit var detailFragmentBinding: FragmentDetailBinding
    /**
     * Assigned only in loadLeaderBoardMainDialog; any LEADER_BOARD_MAIN_LOAD_MORE handling before
     * the first full-board success would hit an uninitialized lateinit.
     */
    private lateinit var dialogLeaderBoardMainBinding: DialogLeaderBoardMainBinding
    lateinit var leaderBoardAdapter: LeaderBoardAdapter
    /**
     * Recreated each time the full leaderboard dialog opens, so updates always go to the most
     * recently opened dialog.
     */
    private lateinit var leaderBoardMainAdapter: LeaderBoardAdapter
    private var viewName = "DetailFragment"
    private val utility: Utility by inject()
    private val commonMember: CommonMemberFunction by inject()
    private val myProgressDialog: MyProgressDialog by inject()
    /**
     * Next-page link from the latest full-leaderboard response; while it is null, the dialog's
     * scroll listener sends no further request.
     */
    var toLoadMoreURL: String? = null

    //Inflate view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //View data binding init
        detailFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false)
        //Init view model
        detailFragmentBinding.detailFragmentVm = detailFragmentVM
        //Get intent data
        seriesItem = arguments?.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as (SeriesItems)
        //Log series id
        Log.i(viewName, seriesItem.id)
        // Set layer visibility for leader book and My milestones button
        if (seriesItem.coreProgressValue() > 0 || seriesItem.specialProgressValue() > 0) {
            // Shown only when the series has core or special progress above zero. For example,
            // core 0 and special 2 shows the row, while 0 and 0 leaves the layout's own
            // visibility.
            detailFragmentBinding.llSeriesDetailOptions.visibility = View.VISIBLE
        }
        //Setup leader board list view
        setUpLeaderBoardPreviewRecycleListView()
        //Live data observer
        detailFragmentVM.requestObserver.observe(viewLifecycleOwner, observer)
        //Set click listener
        detailFragmentBinding.btnViewLeaderBoardMain.setOnClickListener {
            // Passing true requests the first page with the LEADER_BOARD_MAIN type, whose success
            // builds a new dialog; each tap that succeeds opens another one.
            this.callLeaderBoardMainRepository(true)
        }
        detailFragmentBinding.btnYourMilestone.setOnClickListener {
            // The milestones screen receives only the series id, not the whole item.
            val intent = Intent(activity, YourMilestonesActivity::class.java)
            intent.putExtra(Constants.INTENT_KEY_SERIES_ID, seriesItem.id)
            startActivity(intent)
        }
        detailFragmentBinding.btnTrade.setOnClickListener {
            // Trading gets the full series item plus a flag that asks the cards list to start in
            // trade mode.
            var intent = Intent(activity, CardsListActivity::class.java)
            intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItem)
            intent.putExtra(Constants.INTENT_KEY_START_TRADE, true)
            startActivity(intent)
        }
        return detailFragmentBinding.root
    }

    /**
     * Binding waits until here because bindSeriesDetails looks up views through requireView(),
     * which only has a view once onCreateView has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Load view with series data
        this.loadSeriesDetails()
    }


    //Live data observer
    private val observer = Observer<Resource<Any>> {
        // Each handler below branches again on requestTypeEnum, so adding a request type means
        // updating all three.
        when (it.status) {
            Status.SUCCESS -> {
                updateSuccessText(it)
            }
            Status.ERROR -> {
                showError(it)
            }
            Status.LOADING -> {
                showLoading(it)
            }
        }
    }

    //Fetch series detail
    private fun callSeriesDetailRepository(seriesId: String) {
        // Wraps the id in request params for the view model; a matching response is handled under
        // SERIES_DETAIL in updateSuccessText.
        val params = SeriesDetailRequestParams(seriesId)
        detailFragmentVM.setSeriesDetailsParam(params)
    }

    //Fetch leader broad
    private fun callLeaderBoardPreviewRepository(seriesId: String) {
        val params = LeaderBoardPreviewRequestParams(seriesId)
        detailFragmentVM.setLeaderBoardPreviewParam(params)
    }

    //Fetch leader broad
    private fun callLeaderBoardMainRepository(isFirstPage: Boolean) {
        if (isFirstPage) {
            // The first page sends no next link and the LEADER_BOARD_MAIN type, so its success
            // opens the dialog. Later pages send the stored toLoadMoreURL with the load-more type,
            // so their success feeds the already open dialog.
            val params = LeaderBoardMainRequestParams(seriesItem.id, "", RequestTypesEnum.LEADER_BOARD_MAIN)
            detailFragmentVM.setLeaderBoardMainParam(params)
        } else {
            val params = LeaderBoardMainRequestParams(seriesItem.id, toLoadMoreURL, RequestTypesEnum.LEADER_BOARD_MAIN_LOAD_MORE)
            detailFragmentVM.setLeaderBoardMainParam(params)
        }
    }

    //Update view with selected series data
    private fun loadSeriesDetails() {
        //Update ui
        detailFragmentBinding.getSeriesItem = seriesItem
        //Bind series data
        this.bindSeriesDetails()
        //Fetch leader board data
        this.callLeaderBoardPreviewRepository(seriesItem.id)
    }

    //Update success text
    private fun updateSuccessText(it: Resource<Any>) {
        //Dismiss progress dialog
        myProgressDialog.dismissDialog()
        //Update series detail view
        if (it.requestTypeEnum == RequestTypesEnum.SERIES_DETAIL) {
            // The layout is rebound with the fetched item, but the follow-up preview request still
            // uses the id from the arguments' seriesItem.
            var data = it.data as SeriesItems
            Log.i("Success", data.name)
            //Update ui
            detailFragmentBinding.getSeriesItem = data
            //Bind series data
            this.bindSeriesDetails()
            //Fetch leader board data
            this.callLeaderBoardPreviewRepository(seriesItem.id)
        }
            //Update leader broad preview
        else if (it.requestTypeEnum == RequestTypesEnum.LEADER_BOARD_PREVIEW) {
            // The preview result feeds both the binding variable and the preview adapter.
            var data = it.data as LeaderBoardResponseData
            //Update ui
            detailFragmentBinding.getLeaderBoardResult = data
            //Refresh leader broad preview
            //Update data in recycle view
            this.updateLeaderBoardPreview(data.leaderBoardList)
            Log.i("Success", data.toString())
        }
            //Update leader broad main
        else if (it.requestTypeEnum == RequestTypesEnum.LEADER_BOARD_MAIN) {
            var data = it.data as LeaderBoardResponseData
            // Stored before the dialog is built, so the scroll listener created there already sees
            // whether another page exists.
            toLoadMoreURL = data.next
            //Prepare dialog
            val leaderBoardListFetchData = data.leaderBoardList
            // Throws ClassCastException if the host is not SeriesDetailActivity.
            val act = activity as SeriesDetailActivity
            //Load dialog to view
            this.loadLeaderBoardMainDialog(leaderBoardListFetchData, act)
            Log.i("Success", data.toString())
        }
            //Update leader broad main with more results
        else if (it.requestTypeEnum == RequestTypesEnum.LEADER_BOARD_MAIN_LOAD_MORE) {
            //Hide progress
            utility.setLinearProgressIndicatorVisibility(
                dialogLeaderBoardMainBinding.linearProgressLeaderBoardMain
                    .findViewById(R.id.lp_progress), false
            )
            // The inline indicator shown by showLoading was hidden just above. Replacing the next
            // link here means a null stops further paging.
            var data = it.data as LeaderBoardResponseData
            toLoadMoreURL = data.next
            //Update data in recycle view
            this.updateLeaderBoardMain(data.leaderBoardList)
            Log.i("Success", data.toString())
        }
    }

    //Update error text
    private fun showError(it: Resource<Any>?) {
        //Dismiss progress dialog
        myProgressDialog.dismissDialog()
        //Get error message
        if (it != null) {
            //Check if need to hide progress
            if (it.requestTypeEnum == RequestTypesEnum.LEADER_BOARD_MAIN_LOAD_MORE) {
                //Hide progress indicator
                utility.setLinearProgressIndicatorVisibility(
                    dialogLeaderBoardMainBinding.linearProgressLeaderBoardMain
                        .findViewById(R.id.lp_progress), false
                )
            }
            // Every error, including a failed load-more, dismisses the progress dialog and shows a
            // snackbar. The !! requires error resources to carry a message.
            val applicationContext = requireActivity().applicationContext
            utility.showSnackBar(applicationContext, it.message!!, SnackBarEnum.ERROR)
        }

    }

    //Update loading text
    private fun showLoading(it: Resource<Any>?) {
        // The first three request types block the screen with the progress dialog. A load-more
        // only reveals the linear indicator inside the open leaderboard dialog, which relies on
        // that dialog's binding already existing.
        if (it != null) {
            //Show progress dialog
            if (it.requestTypeEnum == RequestTypesEnum.SERIES_DETAIL) {
                val act = activity as SeriesDetailActivity
                val message = getString(R.string.msg_loading_series_detail)
                myProgressDialog.progressDialog(act, message, true, ProgressBarType.NEON_MOB_PROGRESS)
            }
            if (it.requestTypeEnum == RequestTypesEnum.LEADER_BOARD_PREVIEW) {
                val act = activity as SeriesDetailActivity
                val message = getString(R.string.msg_loading_leader_board)
                myProgressDialog.progressDialog(act, message, true, ProgressBarType.NEON_MOB_PROGRESS)
            }
            if (it.requestTypeEnum == RequestTypesEnum.LEADER_BOARD_MAIN) {
                val act = activity as SeriesDetailActivity
                val message = getString(R.string.msg_loading_leader_board)
                myProgressDialog.progressDialog(act, message, true, ProgressBarType.NEON_MOB_PROGRESS)
            }
            if (it.requestTypeEnum == RequestTypesEnum.LEADER_BOARD_MAIN_LOAD_MORE) {
                utility.setLinearProgressIndicatorVisibility(
                    dialogLeaderBoardMainBinding.linearProgressLeaderBoardMain
                        .findViewById(R.id.lp_progress), true
                )

            }
        }
    }

    //Setup leader board recycle list view
    private fun setUpLeaderBoardPreviewRecycleListView() {
        // Must run before the observer is registered in onCreateView, because a preview response
        // calls setData on leaderBoardAdapter, which is lateinit. The RecyclerView is nested
        // inside an included layout, hence the two lookups.
        val linearLayoutManager = LinearLayoutManager(activity)
        detailFragmentBinding.includeDetailFragmentPreviewLeaderBoard
            .findViewById<View>(R.id.leader_board_preview_list)
            .findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = linearLayoutManager
        //Init adapter for leader board
        leaderBoardAdapter = LeaderBoardAdapter(activity as SeriesDetailActivity, this)
        //Set adapter
        detailFragmentBinding.includeDetailFragmentPreviewLeaderBoard.findViewById<View>(R.id.leader_board_preview_list)
            .findViewById<RecyclerView>(R.id.recycle_list_common).adapter = leaderBoardAdapter
    }

    /**
     * Hands the preview rows to the adapter created in setUpLeaderBoardPreviewRecycleListView.
     */
    private fun updateLeaderBoardPreview(fetchLeaderBoardList: List<LeaderBoardData>) {
        //Update the data
        leaderBoardAdapter.setData(fetchLeaderBoardList)
    }

    /**
     * Reads from the binding's series item, not the field, so it reflects whichever item was bound
     * last. The rarity rows are only ever made visible here, never hidden again.
     */
    private fun bindSeriesDetails() {
        //Set creator image
        var creatorImg = detailFragmentBinding.getSeriesItem?.creator?.avatar?.large
        // The !! requires the bound item to carry a creator avatar URL; a missing creator, avatar
        // or large image throws here.
        var formatURL = utility.getFormatImageUrl(creatorImg!!)
        utility.loadCircleImage(
            formatURL, this.requireView().findViewById(R.id.iv_creator_pic), null,
            null
        )
        //load difficulty image
        commonMember.loadDifficultyImage(
            detailFragmentBinding.getSeriesItem?.difficulty,
            this.requireView().findViewById(R.id.iv_difficulty)
        )
        // Sums the totals of recognised rarities only. For example, core common 10 and rare 5 plus
        // special chase 1 gives 16, so the title reads "16 cards". Unknown rarity codes are
        // neither shown nor counted.
        var totalCards = 0
        //Core
        detailFragmentBinding.getSeriesItem?.core_stats?.forEach { value ->
            //Rarity common
            if (value.rarity == Constants.RARITY_COMMON_0) {
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_common).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_common_count).text = "${value.total}"
                // Each matched stat must have a non-null total, or the !! throws.
                totalCards += value.total!!
            }
            //Rarity uncommon
            else if (value.rarity == Constants.RARITY_UNCOMMON_1) {
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_uncommon).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_uncommon_count).text = "${value.total}"
                totalCards += value.total!!
            }
            //Rarity rare
            else if (value.rarity == Constants.RARITY_LEVEL_RARE_2) {
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_rare).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_rare_count).text = "${value.total}"
                totalCards += value.total!!
            }
            //Rarity very rare
            else if (value.rarity == Constants.RARITY_LEVEL_VERY_RARE_3) {
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_very_rare).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_very_rare_count).text = "${value.total}"
                totalCards += value.total!!
            }
            //Rarity extra rare
            else if (value.rarity == Constants.RARITY_LEVEL_EXTRA_RARE_4) {
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_extra_rare).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_extra_rare_count).text = "${value.total}"
                totalCards += value.total!!
            }
        }
        //Special
        detailFragmentBinding.getSeriesItem?.special_stats?.forEach { value ->
            //Rarity chase
            if (value.rarity == Constants.RARITY_LEVEL_CHASE_5) {
                // Only chase, variant and legendary are checked in special stats, so a core rarity
                // code listed here is ignored.
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_chase).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_chase_count).text = "${value.total}"
                totalCards += value.total!!
            }
            //Rarity variant
            else if (value.rarity == Constants.RARITY_LEVEL_VARIANT_6) {
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_variant).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_variant_count).text = "${value.total}"
                totalCards += value.total!!
            }
            //Rarity legendary
            else if (value.rarity == Constants.RARITY_LEVEL_LEGENDARY_7) {
                requireView().findViewById<LinearLayout>(R.id.ll_rarity_legendary).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_rarity_legendary_count).text = "${value.total}"
                totalCards += value.total!!
            }
        }
        //Update the title with total cards
        if (totalCards > 0) {
            // With zero counted cards, the title keeps whatever text the layout gives it.
            requireView().findViewById<TextView>(R.id.lbl_rarity_title).text = "$totalCards cards"
        }

    }

    /**
     * Each call inflates a fresh binding and dialog and reassigns both lateinit fields, so
     * load-more responses go to the newest dialog.
     */
    private fun loadLeaderBoardMainDialog(fetchLeaderBoardList: List<LeaderBoardData>, activity: Activity) {
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //Dialog init
        dialogLeaderBoardMainBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_leader_board_main, null, false)
        val builder =
            MaterialAlertDialogBuilder(activity, R.style.MaterialAlertDialog_Rounded)
        //Setting the view
        builder.setView(dialogLeaderBoardMainBinding.root)
        //Allow the dialog to be cancelled
        builder.setCancelable(true)
        //AlertDialog init
        val dialog: AlertDialog = builder.create()
        //Let the dialog fill the screen width
        var lp = WindowManager.LayoutParams()
        // Copies the current window attributes so only the width changes when they are reapplied
        // after show().
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        //Display dialog
        dialog.show()
        dialog.window?.attributes = lp

        //Set series detail
        dialogLeaderBoardMainBinding.getSeriesDetails = detailFragmentBinding.getSeriesItem
        //Hide progress
        utility.setLinearProgressIndicatorVisibility(
            dialogLeaderBoardMainBinding.linearProgressLeaderBoardMain
                .findViewById(R.id.lp_progress), false
        )
        // The same layout manager is handed to GenericScrollListener, which uses it to decide when
        // the list has reached its end.
        var leaderBoardMainLayoutManager = LinearLayoutManager(activity)
        //Setup leader board list view
        dialogLeaderBoardMainBinding.includeMainLeaderBoard.findViewById<View>(R.id.leader_board_preview_list)
            .findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = leaderBoardMainLayoutManager
        //Init adapter for leader board main
        leaderBoardMainAdapter = LeaderBoardAdapter(activity as SeriesDetailActivity, this)
        //Back button action
        dialogLeaderBoardMainBinding.ibLeaderboardBack.setOnClickListener { dialog.dismiss() }
        //Set adapter
        dialogLeaderBoardMainBinding.includeMainLeaderBoard.findViewById<View>(R.id.leader_board_preview_list)
            .findViewById<RecyclerView>(R.id.recycle_list_common).adapter = leaderBoardMainAdapter
        //Load data listener
        var onScrollListener = object : GenericScrollListener(leaderBoardMainLayoutManager) {
            // Requests the next page only while a next link is stored; the log line runs in either
            // case.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                //Load more data
                if (toLoadMoreURL != null) {
                    callLeaderBoardMainRepository(false)
                }
                Log.i("Leader board", "*** reached end ***" + toLoadMoreURL)
            }
        }
        //Add listener
        dialogLeaderBoardMainBinding.includeMainLeaderBoard.findViewById<View>(R.id.leader_board_preview_list)
            .findViewById<RecyclerView>(R.id.recycle_list_common).addOnScrollListener(onScrollListener)

        //Update leader board data
        updateLeaderBoardMain(fetchLeaderBoardList)

    }


    /**
     * Called once with the first page when the dialog opens, then with each load-more page.
     */
    private fun updateLeaderBoardMain(fetchLeaderBoardList: List<LeaderBoardData>) {
        //Update the data
        leaderBoardMainAdapter.setData(fetchLeaderBoardList)
    }


}
