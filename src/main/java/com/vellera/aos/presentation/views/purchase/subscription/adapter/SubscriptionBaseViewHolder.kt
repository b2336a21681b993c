/*
 * Gives both subscription row holders one base type whose bind takes an item and a divider flag.
 */
package com.vellera.aos.presentation.views.purchase.subscription.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class SubscriptionBaseViewHolder<T, Boolean>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T, hideDivider: Boolean)
}
