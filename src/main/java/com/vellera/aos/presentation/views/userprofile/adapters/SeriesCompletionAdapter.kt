/*
 * Shows one card per difficulty level, each filled from a UserDifficultyStatsModelItem with a
 * name, an icon and up to four stat slots. setData appends items to userDifficultyStatsList and
 * refreshes the list. onCreateViewHolder wraps a new row in SeriesCompletionHolder, and
 * onBindViewHolder hands it the item at that position. Every drawable is found at bind time from a
 * resource name through Resources.getIdentifier against the app package.
 */
package com.vellera.aos.presentation.views.userprofile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.databinding.ItemSeriesCompletionListBinding
import com.vellera.domain.model.UserDifficultyStatsModelItem
import com.vellera.domain.utility.enum_.DifficultyTypes
import com.vellera.domain.utility.enum_.UserDifficultyStatsTypes
import org.koin.core.KoinComponent

class SeriesCompletionAdapter(private val context: Context) :
    RecyclerView.Adapter<SeriesCompletionAdapter.SeriesCompletionHolder>(), KoinComponent {
    /**
     * Reassigned on every onCreateViewHolder call, so it only points at the most recently inflated
     * row; each holder keeps its own binding instead.
     */
    lateinit var binding: ItemSeriesCompletionListBinding
    /**
     * Only ever appended to by setData, so it grows across calls.
     */
    var userDifficultyStatsList = mutableListOf<UserDifficultyStatsModelItem>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesCompletionHolder {
        binding =
            ItemSeriesCompletionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesCompletionHolder(context, binding)
    }

    override fun onBindViewHolder(holder: SeriesCompletionHolder, position: Int) {
        holder.bind(userDifficultyStatsList[position], position)
    }

    override fun getItemCount(): Int {
        return userDifficultyStatsList.size
    }
    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id shifts when items before it are inserted or
        // removed.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position is its own view type, so a holder is only reused for the same position;
        // with n items there are n view types.
        return position
    }

    class SeriesCompletionHolder(
        private val context: Context, private val itemSeriesCompletionListBinding: ItemSeriesCompletionListBinding
    ) : RecyclerView.ViewHolder(itemSeriesCompletionListBinding.root), KoinComponent {

        /**
         * Slots that statsList does not cover keep whatever their views last showed, which here is
         * the same position's earlier data or the layout defaults.
         */
        @SuppressLint("SetTextI18n")
        fun bind(
            userDifficultyStatsModelItem: UserDifficultyStatsModelItem,
            position: Int
        ) {
            itemSeriesCompletionListBinding.apply {
                tvSeriesCompletionStatDifficultyName.text = userDifficultyStatsModelItem.name
                // getIdentifier returns 0 when no drawable of that name exists in the app package.
                ivSeriesCompletionStatDifficultyIcon.setImageResource(
                    context.resources.getIdentifier(
                        userDifficultyStatsModelItem.icon, "drawable", context.packageName
                    )
                )
                // A null or empty statsList leaves all four stat slots untouched.
                userDifficultyStatsModelItem.statsList?.let { statsRateList ->
                    if (statsRateList.isNotEmpty()) {
                        // Stat slots are filled by position: status, best time, average time, best completion
                        userDifficultyStatsModelItem.statsList!!.forEachIndexed { index, userDifficultyStatModel ->
                            when (index) {
                                0 -> {
                                    // A null entry yields an empty class name here and null label
                                    // and value texts below; for example, [a, null] fills the
                                    // status slot from a and gives the best-time slot null texts.
                                    val className = userDifficultyStatModel?.appIconSelector ?: ""
                                    // Only this slot maps its selector through DifficultyTypes;
                                    // slots 1 to 3 use UserDifficultyStatsTypes, so one class name
                                    // can resolve to different drawables depending on the slot.
                                    val statDrawables =
                                        DifficultyTypes.getFromClassName(className).drawable
                                    ivSeriesCompletionStatusIcon.setImageResource(
                                        context.resources.getIdentifier(
                                            statDrawables, "drawable", context.packageName
                                        )
                                    )
                                    tvSeriesCompletionStatusLabel.text =
                                        userDifficultyStatModel?.name
                                    tvSeriesCompletionStatusValue.text =
                                        userDifficultyStatModel?.value
                                }
                                1 -> {
                                    val className = userDifficultyStatModel?.appIconSelector ?: ""
                                    val statDrawables =
                                        UserDifficultyStatsTypes.getFromClassName(className).drawable
                                    ivSeriesCompletionBestTimeIcon.setImageResource(
                                        context.resources.getIdentifier(
                                            statDrawables, "drawable", context.packageName
                                        )
                                    )
                                    tvSeriesCompletionBestTimeLabel.text =
                                        userDifficultyStatModel?.name
                                    tvSeriesCompletionBestTimeValue.text =
                                        userDifficultyStatModel?.value
                                }
                                2 -> {
                                    val className = userDifficultyStatModel?.appIconSelector ?: ""
                                    val statDrawables =
                                        UserDifficultyStatsTypes.getFromClassName(className).drawable
                                    ivSeriesCompletionAverageTimeIcon.setImageResource(
                                        context.resources.getIdentifier(
                                            statDrawables, "drawable", context.packageName
                                        )
                                    )
                                    tvSeriesCompletionAverageTimeLabel.text =
                                        userDifficultyStatModel?.name
                                    tvSeriesCompletionAverageTimeValue.text =
                                        userDifficultyStatModel?.value
                                }
                                // Index 3 is the last branch; a fifth or later entry matches
                                // nothing and is ignored.
                                3 -> {
                                    val className = userDifficultyStatModel?.appIconSelector ?: ""
                                    val statDrawables =
                                        UserDifficultyStatsTypes.getFromClassName(className).drawable
                                    ivSeriesCompletionBestCompletionIcon.setImageResource(
                                        context.resources.getIdentifier(
                                            statDrawables, "drawable", context.packageName
                                        )
                                    )
                                    tvSeriesCompletionBestCompletionLabel.text =
                                        userDifficultyStatModel?.name
                                    tvSeriesCompletionBestCompletionValue.text =
                                        userDifficultyStatModel?.value
                                }
                            }
                        }
                    }
                }
            }
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    fun setData(getUserDifficultyStatsList: List<UserDifficultyStatsModelItem>) {
        // A second call with the same three items shows six cards, since existing items are not
        // cleared.
        this.userDifficultyStatsList.addAll(getUserDifficultyStatsList)
        notifyDataSetChanged()
    }
}
