/*
 * Shows a flat list of FilterDataModel entries in a RecyclerView, where each entry's type picks
 * either a header row (type 0) or a tappable item row. Tapping an item row toggles isSelected
 * directly in the shared list. When the item's selectableType is SINGLE, the other items of the
 * same group are cleared. After 400 ms the whole list and the action type are passed to
 * onFilterActionResult when the context is a SeriesFinderActivity. Every row is then rebound, so
 * the text styles and drawables match the new selection. setDataPosition swaps in a new list and
 * redraws it.
 */
package com.vellera.aos.presentation.views.components.bottomsheetdialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellera.aos.R
import com.vellera.aos.presentation.views.seriesfinder.SeriesFinderActivity
import com.vellera.aos.utilities.enums.FilterActionTypes
import com.vellera.data.networking.model.FilterDataModel
import com.vellera.data.utilities.enum_.GroupingType
import org.koin.core.KoinComponent

class BottomSheetDialogListFilterAdapter(
    private val context: Context,
    private var filterItemList: MutableList<FilterDataModel>,
    private val filterActionTypes: FilterActionTypes
) :
    RecyclerView.Adapter<BottomSheetDialogListFilterAdapter.FilterViewHolder>(), KoinComponent {
    /**
     * Any view type other than 0 gets the item layout, and the holder keeps that type to choose
     * its branch in bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        var view = if (viewType == 0) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_list_header_filter, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_list_item_filter, parent, false)
        }

        return FilterViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        holder.bind(filterItemList[position], position)
    }

    override fun getItemCount(): Int = filterItemList.size

    override fun getItemViewType(position: Int): Int {
        // The model's type doubles as the view type; a null type throws here.
        return filterItemList[position].type!!
    }

    /**
     * Keeps the given list itself rather than a copy, so later clicks change the caller's list.
     */
    fun setDataPosition(getFilterItemList: MutableList<FilterDataModel>) {
        filterItemList = getFilterItemList
        notifyDataSetChanged()
    }

    /**
     * Ids are just positions, so an item has no identity of its own once the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * viewType is fixed when the holder is created and decides which views bind looks up.
     */
    inner class FilterViewHolder(var view: View, var viewType: Int) :
        RecyclerView.ViewHolder(view) {
        fun bind(filterDataModel: FilterDataModel?, position: Int) {
            if (viewType == 0) {
                view.findViewById<TextView>(R.id.tv_series_finder_header).text =
                    filterDataModel?.filterName
            } else {
                val btnRestoreOrderFooter =
                    view.findViewById<Button>(R.id.btn_series_finder_item)
                val getItemText = view.findViewById<TextView>(R.id.txt_series_finder_item)
                getItemText.text = filterDataModel?.filterName
                // Sets the unselected drawables first; setButtonState below replaces them when the
                // item is selected. Both drawables must be non-null or this throws.
                getItemText.setCompoundDrawablesWithIntrinsicBounds(
                    filterDataModel!!.leftDrawable!!,
                    0,
                    filterDataModel!!.rightDrawable!!,
                    0
                )
                setButtonState(filterDataModel, getItemText)

                // The listener keeps the position and model from this bind call. A click changes
                // only model state; the row's look changes when all rows are rebound after the
                // delay.
                btnRestoreOrderFooter.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Toggles the clicked item; in single-select groups the other items of the group are cleared
                        for (index in 0..filterItemList.size - 1) {
                            // Example: a SINGLE group holds positions 2, 3 and 4. Clicking an
                            // unselected 3 sets 3 true and 2 and 4 false. Clicking 3 again sets it
                            // false and leaves the whole group unselected. Items of other groups
                            // are not touched.
                            if (filterDataModel.selectableType == GroupingType.SINGLE) {
                                if (filterItemList[index].groupName == filterDataModel.groupName) {
                                    if (index == position) {
                                        // A null isSelected matches neither branch, so that item
                                        // stays null.
                                        if (filterDataModel.isSelected == true) {
                                            filterItemList[index].isSelected = false
                                        } else if (filterDataModel.isSelected == false) {
                                            filterItemList[index].isSelected = true
                                        }
                                    } else {
                                        filterItemList[index].isSelected = false
                                    }
                                }
                            } else {
                                // Outside single-select groups only the clicked item flips, and
                                // every other item keeps its state.
                                if (index == position) {
                                    if (filterDataModel.isSelected == true) {
                                        filterItemList[index].isSelected = false
                                    } else if (filterDataModel.isSelected == false) {
                                        filterItemList[index].isSelected = true
                                    }
                                }
                            }
                        }
                        // Runs on the current thread's looper 400 ms later. Each tap queues its
                        // own report and redraw.
                        Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
                            override fun run() {
                                Log.i("BtmSheetDialog", "** runnable in progress **")
                                // Any other context gets no callback, but the list is still
                                // redrawn below.
                                if (context is SeriesFinderActivity) {
                                    context.onFilterActionResult(
                                        filterItemList,
                                        filterActionTypes
                                    )

                                }
                                // Rebinds every row so setButtonState restyles all items,
                                // including those cleared in a single-select group.
                                notifyDataSetChanged()
                            }
                        }, 400)

                    }
                })
            }
        }

        /**
         * Selected items get the selected text style and the select-state drawables; all others
         * get the unselected style and the plain drawables. A null drawable in the chosen pair
         * throws.
         */
        private fun setButtonState(
            filterDataModel: FilterDataModel?,
            getItemText: TextView
        ) {
            if (filterDataModel?.isSelected == true) {
                getItemText.setTextAppearance(R.style.btn_filter_borderless_small_selected)
                getItemText.setCompoundDrawablesWithIntrinsicBounds(
                    filterDataModel.leftDrawableSelectState!!,
                    0,
                    filterDataModel.rightDrawableSelectState!!,
                    0
                )
            } else {
                getItemText.setTextAppearance(R.style.btn_filter_borderless_small_unselected)
                getItemText.setCompoundDrawablesWithIntrinsicBounds(
                    filterDataModel?.leftDrawable!!,
                    0,
                    filterDataModel?.rightDrawable!!,
                    0
                )

            }
        }
    }
}
