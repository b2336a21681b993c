/*
 * Hosts a full-screen trade detail dialog. onCreate reads an OpenTradeEntity from the intent and
 * adds a TradeDetailFragment built from it. Updates come back through onViewUpdate, which either
 * binds header data or may show a one-time filter tooltip. Slide animations play on entry and
 * exit, and closing goes through onBackPressed so that stacked fragments are popped first.
 */
package com.vellera.aos.presentation.views.trade

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityTradeListMainDialogBinding
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.components.popups.TradeSearchHelpPopup
import com.vellera.aos.presentation.views.trade.tradedetail.fragments.TradeDetailFragment
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.listeners.TradeMainDialogViewListener
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.vellera.domain.entity.OpenTradeEntity
import com.vellera.domain.entity.SeekersOwnersTradeListEntity
import org.koin.android.ext.android.inject

class TradeDetailListMainDialogActivity : AppCompatActivity(), TradeMainDialogViewListener {

    private lateinit var activityTradeListMainDialogBinding: ActivityTradeListMainDialogBinding

    private val utility: Utility by inject()
    private val tradeSearchHelp: TradeSearchHelpPopup by inject()
    private val toolTipPopUp: ToolTipPopUp by inject()
    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    private var openTradeEntity: OpenTradeEntity = OpenTradeEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityTradeListMainDialogBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_trade_list_main_dialog
        )
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
        overridePendingTransition(R.anim.slide_up_in, 0)
        // This must run before the transaction below, because the fragment's arguments come from
        // openTradeEntity. For example, a bidderName of "X" gives the title "X Offered a trade".
        getIntentData()
        supportFragmentManager.beginTransaction()
            .add(
                R.id.ll_fragment_container,
                TradeDetailFragment.newInstance(
                    openTradeEntity.bidderName + " Offered a trade",
                    openTradeEntity.subtitle,
                    openTradeEntity.tradeId,
                    SeekersOwnersTradeListEntity(),
                    openTradeEntity.tradeType
                )
            )
            .commit()
    }

    fun getIntentData() {
        val extras = intent.extras
        if (extras != null) {
            // If the intent has extras, this key must hold an OpenTradeEntity, or the cast fails.
            // Without extras, the default empty entity stays.
            openTradeEntity =
                extras.getSerializable(Constants.INTENT_KEY_OPEN_TRADE_ENTITY) as OpenTradeEntity
        }
    }

    // Shows the filter tooltip once, only after the series search tooltip has been seen
    private fun showTooTipForFilterHelp() {
        if (sharedPreferenceUtilities.getBoolean("SERIES_SEARCH") && !sharedPreferenceUtilities.getBoolean(
                "TRADE_FILTER"
            )
        ) {
            // After a 500 ms delay, the flag is stored before the popup is shown, so later calls
            // fail the check above. The popup is then anchored to the header's search-help button.
            Handler(Looper.getMainLooper()).postDelayed({
                sharedPreferenceUtilities.putBoolean("TRADE_FILTER", true)
                toolTipPopUp.run {
                    initialisePopUp(this@TradeDetailListMainDialogActivity)
                    setPopupWidthMatchScreen()
                    setTextTitle1RowPadding(18, 0, 18, 0)
                    setTextTitle1Gravity(Gravity.CENTER)
                    setTextTitle1("Tap here to learn more about filters")
                    setTextTitle1Color(R.color.color_FFFFFF)
                    setBackgroundColor(R.color.color_C08EEF)
                    showPopupAt(activityTradeListMainDialogBinding.ilTradeDetailHeaderLayout.ibSearchHelp)
                }
            }, 500)
        }
    }

    /**
     * This routes through onBackPressed, so the close button pops a stacked fragment before it
     * closes the activity.
     */
    fun btnClose(view: View) {
        onBackPressed()
    }

    fun btnSearchHelp(view: View) {
        tradeSearchHelp.showTradeSearchHelpPopUp(this, view)
    }

    override fun finish() {
        super.finish()
        // This is set after super.finish so the exit uses slide-down, matching the slide-up from
        // onCreate.
        overridePendingTransition(0, R.anim.slide_down_out)
    }

    override fun onViewUpdate(obj: Any) {
        when (obj) {
            is TradeDialogData -> {
                activityTradeListMainDialogBinding.tradeListMainDialogData = obj
            }

            is Pair<*, *> -> {
                // Because of short-circuiting, the Boolean cast runs only when the key is not
                // "TRADE_FILTER". If the types don't match, it throws ClassCastException.
                if ((obj.first as String) == "TRADE_FILTER" || (obj.second as Boolean)) showTooTipForFilterHelp()
            }
        }
    }

    /**
     * Each press pops one fragment while any are stacked. The default handler finishes the
     * activity only when the back stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

}
