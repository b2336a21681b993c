/*
 * Shows SettMatrixEntity items as rows of image, name and creator name, and reports row taps by
 * position to the TradeDetailListClickListener. setData replaces the list and redraws every row.
 * onCreateViewHolder inflates one binding per row, and SeriesHolder.bind fills it, loading the
 * image through a Utility resolved lazily from Koin.
 */
package com.vellera.aos.presentation.views.searchprints.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.databinding.ItemSettMatrixListBinding
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.listeners.TradeDetailListClickListener
import com.vellera.domain.entity.SettMatrixEntity
import org.koin.core.KoinComponent
import org.koin.core.inject

class SettMatrixAdapter(private val tradeDetailListClickListener: TradeDetailListClickListener) :
  RecyclerView.Adapter<SettMatrixAdapter.SeriesHolder>(), KoinComponent {

  /**
   * Empty until setData runs, so the list shows no rows; setData stores the caller's list itself
   * rather than a copy.
   */
  private var seriesDropDownList: List<SettMatrixEntity> = ArrayList()
  /**
   * Reassigned on every inflate, so it refers only to the newest row's binding; each SeriesHolder
   * keeps its own binding.
   */
  private lateinit var settMatrixBinding: ItemSettMatrixListBinding
  private val utility: Utility by inject()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesHolder {
    settMatrixBinding = ItemSettMatrixListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SeriesHolder(settMatrixBinding)
  }

  override fun onBindViewHolder(holder: SeriesHolder, position: Int) {
    holder.bind(seriesDropDownList[position])
    holder.itemView.setOnClickListener {
      // The position is captured at bind time, so the listener receives an index into the list
      // last passed to setData.
      tradeDetailListClickListener.searchDropDownItemClickListener(position)
    }
  }

  /**
   * RecyclerView item count
   */
  override fun getItemCount(): Int {
    return seriesDropDownList.size
  }

  /**
   * Adapter set data
   */
  fun setData(getSeriesDropDownList: List<SettMatrixEntity>) {
    this.seriesDropDownList = getSeriesDropDownList
    notifyDataSetChanged()
  }

  /**
   * RecyclerView view item id
   */
  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  /**
   * RecyclerView view item type
   */
  override fun getItemViewType(position: Int): Int {
    // Returning the position makes each row its own view type, so a view is only recycled into the
    // same position; ten rows mean ten types.
    return position
  }

  /**
   * Holder for a series item view in the recyclerView
   */
  inner class SeriesHolder(private val settMatrixBinding: ItemSettMatrixListBinding) :
    RecyclerView.ViewHolder(settMatrixBinding.root) {
    fun bind(getSettMatrixEntity: SettMatrixEntity) {
      // With a null or empty URL no load runs, and the image view is cleared.
      if (getSettMatrixEntity.imageUrl.isNullOrEmpty().not()) {
        utility.loadImage(getSettMatrixEntity.imageUrl!!, settMatrixBinding.settMatrixSeriesImageView, null, null)
      } else {
        settMatrixBinding.settMatrixSeriesImageView.setImageDrawable(null)
      }
      settMatrixBinding.settMatrixSeriesName.text = getSettMatrixEntity.name
      settMatrixBinding.settMatrixSeriesCreatorName.text = getSettMatrixEntity.creatorName
    }
  }
}
