/*
 * Concrete binding for item_series_completion_list: it locates all 18 views once, stores them in
 * the base class fields and binds no data. Slot 0 is the root ConstraintLayout, and slots 1 to 17
 * come from the id table. invalidateAll and executeBindings only set and clear a single dirty bit,
 * so every view keeps whatever the layout or the calling code puts in it.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemSeriesCompletionListBindingImpl extends ItemSeriesCompletionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id-bearing view gets a slot from 1 to 17; slot 0, the root, is placed by
        // mapBindings without this table.
        sViewsWithIds.put(R.id.iv_series_completion_stat_difficulty_icon, 1);
        sViewsWithIds.put(R.id.tv_series_completion_stat_difficulty_name, 2);
        sViewsWithIds.put(R.id.tr_series_completion_status_icon_section, 3);
        sViewsWithIds.put(R.id.iv_series_completion_status_icon, 4);
        sViewsWithIds.put(R.id.iv_series_completion_best_time_icon, 5);
        sViewsWithIds.put(R.id.iv_series_completion_average_time_icon, 6);
        sViewsWithIds.put(R.id.iv_series_completion_best_completion_icon, 7);
        sViewsWithIds.put(R.id.tr_series_completion_status_label_section, 8);
        sViewsWithIds.put(R.id.tv_series_completion_status_label, 9);
        sViewsWithIds.put(R.id.tv_series_completion_best_time_label, 10);
        sViewsWithIds.put(R.id.tv_series_completion_average_time_label, 11);
        sViewsWithIds.put(R.id.tv_series_completion_best_completion_label, 12);
        sViewsWithIds.put(R.id.tr_series_completion_status_value_section, 13);
        sViewsWithIds.put(R.id.tv_series_completion_status_value, 14);
        sViewsWithIds.put(R.id.tv_series_completion_best_time_value, 15);
        sViewsWithIds.put(R.id.tv_series_completion_average_time_value, 16);
        sViewsWithIds.put(R.id.tv_series_completion_best_completion_value, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSeriesCompletionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSeriesCompletionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's alphabetical parameters, for example
        // bindings[6], the average time icon, first and bindings[14], the status value, last; the
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TableRow) bindings[3]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root has a tag to clear; the other views are found through the id table.
        this.mboundView0.setTag(null);
        // Ties this binding to root so that bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because of the all-ones start value, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so nothing is stored and both arguments are ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass and no view is written, so hasPendingBindings
            // turns false after the first scheduled run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
