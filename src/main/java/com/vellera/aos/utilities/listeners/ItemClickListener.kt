/*
 * Reports a click on a list item with its view and position.
 */
package com.vellera.aos.utilities.listeners

import android.view.View

interface ItemClickListener {
    fun onItemClickListener(view: View, itemPosition: Int)
}
