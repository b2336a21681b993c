/*
 * Gives every RecyclerView item the same offset on all four sides, so neighbouring items end up
 * two offsets apart.
 */
package com.vellera.aos.utilities

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The same offset, in pixels, on all four sides of every item.
 */
class ItemOffsetDecoration(private val itemOffset: Int) : RecyclerView.ItemDecoration() {

    /**
     * getDimensionPixelSize turns the resource into whole pixels, so 10dp on a density-2 screen
     * gives 20.
     */
    constructor(context: Context, @DimenRes itemOffsetId: Int) :
            this(context.resources.getDimensionPixelSize(itemOffsetId))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(itemOffset, itemOffset, itemOffset, itemOffset)
    }
}
