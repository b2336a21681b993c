/*
 * Base holder for typed list rows; subclasses fill their view in bind.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
