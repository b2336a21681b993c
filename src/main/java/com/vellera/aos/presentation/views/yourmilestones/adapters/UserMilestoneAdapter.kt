/*
 * Shows a flat list of milestones as a RecyclerView, where an item with a non-null title is drawn
 * as a full-width section header and any other item as a milestone card. addMilestones appends
 * items and redraws the whole list. onCreateViewHolder stores each new binding in a shared field
 * just before building the holder. The holder's init block then copies view references out of that
 * field, so each binding must be assigned before its holder is constructed.
 */
package com.vellera.aos.presentation.views.yourmilestones.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.vellera.aos.R
import com.vellera.aos.databinding.ItemMilestoneBinding
import com.vellera.aos.databinding.ItemMilestoneHeaderBinding
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Utility
import com.vellera.domain.model.UserMilestoneModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class UserMilestoneAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    companion object {
        const val VIEW_TYPE_MILESTONE_HEADER = 1
        const val VIEW_TYPE_MILESTONE = 2
    }

    private val milestoneList = ArrayList<UserMilestoneModel>()

    private val utility: Utility by inject()
    private val commonMemberFunction: CommonMemberFunction by inject()
    /**
     * Holds only the most recently inflated binding; holders keep their own view references, so
     * this field is valid only during holder construction.
     */
    private lateinit var milestoneHeaderBinding: ItemMilestoneHeaderBinding
    private lateinit var milestoneBinding: ItemMilestoneBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        when (viewType) {
            VIEW_TYPE_MILESTONE_HEADER -> {
                view = inflater.inflate(R.layout.item_milestone_header, parent, false)
                val layoutParams = view.layoutParams
                // Only a StaggeredGridLayoutManager has these params; under it, a header spans
                // every column, and under other layout managers nothing changes.
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    layoutParams.isFullSpan = true
                }
                milestoneHeaderBinding = DataBindingUtil.bind<ItemMilestoneHeaderBinding>(view)!!
                return MilestoneHeaderHolder(view)
            }
        }
        // Every view type other than the header ends up here as a milestone row.
        view = inflater.inflate(R.layout.item_milestone, parent, false)
        milestoneBinding = DataBindingUtil.bind<ItemMilestoneBinding>(view)!!
        return MilestoneHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = milestoneList[position]
        when (holder.itemViewType) {
            VIEW_TYPE_MILESTONE_HEADER -> setupMilestoneHeaderHolder(holder, model)
            else -> setupMilestoneHolder(holder, model)
        }
    }

    override fun getItemCount(): Int {
        return milestoneList.size
    }

    /**
     * The row type depends only on title, not on name; e.g. a title of "Level 2" gives a header,
     * while a null title gives a milestone even if a name is set.
     */
    override fun getItemViewType(position: Int): Int {
        val model = milestoneList[position]
        if (model.title != null)
            return VIEW_TYPE_MILESTONE_HEADER
        else
            return VIEW_TYPE_MILESTONE
    }

    /**
     * The cast relies on getItemViewType having chosen the header type for this position.
     */
    private fun setupMilestoneHeaderHolder(holder: RecyclerView.ViewHolder, model: UserMilestoneModel) {
        (holder as MilestoneHeaderHolder).milestoneHeaderTextViw.text = model.title ?: ""
    }

    inner class MilestoneHeaderHolder(v: View) : RecyclerView.ViewHolder(v) {
        var milestoneHeaderTextViw: AppCompatTextView
        init {
            // This runs inside the constructor called right after onCreateViewHolder sets the
            // binding, so it reads the matching view.
            milestoneHeaderTextViw = milestoneHeaderBinding.milestoneHeaderTextView
        }
    }

    private fun setupMilestoneHolder(holder: RecyclerView.ViewHolder, model: UserMilestoneModel) {
        (holder as MilestoneHolder).milestoneNameTextView.text = model.name
        holder.milestoneDescriptionTextView.text = model.description
        // A remote image is shown only when achieved is true and the URL is non-empty; false or
        // null achieved, or a missing URL, falls back to the image chosen by type.
        if (model.achieved == true && !model.imageUrl.isNullOrEmpty())
            utility.loadImage(utility.getFormatImageUrl(model.imageUrl!!), holder.milestoneImageView, null, null)
        else
            commonMemberFunction.loadMilestoneImage(model.type, holder.milestoneImageView)
    }

    inner class MilestoneHolder(v: View) : RecyclerView.ViewHolder(v) {
        var milestoneNameTextView: TextView
        var milestoneDescriptionTextView: TextView
        var milestoneImageView: ImageView

        init {
            milestoneNameTextView = milestoneBinding.tvMilestoneName
            milestoneDescriptionTextView = milestoneBinding.tvMilestoneDesc
            milestoneImageView = milestoneBinding.ivMilestonePic
        }
    }

    /**
     * Appends rather than replaces, so passing the same data twice shows every item twice.
     */
    fun addMilestones(data: List<UserMilestoneModel>) {
        milestoneList.addAll(data)
        notifyDataSetChanged()
    }
}
