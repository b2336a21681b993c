/*
 * Hosts a full-screen trade screen whose content is a seekers/owners list fragment built from the
 * launching intent's extras. onCreate parses the extras first and then passes them to the new
 * fragment. Updates come back through onViewUpdate: dialog data is bound into the layout, and a
 * pair can trigger a one-time filter tooltip whose shown state is kept in shared preferences.
 * Slide-up entry and slide-down exit animations are set in onCreate and finish.
 */
package com.vellera.aos.presentation.views.trade

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityTradeMainDialogBinding
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.components.popups.TradeSearchHelpPopup
import com.vellera.aos.presentation.views.trade.seekersowners.fragments.SeekersOwnersListFragment
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.hideKeyboard
import com.vellera.aos.utilities.listeners.TradeMainDialogViewListener
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.networking.model.response.SeriesPrintsData
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.koin.android.ext.android.inject

class TradeMainDialogActivity : AppCompatActivity(), TradeMainDialogViewListener {

    private lateinit var activityTradeMainDialogBinding: ActivityTradeMainDialogBinding
    /**
     * These defaults stand only when the intent has no extras. Otherwise each is replaced by the
     * cast result, which is null if its key is absent.
     */
    private var seriesItems: SeriesItems? = SeriesItems()
    private var seriesPrintData: SeriesPrintsData? = SeriesPrintsData()
    private var partnerSearchType = ""
    private val tradeSearchHelp by inject<TradeSearchHelpPopup>()
    private val toolTipPopUp by inject<ToolTipPopUp>()
    private val sharedPreferenceUtilities by inject<SharedPreferenceUtilities>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTradeMainDialogBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_trade_main_dialog)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This must run before the fragment is created below, because newInstance receives these
        // fields.
        getIntentData()
        overridePendingTransition(R.anim.slide_up_in, 0)

        supportFragmentManager.beginTransaction().add(
            R.id.ll_fragment_container,
            SeekersOwnersListFragment.newInstance(seriesItems, seriesPrintData, partnerSearchType)
        ).commit()

    }

    fun getIntentData() {
        intent.extras?.let {
            // A missing key is rendered by the template as the text "null", not as an empty
            // string.
            partnerSearchType = "${it.getString(Constants.INTENT_KEY_PARTNER_SEARCH_TYPE)}"
            seriesItems = it.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems?
            seriesPrintData = it.getSerializable(Constants.INTENT_KEY_PRINT_INFO) as SeriesPrintsData?
        }
    }


    fun btnClose(view: View) {
        onBackPressed()
    }

    // ----------------- Show Search Help Popup ------------------- //
    fun btnSearchHelp(view: View) {
        hideKeyboard()
        tradeSearchHelp.showTradeSearchHelpPopUp(this, view)
    }


    private fun showTooTipForFilterHelp() {
        // Returns unless SERIES_SEARCH is set and TRADE_FILTER is not, so the tooltip appears only
        // after a series search and at most once.
        if (!sharedPreferenceUtilities.getBoolean("SERIES_SEARCH") ||
            sharedPreferenceUtilities.getBoolean("TRADE_FILTER")
        ) return
        // The flag is stored before showing, so later requests are ignored even if this popup is
        // dismissed at once.
        sharedPreferenceUtilities.putBoolean("TRADE_FILTER", true)
        with(toolTipPopUp) {
            initialisePopUp(this@TradeMainDialogActivity)
            //set width
            setPopupWidthMatchScreen()

            //set padding
            setTextTitle1RowPadding(18, 0, 18, 0)
            //set gravity
            setTextTitle1Gravity(Gravity.CENTER)
            //set text
            setTextTitle1("Tap here to learn more about filters")
            //set text color
            setTextTitle1Color(R.color.color_FFFFFF)
            //set background color
            setBackgroundColor(R.color.color_C08EEF)

            // Anchors the tooltip to the search help button in the header layout.
            activityTradeMainDialogBinding.ilTradeHeaderLayout.ibSearchHelp.let {
                showPopupAt(it)
            }
        }
    }


    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down_out)
    }

    override fun onViewUpdate(obj: Any) {
        when (obj) {
            is TradeDialogData -> {
                activityTradeMainDialogBinding.tradeListMainDialogData = obj
            }

            is Pair<*, *> -> {
                // A "TRADE_FILTER" first value or a true second value requests the tooltip. The
                // preference check inside still decides whether it shows.
                if ((obj.first as String?) == "TRADE_FILTER" || obj.second as Boolean) {
                    showTooTipForFilterHelp()
                }
            }
        }
    }

    override fun onBackPressed() {
        // The root fragment is added without a back stack entry. A count of zero therefore means
        // only it remains, and the activity finishes with the slide-down exit set in finish.
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else
            super.onBackPressed()
        hideKeyboard()
    }
}
