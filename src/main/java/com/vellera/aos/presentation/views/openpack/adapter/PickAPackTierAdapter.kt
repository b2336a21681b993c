/*
 * Shows the pack tiers of one series in a RecyclerView and turns taps on each tier into
 * navigation. setData appends the tiers, keeps the rarity info and redraws the list. Each holder
 * then sets the row's margins, price icon and pro badge and hands the data to the layout binding.
 * On the open button, the adapter logs Adjust events and then uses the tier's button text to pick
 * a screen: subscription, credit purchase or pack selection. The lifecycleOwner must be an
 * Activity, because every click path casts it to Activity or Context.
 */
package com.vellera.aos.presentation.views.openpack.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemPickAPackTiersBinding
import com.vellera.aos.presentation.views.components.popups.CommonPopup
import com.vellera.aos.presentation.views.openpack.PackSelectionActivity
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListActivity
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionActivity
import com.vellera.aos.utilities.ADJEventType
import com.vellera.aos.utilities.AdjustEventManager
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.MyExtensions.margin
import com.vellera.aos.utilities.Utility
import com.vellera.data.networking.model.response.CurrentUserResponseData
import com.vellera.data.networking.model.response.PackTierResponseData
import com.vellera.data.networking.model.response.RarityInfoResponseData
import com.vellera.data.networking.model.response.SeriesItems
import com.vellera.data.utilities.enum_.PricingType
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import java.io.Serializable
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * seriesItems is shared by every row and passed unchanged to the popup, the holders and the
 * launched screens.
 */
class PickAPackTierAdapter(private var lifecycleOwner: LifecycleOwner, private var seriesItems: SeriesItems) : RecyclerView.Adapter<PickAPackTierAdapter.PickAPackTiersHolder>(),KoinComponent {

    private val sharedPreferenceUtilities: SharedPreferenceUtilities by inject()
    private val commonPopup: CommonPopup by inject()
    private val utility: Utility by inject()
    private val adjustEventManager: AdjustEventManager by inject()
    /**
     * Read once when the adapter is built, so balance checks use that snapshot. A user object must
     * already be stored under this key, because the non-null cast throws if it is missing.
     */
    private val userData: CurrentUserResponseData = sharedPreferenceUtilities.getObject(
        "CURRENT_USER_DATA",
        CurrentUserResponseData::class.java
    ) as CurrentUserResponseData
    /**
     * Only setData changes this list, and only by appending.
     */
    private var fetchedPackTierItems: MutableList<PackTierResponseData> = mutableListOf()
    /**
     * Stays an empty default until setData runs; it is only forwarded to PackSelectionActivity.
     */
    private var rarityInfo: RarityInfoResponseData = RarityInfoResponseData()

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position
    override fun getItemId(position: Int): Long = position.toLong()

    class PickAPackTiersHolder(
        var pickAPackTiersBinding: ItemPickAPackTiersBinding,
        private val seriesItems: SeriesItems,
        private val userData: CurrentUserResponseData,
    ) : RecyclerView.ViewHolder(pickAPackTiersBinding.root),KoinComponent {
        fun bind(packTierResponseData: PackTierResponseData, position: Int) {
            // Rows 0 and 1 get 20f as the second margin value and every later row gets 40f; the
            // first and third values are 8f in both cases.
            if (position == 0 || position == 1) {
                pickAPackTiersBinding.llItemPickAPackList.margin(8f, 20f, 8f)
            } else {
                pickAPackTiersBinding.llItemPickAPackList.margin(8f, 40f, 8f)
            }

            // Only carats and credits set an icon; any other pricing type leaves the ImageView as
            // the layout defines it.
            when (packTierResponseData.priceTypeImage()) {
                PricingType.CARATS -> pickAPackTiersBinding.ivPickAPackTierEarned.setImageResource(R.drawable.ic_carats)
                PricingType.CREDIT -> pickAPackTiersBinding.ivPickAPackTierEarned.setImageResource(
                    R.drawable.ic_credits
                )
                else -> {}
            }
            // A resource id of 0 puts no drawable on the left of the title, so non-pro tiers show
            // no badge.
            val id = if (packTierResponseData.isProTier == true)
                R.drawable.ic_badge_pro
            else
                0

            pickAPackTiersBinding.tvPickAPackTierTitle.setCompoundDrawablesWithIntrinsicBounds(id,0,0,0)

            // These binding variables feed the layout's expressions, including position for
            // position-dependent rendering.
            pickAPackTiersBinding.getPackTierData = packTierResponseData
            pickAPackTiersBinding.getSeriesItem = seriesItems
            pickAPackTiersBinding.getCurrentUserData = userData
            pickAPackTiersBinding.position = position

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int, ): PickAPackTiersHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val pickAPackTiersBinding =
            ItemPickAPackTiersBinding.inflate(layoutInflater, parent, false)
        return PickAPackTiersHolder(
            pickAPackTiersBinding,
            seriesItems,
            userData
        )

    }

    override fun getItemCount() = fetchedPackTierItems.size

