/*
 * Lists a user's stats. Each UserStatEntity is drawn as a stat row, or as a horizontal separator
 * when showDivider is set. addData replaces the list. onBindViewHolder fills only stat rows.
 * StatHolder copies its view references from the shared userStatRowItemBinding when constructed,
 * so that field must point at the holder's row first.
 */
package com.vellera.aos.presentation.views.userprofile.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.R
import com.vellera.aos.databinding.UserStatRowItemBinding
import com.vellera.aos.utilities.MyExtensions.backgroundRoundBg
import com.vellera.aos.utilities.enums.StatDrawables
import com.vellera.domain.entity.UserStatEntity
import com.vellera.domain.utility.enum_.TradeScoreFormat

class UserStatsAdapter(
    val context: Context
) : RecyclerView.Adapter<UserStatsAdapter.StatHolder>() {

    private var statList: List<UserStatEntity> = listOf()

    companion object {
        const val VIEW_TYPE_STAT = 1
        const val VIEW_TYPE_SEPARATOR = 2
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatHolder {
        return when (viewType) {
            VIEW_TYPE_STAT -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.user_stat_row_item, parent,false)
                // Must run before StatHolder is built, since its initializers read this field.
                userStatRowItemBinding = DataBindingUtil.bind(itemView)!!
                StatHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_separator, parent,false)
                // Without this, a separator created before any stat row would throw on the
                // uninitialized lateinit field. Otherwise the separator holder points at the last
                // stat row's views, which are never touched because divider entries are not bound.
                if (!::userStatRowItemBinding.isInitialized) {
                    userStatRowItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.user_stat_row_item, parent, false)
                }
                StatHolder(itemView)
            }
        }
    }

    private lateinit var userStatRowItemBinding: UserStatRowItemBinding

    inner class StatHolder(view: View): RecyclerView.ViewHolder(view){
        val titleTextView = userStatRowItemBinding.statTitleTextView
        val valueTextView = userStatRowItemBinding.statValueTextView
        val valueBGView = userStatRowItemBinding.viewStatValueGradeBg
        var iconImageView = userStatRowItemBinding.statIconImageView
        /**
         * Captured once per holder so a recycled holder can undo Trader Grade styling; textSize is
         * in pixels, hence COMPLEX_UNIT_PX on restore.
         */
        val defaultValueColors = valueTextView.textColors
        val defaultValueSize = valueTextView.textSize
        val defaultValueBg = valueBGView.background
    }

    inner class SeparatorHolder(view: View): RecyclerView.ViewHolder(view){

    }

    override fun getItemCount(): Int {
        return statList.size
    }

    override fun onBindViewHolder(holder: StatHolder, position: Int) {
        val stat = statList[position]
        if(!stat.showDivider) {
            if (stat.icon != null) {
                holder.iconImageView.visibility = View.VISIBLE
                // An unrecognised icon key gives null, and any image left from a recycled row is
                // cleared.
                val stateDrawables = StatDrawables.getFrom(stat.icon!!)
                if (stateDrawables != null) {
                    holder.iconImageView.setImageResource(stateDrawables.drawables)
                } else {
                    holder.iconImageView.setImageDrawable(null)
                }
            } else {
                holder.iconImageView.visibility = View.GONE
                holder.iconImageView.setImageDrawable(null)
            }
            holder.titleTextView.text = stat.name
            if (stat.isTitle) {
                holder.titleTextView.setTextAppearance(R.style.stat_category_title_text_style)
            } else {
                holder.titleTextView.setTextAppearance(R.style.stat_title_text_style)
            }
            holder.valueTextView.visibility = if (stat.value == null) View.GONE else View.VISIBLE

            if (stat.name == "Trader Grade") {
                // Values are truncated, so "7.9" gives 7; a non-numeric value throws
                // NumberFormatException. The pair's first is the label and its second a color
                // string.
                val value = TradeScoreFormat.valueOf(stat.value?.toDouble()?.toInt())
                holder.valueTextView.text = value.first
                holder.valueTextView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
                holder.valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                holder.valueBGView.backgroundRoundBg(Color.parseColor(value.second))
            } else {
                // The reset stops a recycled Trader Grade holder from keeping white 12sp text and
                // a colored background.
                holder.valueTextView.text = stat.value
                holder.valueTextView.setTextColor(holder.defaultValueColors)
                holder.valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultValueSize)
                holder.valueBGView.background = holder.defaultValueBg
            }
        }
    }

    fun addData(value: List<UserStatEntity>) {
        this.statList = value
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val stat = statList[position]
        return when (stat.showDivider) {
            true -> VIEW_TYPE_SEPARATOR
            false -> VIEW_TYPE_STAT
        }
    }

}
