/*
 * Binds the collect segment pop-up layout: a LinearLayout root in slot 0 and eight views found by
 * id in slots 1 to 8, cast and passed to the parent binding. The constructor then clears the
 * root's mapping tag, stores the binding on the root and schedules one rebind. There are no
 * variables or observed fields, so setVariable keeps nothing, onFieldChange never triggers and
 * executeBindings only clears the dirty bit.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class PopUpCollectSegmentBindingImpl extends PopUpCollectSegmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the ids fill slots 1 to 8 with no gaps, and the constructor reads
        // back these numbers.
        sViewsWithIds.put(R.id.cl_collect_segment, 1);
        sViewsWithIds.put(R.id.tr_collect_segment_1, 2);
        sViewsWithIds.put(R.id.tv_collect_title_1, 3);
        sViewsWithIds.put(R.id.tr_collect_segment_2, 4);
        sViewsWithIds.put(R.id.tv_collect_title_2, 5);
        sViewsWithIds.put(R.id.view_collect_segment_divider, 6);
        sViewsWithIds.put(R.id.tr_collect_segment_3, 7);
        sViewsWithIds.put(R.id.btn_collect_segment_3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopUpCollectSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers the root plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopUpCollectSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the Button from slot 8,
        // slots 1 and 2 as ConstraintLayouts, TableRows 4 and 7, TextViews 3 and 5, then View 6. A
        // cast that disagrees with the inflated view throws ClassCastException while the binding
        // is built.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root, kept here because the parent takes no root view argument.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the only bit used; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // With no variable field to store into, every id is ignored and answered with true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable calls this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
