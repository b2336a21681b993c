/*
 * Builds and shows a Material bottom sheet that lists filter, sort or category options through
 * BottomSheetDialogListFilterAdapter. Each showBottomSheet call creates a new dialog and adapter
 * over the given list, with a title picked from the action type. hideBottomSheet dismisses the
 * most recently created dialog, if there is one.
 */
package com.vellera.aos.presentation.views.components.bottomsheetdialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vellera.aos.R
import com.vellera.aos.utilities.enums.FilterActionTypes
import com.vellera.data.networking.model.FilterDataModel

/**
 * The context must be an Activity, because showBottomSheet casts it.
 */
class BottomSheetDialogWrapper(private val context: Context) {

    private lateinit var bottomSheetDialogListFilterAdapter: BottomSheetDialogListFilterAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog


    fun showBottomSheet(
        myFilterItem: MutableList<FilterDataModel>,
        filterActionTypes: FilterActionTypes
    ) {


        // Every call makes a new dialog and overwrites the field, so hideBottomSheet can only
        // reach the latest one.
        bottomSheetDialog =
            BottomSheetDialog(context, R.style.Theme_MaterialComponents_BottomSheetDialog)
        // The cast throws ClassCastException when the context is not an Activity.
        val bottomSheetView: View = LayoutInflater.from(context).inflate(
            R.layout.bottom_sheet_series_finder_filter,
            (context as Activity).findViewById<ViewGroup?>(R.id.bottom_sheet_container)
        )
        bottomSheetDialog.setContentView(bottomSheetView)

        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            bottomSheetDialog.getBehavior()
        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the behavior works out the collapsed
        // height itself.
        bottomSheetBehavior.setPeekHeight(-1)

        val horizontalLayoutManagaer = LinearLayoutManager(context)
        // The when covers all three action types, so every type gets a title.
        var titleTxt = when (filterActionTypes) {
            FilterActionTypes.SERIES_FINDER_FILTER -> "Filters"
            FilterActionTypes.SERIES_FINDER_SORT -> "Sort by"
            FilterActionTypes.SERIES_FINDER_CATEGORY_SORT -> "Select Category"
        }

        val txtTitleTxt = bottomSheetView.findViewById<TextView>(R.id.tv_bottom_sheet_title)
        txtTitleTxt.text = titleTxt
        val getBottomSheetDialogRecycleListView =
            bottomSheetView.findViewById<View>(R.id.include_series_finder_filter_list)
        val filterListRecyclerView =
            getBottomSheetDialogRecycleListView.findViewById<RecyclerView>(R.id.recycle_list_common)
        filterListRecyclerView.layoutManager = horizontalLayoutManagaer

        bottomSheetDialogListFilterAdapter =
            BottomSheetDialogListFilterAdapter(context, myFilterItem, filterActionTypes)
        // Looks up the same RecyclerView as filterListRecyclerView again through the same ids, so
        // the adapter goes onto the list that already has the layout manager.
        val getBottomSheetListId =
            bottomSheetView.findViewById<View>(R.id.include_series_finder_filter_list)
        val filterList =
            getBottomSheetListId.findViewById<RecyclerView>(R.id.recycle_list_common)
        filterList.adapter = bottomSheetDialogListFilterAdapter

        bottomSheetDialog.show()


    }

    fun hideBottomSheet() {
        // The check stops a call made before any showBottomSheet from throwing
        // UninitializedPropertyAccessException.
        if (this::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.dismiss()
        }
    }

}
