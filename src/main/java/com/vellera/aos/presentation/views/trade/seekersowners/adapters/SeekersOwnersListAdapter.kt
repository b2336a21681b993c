/*
 * Shows a growing list of seeker or owner rows. setData appends entries to
 * seekersOwnerAdapterList, and onCreateViewHolder inflates a data-bound row. onBindViewHolder
 * passes the item and its position to the holder's bind, which fills the binding and sets the
 * level icon and pro badge. A tap marks the item selected, refreshes all rows and reports the view
 * and position to the ItemClickListener held as context. partnerSearchType decides whether the
 * print-count row is hidden.
 */
package com.vellera.aos.presentation.views.trade.seekersowners.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemSeekersOwnersBinding
import com.vellera.aos.utilities.MyExtensions.margin
import com.vellera.aos.utilities.enums.Level
import com.vellera.aos.utilities.enums.Trade
import com.vellera.aos.utilities.listeners.ItemClickListener
import com.vellera.domain.model.SeekersOwnerListItemModel
import com.vellera.domain.utility.enum_.ProStatus
import org.koin.core.KoinComponent

class SeekersOwnersListAdapter(
    private val context: ItemClickListener,
    private val partnerSearchType: String?
) :
    RecyclerView.Adapter<SeekersOwnersListAdapter.SeekersOwnersHolder>(), KoinComponent {
    /**
     * Overwritten on each inflation, so it refers only to the most recently created row.
     */
    lateinit var binding: ItemSeekersOwnersBinding
    var seekersOwnerAdapterList: MutableList<SeekersOwnerListItemModel> = mutableListOf()

    class SeekersOwnersHolder(private val itemSeekersOwnersBinding: ItemSeekersOwnersBinding) :
        RecyclerView.ViewHolder(itemSeekersOwnersBinding.root), KoinComponent {
        fun bind(
            holder: SeekersOwnersHolder,
            seekersOwnerListItemModel: SeekersOwnerListItemModel,
            position: Int
        ) {
            itemSeekersOwnersBinding.seekersOwnerListItemModelData = seekersOwnerListItemModel
            itemSeekersOwnersBinding.position = position

            holder.itemSeekersOwnersBinding.tvSeekersOwnersUsername.margin(top = 0f)
            holder.itemSeekersOwnersBinding.ivUserLevel.setImageResource(
                Level.Companion.valueOf(seekersOwnerListItemModel.level?.appIconSelector)
            )

            // Both branches set visibility, so each bind overwrites whatever an earlier item left.
            if (ProStatus.valueOf(seekersOwnerListItemModel.pro_status) == ProStatus.PRO_USER) {

                holder.itemSeekersOwnersBinding.ivSeekersProBadge.visibility = View.VISIBLE

            } else {

                holder.itemSeekersOwnersBinding.ivSeekersProBadge.visibility = View.GONE

            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeekersOwnersHolder {
        binding = ItemSeekersOwnersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SeekersOwnersHolder(binding)
    }

    override fun onBindViewHolder(holder: SeekersOwnersHolder, position: Int) {
        val itemPosition = seekersOwnerAdapterList[position]
        holder.bind(holder,itemPosition, position)
        // Only seekers searches hide the print-count row, and it is not set back to visible here.
        if (partnerSearchType==Trade.SEEKERS.type){
            holder.itemView.findViewById<LinearLayout>(R.id.ll_row_seekers_print_count).visibility= View.GONE
        }
        // The listener captures the bind-time position. After marking the item selected, it
        // requests a rebind of every row, then the callback receives the tapped view and that
        // position.
        holder.itemView.setOnClickListener {
            seekersOwnerAdapterList[position].isSelected = true
            notifyDataSetChanged()
            context.onItemClickListener(it, position)
        }

    }

    override fun getItemCount(): Int = seekersOwnerAdapterList.size
    /**
     * Ids equal positions, so they follow the index rather than item identity.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    fun setData(getSeekersOwnersList: List<SeekersOwnerListItemModel>) {
        // An empty list selects the full refresh below. With 10 existing rows, adding 5 notifies
        // positions 10 through 14 as inserted.
        val previousListSize = seekersOwnerAdapterList.size
        seekersOwnerAdapterList.addAll(getSeekersOwnersList)
        if (previousListSize>0)
            notifyItemRangeInserted(previousListSize,getSeekersOwnersList.size)
        else
        notifyDataSetChanged()
    }
}