    override fun onBindViewHolder(holder: PickAPackTiersHolder, position: Int) {

        // Listeners are set again on every bind and capture this position, which they use to look
        // up the tier when tapped.
        holder.bind(fetchedPackTierItems[position], position)
        holder.pickAPackTiersBinding.tvPickAPackTierOds.setOnClickListener {
            // The popup is anchored from the tapped view's on-screen position, which is worked out
            // against the Activity.
            val oddsPositionOnScreen =
                utility.getOddsPositionOnScreen(view = it, lifecycleOwner as Activity)
            commonPopup.showOddsPopUp(
                lifecycleOwner,
                it,
                fetchedPackTierItems[position],
                seriesItems,
                oddsPositionOnScreen
            )
        }
        holder.pickAPackTiersBinding.btnPickAPackTierOpenPack.setOnClickListener {
            // Shared callback parameters for every event logged by this tap; a null field is sent
            // as an empty string.
            val packType = mutableMapOf<String, String>().apply {
                put(
                    "price",
                    fetchedPackTierItems[position].price?.toString() ?: ""
                )
                put(
                    "distribution",
                    fetchedPackTierItems[position].distribution?.toString() ?: ""
                )
                put(
                    "discontinue_date",
                    fetchedPackTierItems[position].discontinueDate?.toString() ?: ""
                )
                put(
                    "is_pro_pack_tier",
                    fetchedPackTierItems[position].isProTier?.toString() ?: ""
                )
            }

            // Only "freebie" and "carat" currencies log an event here; other currencies fall
            // through to the credit check.
            if (fetchedPackTierItems[position].currency == "freebie") {
                adjustEventManager.trackEvent(eventType = ADJEventType.OPEN_FREE_PACK_CLICKED, callBackParams = packType)
            } else if(fetchedPackTierItems[position].currency == "carat"){
                adjustEventManager.trackEvent(eventType = ADJEventType.OPEN_CARAT_PACK_CLICKED, callBackParams = packType)
            }
            // This check ignores currency. For example, with a balance of 50 and a carat pack
            // priced 30, both the carat event and the credit event are logged.
            if(fetchedPackTierItems[position].price != null && userData.creditBalance != null) {
                if (userData.creditBalance!! >= fetchedPackTierItems[position].price!!){
                    adjustEventManager.trackEvent(eventType = ADJEventType.OPEN_CREDIT_PACK_CLICKED, callBackParams = packType)
                }
            }
            // The button text from getButtonText(userData) picks the route. It is compared against
            // the exact strings "GO PRO" and "BUY CREDITS", and every other text opens the pack.
            if (fetchedPackTierItems[position].getButtonText(userData) == "GO PRO") {
                val intent = Intent(lifecycleOwner as Context, GoProSubscriptionActivity::class.java)
                intent.putExtra(
                    Constants.INTENT_KEY_SELECTED_PACK_TIER_ITEM,
                    fetchedPackTierItems[position] as Serializable
                )
                intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems as Serializable)
                (lifecycleOwner as Activity).startActivityForResult(
                    intent,
                    Constants.INTENT_REQUEST_CODE_LAUNCH_SUBSCRIPTION
                )
            } else if (fetchedPackTierItems[position].getButtonText(userData) == "BUY CREDITS") {
                // BUY_CREDITS_CLICKED is logged only on this path, and the purchase screen returns
                // its result through INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE.
                adjustEventManager.trackEvent(eventType = ADJEventType.BUY_CREDITS_CLICKED, callBackParams = packType)
                (lifecycleOwner as Activity).startActivityForResult(
                    Intent(
                        lifecycleOwner as Context,
                        CreditPurchaseListActivity::class.java
                    ),
                    Constants.INTENT_REQUEST_CODE_LAUNCH_CREDIT_PURCHASE
                )
            } else {
                // Opens the pack selection with the tier, the series and the stored rarity info,
                // then finishes the host Activity so Back does not return to this list.
                val intent = Intent(
                    lifecycleOwner as Context,
                    PackSelectionActivity::class.java
                )
                intent.putExtra(
                    Constants.INTENT_KEY_SELECTED_PACK_TIER_ITEM,
                    fetchedPackTierItems[position] as Serializable
                )
                intent.putExtra(Constants.INTENT_KEY_SERIES_ITEM, seriesItems as Serializable)
                intent.putExtra(Constants.INTENT_KEY_RARITY_INFO, rarityInfo as Serializable)
                (lifecycleOwner as Context).startActivity(intent)
                (lifecycleOwner as Activity).finish()
            }
        }
    }

    fun setData(
        packTierListData: List<PackTierResponseData>,
        getRarityInfo: RarityInfoResponseData
    ) {
        // Replaces the rarity info that every later tap on an open-pack button forwards.
        rarityInfo = getRarityInfo
        // Appends rather than replaces, so passing the same list twice shows each tier twice.
        this.fetchedPackTierItems.addAll(packTierListData)
        // Redraws every row; with one view type per position, a full refresh also rebuilds the
        // holders.
        notifyDataSetChanged()
    }

}
