/*
 * Binds the series detail layout to its views and holds a SeriesDetailVM that no view reads. The
 * constructor collects six views through mapBindings, hands four to the parent, keeps the root and
 * an inner LinearLayout, then marks everything dirty. executeBindings only clears the flags, so a
 * rebind changes no view.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vellera.aos.R;
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailVM;

public class ActivitySeriesDetailBindingImpl extends ActivitySeriesDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the six-entry bindings array. Slot 0 is the root and slot 1
        // the inner LinearLayout, so the tagged views start at 2; for example, abl_series_detail
        // lands in bindings[3] and becomes the AppBarLayout passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_series_detail_tab_layout, 2);
        sViewsWithIds.put(R.id.abl_series_detail, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivitySeriesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySeriesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, because nothing here registers for change
        // callbacks.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (ExtendedFloatingActionButton) bindings[5]
            , (View) bindings[2]
            , (CollapsingToolbarLayout) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding sets. It replaces the all-ones start value
                // from the field initializer, and hasPendingBindings stays true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is the only variable this binding accepts; any other id returns false, so the
        // caller knows nothing was stored.
        if (43 == variableId) {
            setSeriesdetailvm((SeriesDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeriesdetailvm(@Nullable SeriesDetailVM Seriesdetailvm) {
        // Stores the view model only, with no dirty bit and no rebind request, since no expression
        // here reads it.
        this.mSeriesdetailvm = Seriesdetailvm;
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
}
