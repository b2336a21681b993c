/*
 * Lets the user page through a stored list of prints, loading each print's details on demand and
 * handling favorite and trade-away actions from the pages. onCreate reads the list from shared
 * preferences and the start index from the intent. It then hands the list to the pager adapter,
 * jumps to the start page and requests that page's details. Later page changes request theirs
 * through the same check. Every view model result arrives paired with a piece id, which the
 * observer maps back to a print index; it updates that print in place and pushes the list to the
 * adapter for that index. The adapter, the page callback, the observer and the action handler all
 * index into this one print list.
 */
package com.vellera.aos.presentation.views.seriesdetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityPrintDetailDialogBinding
import com.vellera.aos.presentation.views.seriesdetail.adapter.PrintDetailViewPagerAdapter
import com.vellera.aos.presentation.views.trade.TradeMainDialogActivity
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ActionTypes
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.aos.utilities.enums.Trade
import com.vellera.aos.utilities.listeners.ActionItemClickListener
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.MarkPiecesFavoriteRequestParams
import com.vellera.data.networking.model.PrintDetailRequestParams
import com.vellera.data.networking.model.response.MarkFavoriteResponseData
import com.vellera.data.networking.model.response.PrintDetailResponseData
import com.vellera.data.networking.model.response.PrintInformationData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.utility.enum_.RequestTypesEnum
import java.io.Serializable
import org.koin.android.ext.android.inject

/**
 * Swipes through the prints stored under "PRINT_INFO", starting at the POSITION extra. Each page
 * fetches its print's details the first time it is shown.
 */
class PrintDetailDialogActivity : AppCompatActivity(), ActionItemClickListener {

    /**
     * Emits each result as a Resource paired with the id of the piece it concerns, for both detail
     * and favorite requests.
     */
    private val printDetailDialogVM: PrintDetailDialogVM by inject()
    private val utility: Utility by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()

    private lateinit var activityPrintDetailDialogBinding: ActivityPrintDetailDialogBinding
    private lateinit var printDetailViewPagerAdapter: PrintDetailViewPagerAdapter

    //Incoming Values
    private var printInformationData = PrintInformationData()
    /**
     * Left null when the intent has no series; trading then falls back to the print's own series.
     */
    private var seriesItems: SeriesItems? = null
    /**
     * The page to open first; 0 when the intent has no position.
     */
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPrintDetailDialogBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_print_detail_dialog)
        // Makes the window fill the screen in both directions.
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Slides in from below; finish() slides it back down.
        overridePendingTransition(R.anim.slide_up_in, 0)
        // Must run before the adapter is set up, because it replaces the print list that the
        // adapter and every fetch read.
        getIntentData()

        // Registered before the first request below, so the start page's results are handled.
        printDetailDialogVM.requestObserver.observe(this, observer)
        printDetailViewPagerAdapter = PrintDetailViewPagerAdapter(this)
        activityPrintDetailDialogBinding.vpPrintDetail.adapter = printDetailViewPagerAdapter
        printDetailViewPagerAdapter.setDataPosition(printInformationData)
        activityPrintDetailDialogBinding.vpPrintDetail.registerOnPageChangeCallback(pageChangeCallback)
        // Jumps without animation, and the start page is then requested directly as well.
        activityPrintDetailDialogBinding.vpPrintDetail.setCurrentItem(position, false)
        callPrintDetailRepository(position)
    }

    private fun getIntentData() {
        // The stored object must hold a non-null prints list, since every later lookup asserts it.
        printInformationData =
            sharedPreferenceUtilities.getObject("PRINT_INFO", PrintInformationData::class.java)
        intent.extras?.let {
            // A missing key gives 0, the first page.
            position = it.getInt(Constants.INTENT_KEY_POSITION)
            seriesItems = it.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems?
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            callPrintDetailRepository(position)
        }
    }

    /**
     * Only prints whose details have not arrived yet are fetched.
     */
    private fun callPrintDetailRepository(index: Int) {
        // index must lie within the prints list.
        val print = printInformationData.printsList!![index]
        // A print with details already attached sends nothing, so returning to a page costs no
        // request.
        if (print.printDetailData == null) {
            printDetailDialogVM.setPrintDetailParam(
                PrintDetailRequestParams(print.id.toString(), print.printNum.toString())
            )
        }
    }

    /**
     * Every result carries its piece id, so it goes to the page of that print.
     */
    private val observer = Observer<Pair<Resource<Serializable>, String>> { response ->
        val index = printInformationData.printsList!!.indexOfFirst { it.id.toString() == response.second }
        // The print is found by matching its id, as a string, to the piece id; an id that matches
        // no print gives -1 and this lookup throws.
        val print = printInformationData.printsList!![index]
        when (response.first.status) {
            Status.SUCCESS -> {
                // Stored on the shared print, so the next visit to this page skips the fetch.
                if (response.first.requestTypeEnum == RequestTypesEnum.PRINT_DETAIL) {
                    print.printDetailData = response.first.data as PrintDetailResponseData
                    print.isLoading = false
                } else if (response.first.requestTypeEnum == RequestTypesEnum.MARK_PIECES_FAVORITE) {
                    // True only when the payload exists and says favorited; a missing payload
                    // counts as not favorited.
                    val status = (response.first.data as MarkFavoriteResponseData).payload?.favorited == true
                    print.favorite = status
                    // Also set on the loaded details, when there are any, so both copies agree.
                    print.printDetailData?.favorite = status
                    print.isLoading = false
                }
                // Only the page of this print is refreshed.
                printDetailViewPagerAdapter.setDataPosition(printInformationData, index)
            }
            Status.ERROR -> {
                // The details stay null, so selecting the page again retries the fetch.
                print.isLoading = false
                printDetailViewPagerAdapter.setDataPosition(printInformationData, index)
                response.first.message?.let { utility.showSnackBar(this, it, SnackBarEnum.ERROR) }
            }
            Status.LOADING -> {
                // Marks just this print, so a request for one page leaves the others untouched.
                print.isLoading = true
                printDetailViewPagerAdapter.setDataPosition(printInformationData, index)
            }
        }
    }

    /**
     * Only positioned actions are handled here.
     */
    override fun onActionItemClickListener(actionTypes: ActionTypes) {}

    override fun onActionItemPositionClickListener(actionTypes: ActionTypes, view: View, position: Int) {
        // position is the print's index in the prints list.
        val print = printInformationData.printsList!![position]
        when (actionTypes) {
            ActionTypes.TRADE_AWAY -> {
                // Trading a print away looks for the users who seek it.
                val intent = Intent(this, TradeMainDialogActivity::class.java)
                intent.putExtra(Constants.INTENT_KEY_PARTNER_SEARCH_TYPE, Trade.SEEKERS.type)
                // The series passed to this screen wins over the one stored on the print.
                intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems ?: print.seriesItems)
                intent.putExtra(Constants.INTENT_KEY_PRINT_INFO, print)
                startActivity(intent)
            }
            ActionTypes.MARK_FAVORITE -> {
                // The new favorite state comes back through the observer, keyed by this print's
                // id.
                printDetailDialogVM.setMarkPiecesFavoriteParam(
                    MarkPiecesFavoriteRequestParams(print.id.toString())
                )
            }
            else -> {}
        }
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit animation with the slide down, after super.finish().
        overridePendingTransition(0, R.anim.slide_down_out)
    }
}
