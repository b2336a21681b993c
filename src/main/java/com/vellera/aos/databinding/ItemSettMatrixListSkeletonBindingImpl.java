/*
 * Concrete binding for item_sett_matrix_list_skeleton that locates its six views and keeps the
 * SettMatrixEntity handed to it, but writes nothing into the views. The view ids and slots match
 * ItemSettMatrixListBindingImpl, while slots 3 and 4 are cast to CardView. After construction one
 * pass runs and only clears the dirty bits. hasPendingBindings then stays false until
 * invalidateAll is called.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class ItemSettMatrixListSkeletonBindingImpl extends ItemSettMatrixListSkeletonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from view ids; the root ConstraintLayout takes slot 0 without an entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sett_matrix_image_card_view, 1);
        sViewsWithIds.put(R.id.sett_matrix_series_image_view, 2);
        sViewsWithIds.put(R.id.sett_matrix_series_name, 3);
        sViewsWithIds.put(R.id.sett_matrix_series_creator_name, 4);
        sViewsWithIds.put(R.id.sett_matrix_divider_view, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettMatrixListSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSettMatrixListSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The CardView casts for slots 3 and 4 must match the skeleton
        // layout or construction throws.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x2 only makes hasPendingBindings true until the next executeBindings clears it.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the seriesInfo variable id; any other id returns false and changes nothing.
        if (40 == variableId) {
            setSeriesInfo((com.vellera.domain.entity.SettMatrixEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeriesInfo(@Nullable com.vellera.domain.entity.SettMatrixEntity SeriesInfo) {
        // Stores the entity for getSeriesInfo; no dirty bit is set and no rebind is requested.
        this.mSeriesInfo = SeriesInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
