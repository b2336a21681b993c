/*
 * Adapter that shows a list of open trades in a RecyclerView. setData replaces the list and
 * redraws every row. onCreateViewHolder stores each new row's binding in a shared field, which
 * OpenTradeHolder reads while it is being built. onBindViewHolder fills the title, subtitle and
 * image, picks the subtitle colour and title style from the trade's flags, and passes clicks to
 * the listener along with the row position.
 */
package com.vellera.aos.presentation.views.opentrades.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.vellera.aos.R
import com.vellera.aos.databinding.OpenTradeListItemBinding
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.domain.entity.OpenTradeEntity

import org.koin.core.KoinComponent

class OpenTradesAdapter(
    val context: Context,
    val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<OpenTradesAdapter.OpenTradeHolder>(), KoinComponent {
    /**
     * Holds only the binding created most recently; each holder copies its views from it at
     * construction and never reads it again.
     */
    private lateinit var openTradeListItemBinding: OpenTradeListItemBinding
    private val tradesList = mutableListOf<OpenTradeEntity>()
    private val utility: Utility by getKoin().rootScope.inject()

    override fun getItemCount(): Int {
        return tradesList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenTradeHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.open_trade_list_item, parent, false)
        // Must run before OpenTradeHolder(view), because the holder's property initializers read
        // this field. The !! throws if the layout is not a data-binding layout.
        openTradeListItemBinding = DataBindingUtil.bind(view)!!
        return OpenTradeHolder(view)
    }


    override fun onBindViewHolder(holder: OpenTradeHolder, position: Int) {
        val openTradeEntity = tradesList[position]
        // The image is loaded only when userImageUrl is non-null.
        openTradeEntity.userImageUrl?.apply {
            utility.loadImage(
                this, holder.userImageView, null, null
            )
        }

        holder.titleTextView.text = openTradeEntity.title
        holder.subtitleTextView.text = openTradeEntity.subtitle


        // Comparing with true treats null as false, so a null flag gets the normal colour rather
        // than text_red.
        if (openTradeEntity.isTradeExpiresSoon == true) {
            holder.subtitleTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_red
                )
            )
        } else {
            holder.subtitleTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.nm_title_5F5668
                )
            )
        }


        // A null isRead also falls to the else branch, so that trade gets the unread style.
        if (openTradeEntity.isRead == true) {
            holder.titleTextView.setTextAppearance(R.style.sort_non_select_text_style)
        } else {
            holder.titleTextView.setTextAppearance(R.style.sort_select_style)
        }


        // The position passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClickListener(
                it,
                position
            )
        }

    }

    // Views come from the binding created just before in onCreateViewHolder
    inner class OpenTradeHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleTextView = openTradeListItemBinding.tradeTitleTextView
        var subtitleTextView = openTradeListItemBinding.tradeSubtitleTextView
        var userImageView = openTradeListItemBinding.tradeUserImageView
    }

    /**
     * Only empties the list; no notify call follows, so the views on screen are not told of the
     * change here.
     */
    fun clearListData() {
        tradesList.clear()
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * affect it.
     */
    fun setData(getTradeList: List<OpenTradeEntity>) {
        tradesList.clear()
        tradesList.addAll(getTradeList)
        notifyDataSetChanged()
    }
}
