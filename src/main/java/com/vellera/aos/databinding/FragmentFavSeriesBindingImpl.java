/*
 * Fills the favourite series binding from a single walk of the inflated tree, then runs a rebind
 * cycle with nothing to bind. invalidateAll sets flag 0x1 and requests a rebind.
 * hasPendingBindings stays true until executeBindings clears the flags. No variables or observed
 * fields exist, so setVariable keeps nothing and onFieldChange never marks the binding dirty.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class FragmentFavSeriesBindingImpl extends FragmentFavSeriesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4; slot 0 is the root SwipeRefreshLayout, hence five slots for
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_fav_series_list, 1);
        sViewsWithIds.put(R.id.il_fav_series_list, 2);
        sViewsWithIds.put(R.id.il_fav_series_list_skeleton, 3);
        sViewsWithIds.put(R.id.ll_fav_series_empty_placeholder_layout, 4);
    }

    public FragmentFavSeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavSeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 line up with the first four parameters, and the root in slot 0 is passed
        // last, becoming srFavSeries.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's layout tag through srFavSeries, which holds the root, then tags the
        // root with this binding.
        this.srFavSeries.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
