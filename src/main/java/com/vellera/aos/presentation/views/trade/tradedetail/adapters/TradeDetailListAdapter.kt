/*
 * Drives a RecyclerView of trade details in which UserInfoEntity items show as header rows and
 * PrintEntity items show as print rows. getItemViewType picks the row type for each position, and
 * onCreateViewHolder builds the matching holder. onBindViewHolder binds each row and wires its
 * buttons to the TradeDetailListClickListener, passing along the position captured at bind time.
 * Each header records whether its bio popup is open in UserInfoEntity.isBioPopUpShowing: a tap
 * sets it and rotates the arrow, and onRun clears it and rebinds every row. setData replaces the
 * backing list, addData appends to it, and listData exposes that same list.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.adapters

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemTradeDetailListBinding
import com.vellera.aos.databinding.ItemTradeDetailListHeaderBinding
import com.vellera.aos.utilities.MyExtensions.rotateBioTitleAnimation
import com.vellera.aos.utilities.enums.RarityTypePair
import com.vellera.aos.utilities.listeners.ObjectListener
import com.vellera.aos.utilities.listeners.TradeDetailListClickListener
import com.vellera.domain.entity.PrintEntity
import com.vellera.domain.entity.TradeAdapterInterface
import com.vellera.domain.entity.UserInfoEntity
import com.vellera.domain.utility.enum_.AssetType

import org.koin.core.KoinComponent

/**
 * tradeTypes is pushed into every row's binding, while searchForUserOne only reaches print rows.
 */
