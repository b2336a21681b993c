/*
 * Shows the cards of one series. The passed series is bound to the banner, and a CardsFragment
 * built from the same series and trade flag fills the container. onCreate reads the extras first,
 * since both the binding and the fragment's arguments use them. The fragment is added only on a
 * fresh start; after recreation, the fragment manager brings back the one it had. The series is
 * then requested again by id, and a success rebinds the banner to the fetched copy.
 */
package com.vellera.aos.presentation.views.trade.seekersowners

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.vellera.aos.R
import com.vellera.aos.databinding.ActivityCardsListBinding
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragment
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.SeriesDetailRequestParams
import com.vellera.data.networking.model.response.SeriesItems
import org.koin.android.ext.android.inject

/**
 * The cards of one series under its banner. With START_TRADE the cards fragment lists only the
 * cards to trade for, each with its trade button.
 */
class CardsListActivity : AppCompatActivity() {

    /**
     * Delivers the series request's states to observer.
     */
    private val cardsListVM: CardsListVM by inject()
    private val utility: Utility by inject()

    private lateinit var activityCardsListBinding: ActivityCardsListBinding

    //Incoming Values
    private var seriesItem: SeriesItems = SeriesItems()
    /**
     * False unless the caller sets the start-trade extra.
     */
    private var startTrade = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCardsListBinding = DataBindingUtil.setContentView(this, R.layout.activity_cards_list)
        getIntentData()
        activityCardsListBinding.seriesItem = seriesItem
        activityCardsListBinding.ibBack.setOnClickListener { this.finish() }

        // Skipped after recreation, so the restored fragment is not joined by a second one.
        if (savedInstanceState == null) {
            val bundle = Bundle()
            bundle.putSerializable(Constants.INTENT_KEY_SERIES_ITEM, seriesItem)
            bundle.putBoolean(Constants.INTENT_KEY_START_TRADE, startTrade)
            val cardsFragment = CardsFragment.newInstance()
            cardsFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .add(R.id.ll_cards_list_fragment_container, cardsFragment)
                .commit()
        }

        // The banner shows the series as passed until its current progress arrives.
        cardsListVM.requestObserver.observe(this, observer)
        // Uses the passed series id, read above.
        cardsListVM.setSeriesDetailsParam(SeriesDetailRequestParams(seriesItem.id))
    }

    private fun getIntentData() {
        intent.extras?.let {
            seriesItem = it.getSerializable(Constants.INTENT_KEY_SERIES_ITEM) as SeriesItems
            startTrade = it.getBoolean(Constants.INTENT_KEY_START_TRADE)
        }
    }

    private val observer = Observer<Resource<SeriesItems>> {
        when (it.status) {
            Status.SUCCESS -> {
                // Only the banner is rebound; the cards fragment keeps the series it was given.
                activityCardsListBinding.seriesItem = it.data
            }
            Status.ERROR -> {
                // On error, the banner keeps the passed series.
                it.message?.let { message -> utility.showSnackBar(this, message, SnackBarEnum.ERROR) }
            }
            // No loading indicator is shown; the passed series is already on screen.
            Status.LOADING -> {
            }
        }
    }
}