class TradeDetailListAdapter(
    private val tradeDetailListClickListener: TradeDetailListClickListener,
    private val tradeTypes: Int,
    private val searchForUserOne: Boolean = false
) : RecyclerView.Adapter<BaseViewHolder<*>>(), KoinComponent, ObjectListener {

    /**
     * Holds the binding of the most recently created print row, since each onCreateViewHolder call
     * overwrites it, not the binding of any particular bound row.
     */
    lateinit var tradeDetailListBinding: ItemTradeDetailListBinding
    private lateinit var tradeDetailListHeaderBinding: ItemTradeDetailListHeaderBinding
    /**
     * Items may be UserInfoEntity or PrintEntity in any order; any other type makes
     * getItemViewType throw.
     */
    private var tradeDetailList: MutableList<TradeAdapterInterface> = arrayListOf()

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_DETAIL = 1
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it are not
     * announced to the RecyclerView.
     */
    val listData: MutableList<TradeAdapterInterface> get() {
        return this.tradeDetailList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                tradeDetailListHeaderBinding = ItemTradeDetailListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TradeHeaderHolder(tradeDetailListHeaderBinding, tradeDetailListHeaderBinding.root)
            }

            TYPE_DETAIL -> {
                tradeDetailListBinding = ItemTradeDetailListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TradeDetailHolder(tradeDetailListBinding, tradeDetailListBinding.root,
                    searchForUserOne)
            }

            else -> {
                // Not reached for the two values getItemViewType returns.
                throw IllegalArgumentException("Invalid view type")
            }

        }

    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

        // The casts below hold because getItemViewType chose the holder type from this same item's
        // class.
        val currentObject = tradeDetailList[position]

        when (holder) {
            is TradeDetailHolder -> {
                holder.bind(currentObject as PrintEntity)

                // Every listener here captures the position from this bind, so the click listener
                // receives that value even if the item later moves without a rebind.
                holder.itemView.findViewById<ImageButton>(R.id.ib_partner_new_card).setOnClickListener {
                    tradeDetailListClickListener.showNewPrint(position)
                }

                holder.itemView.findViewById<ImageButton>(R.id.ib_partner_last_card).setOnClickListener {
                    tradeDetailListClickListener.showWatchOut(position)
                }

                holder.itemView.setOnClickListener {
                    tradeDetailListClickListener.onItemClickListener(position)

                }
                holder.itemView.findViewById<ImageButton>(R.id.ib_partner_remove_card).setOnClickListener {
                    // The bidder and responder flags come from the bound print itself.
                    tradeDetailListClickListener.removePrint(
                        position, currentObject.isBidder, currentObject.isResponder
                    )
                }

            }
            is TradeHeaderHolder -> {

                holder.bind(currentObject as UserInfoEntity)

                // Title, subtitle and card image all lead to the same popup-and-arrow handling.
                holder.itemView.findViewById<TextView>(R.id.tv_partner_title).setOnClickListener {
                    rotateHeaderBioArrow(it, holder, position)
                }
                holder.itemView.findViewById<TextView>(R.id.tv_partner_sub_title)
                    .setOnClickListener {
                        rotateHeaderBioArrow(it, holder, position)
                    }
                holder.itemView.findViewById<ShapeableImageView>(R.id.fl_partner_card_image)
                    .setOnClickListener {
                        rotateHeaderBioArrow(it, holder, position)
                    }

                // The add button passes the header's own bidder and responder flags with its
                // position.
                holder.itemView.findViewById<ImageButton>(R.id.ib_partner_add_card)
                    .setOnClickListener {
                        tradeDetailListClickListener.addPrint(
                            position, currentObject.isBidder, currentObject.isResponder
                        )
                    }

                // The arrow state is reapplied on every bind: rotateBioTitleAnimation gets 0f, 90f
                // while the popup is open and 90f, 0f otherwise. A recycled or rebound header
                // therefore shows its item's state rather than the state of the previous row.
                if ((tradeDetailList[position] as UserInfoEntity).isBioPopUpShowing == true) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_partner_arrow)
                        .rotateBioTitleAnimation(0f, 90f)
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_partner_arrow)
                        .rotateBioTitleAnimation(90f, 0F)
                }

            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * The row type follows the runtime class of the item: UserInfoEntity gives TYPE_HEADER and
     * PrintEntity gives TYPE_DETAIL.
     */
    override fun getItemViewType(position: Int): Int {

        return when (tradeDetailList[position]) {
            is UserInfoEntity -> {
                TYPE_HEADER
            }
            is PrintEntity -> {
                TYPE_DETAIL
            }
            else -> {
                throw IllegalArgumentException(
                    "Invalid type of data " + position
                )
            }

        }
    }

    override fun getItemCount() = tradeDetailList.size

    /**
     * Asks the listener to show the popup anchored at the tapped view. For a header it then
     * rotates the arrow and marks the item open, so later binds keep the arrow turned until onRun
     * clears the flag.
     */
    private fun rotateHeaderBioArrow(view: View, holder: BaseViewHolder<*>, position: Int) {
        tradeDetailListClickListener.showBioPopup(view, position)
        if (holder is TradeHeaderHolder) {
            holder.itemView.findViewById<ImageView>(R.id.iv_partner_arrow)
                .rotateBioTitleAnimation(0f, 90f)
            (tradeDetailList[position] as UserInfoEntity).isBioPopUpShowing = true
        } else if (holder is TradeDetailHolder) {

        }
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to it alter the adapter
     * without any notification. Every row is rebound.
     */
    fun setData(getTradeDetailList: MutableList<TradeAdapterInterface>) {
        tradeDetailList = getTradeDetailList
        notifyDataSetChanged()
    }

    /**
     * Appends to whatever list setData last stored and announces only the new range. For example,
     * with 5 items and 3 added, positions 5 to 7 are inserted.
     */
    fun addData(value: MutableList<TradeAdapterInterface>) {
        val positionStart = tradeDetailList.size
        tradeDetailList.addAll(value)
        notifyItemRangeInserted(positionStart, value.size)
    }

    // Bio popup closed: obj carries the header position whose arrow must be reset
    override fun onRun(obj: Any) {
        (tradeDetailList[obj.toString().toInt()] as UserInfoEntity).isBioPopUpShowing = false
        // Rebinding all rows lets the bind step rotate the closed header's arrow back. obj's
        // string form must parse as an Int, or toInt throws NumberFormatException.
        notifyDataSetChanged()
    }

    /**
     * The id equals the position, so an item's id changes whenever its position does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class TradeHeaderHolder(
        private val itemTradeDetailListHeaderBinding: ItemTradeDetailListHeaderBinding, itemView: View
    ) : BaseViewHolder<UserInfoEntity>(itemView) {

        /**
         * Feeds the trade type and user into the header layout's data-binding variables.
         */
        override fun bind(headerItem: UserInfoEntity) {
            itemTradeDetailListHeaderBinding.tradeType = tradeTypes
            itemTradeDetailListHeaderBinding.tradeUserInfo = headerItem
        }
    }

    inner class TradeDetailHolder(
        private val itemTradeDetailListBinding: ItemTradeDetailListBinding,
        view: View,
        searchForUserOne: Boolean
    ) :
        BaseViewHolder<PrintEntity>(view) {

        /**
         * Text colour, label and left drawable all come from RarityTypePair.getTypeOf(rarity).
         * Color.parseColor throws if that colour string cannot be parsed.
         */
        override fun bind(printItem: PrintEntity) {
            itemTradeDetailListBinding.tradeType = tradeTypes
            itemTradeDetailListBinding.searchForUserOne = searchForUserOne
            itemTradeDetailListBinding.tradePrintDetail = printItem

            itemTradeDetailListBinding.tvPartnerRarityName.setTextColor(
                Color.parseColor(RarityTypePair.getTypeOf(printItem.rarity).color)
            )

            itemTradeDetailListBinding.tvPartnerRarityName.text =
                RarityTypePair.getTypeOf(printItem.rarity).name

            itemTradeDetailListBinding.tvPartnerRarityName.setCompoundDrawablesWithIntrinsicBounds(
                RarityTypePair.getTypeOf(printItem.rarity).drawable, 0, 0, 0
            )

            // Both media views are hidden and playback is stopped first, so a recycled holder does
            // not keep the previous print's image or video. An asset type matching neither branch
            // leaves both hidden.
            itemTradeDetailListBinding.sivPartnerCardImage.visibility = View.GONE

            itemTradeDetailListBinding.vvPartnerCardVideo.visibility = View.GONE

            itemTradeDetailListBinding.vvPartnerCardVideo.stopPlayback()

            when {
                printItem.assetType == AssetType.IMAGE.type -> {
                    itemTradeDetailListBinding.sivPartnerCardImage.visibility = View.VISIBLE
                }

                printItem.assetType == AssetType.VIDEO.type -> {
                    itemTradeDetailListBinding.vvPartnerCardVideo.visibility = View.VISIBLE

                    // start() below runs before the video is prepared. This listener starts it
                    // again once preparation finishes and turns on looping.
                    itemTradeDetailListBinding.vvPartnerCardVideo.setOnPreparedListener {
                        itemTradeDetailListBinding.vvPartnerCardVideo.start()
                        it.isLooping = true
                    }
                    itemTradeDetailListBinding.vvPartnerCardVideo.setVideoURI(Uri.parse(printItem.videoUrl))
                    itemTradeDetailListBinding.vvPartnerCardVideo.start()

                    // Requests focus for the video view after its source is set.
                    itemTradeDetailListBinding.vvPartnerCardVideo.requestFocus()
                }
            }

        }

    }

}
