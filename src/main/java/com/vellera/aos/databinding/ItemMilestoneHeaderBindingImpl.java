/*
 * Concrete binding for item_milestone_header. mapBindings fills a two-slot array: slot 0 holds the
 * root ConstraintLayout, and slot 1 holds the header text view found through sViewsWithIds. The
 * constructor passes slot 1 up to the parent field. With no variables, the rebind cycle only sets
 * a flag on invalidation and clears it in executeBindings, both under a lock on this.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemMilestoneHeaderBindingImpl extends ItemMilestoneHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the bindings[1] cast in the private constructor.
        sViewsWithIds.put(R.id.milestone_header_text_view, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set, so the binding reads as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemMilestoneHeaderBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 covers the root plus the one mapped id.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMilestoneHeaderBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // Zero observable fields means onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        // Records this binding on the root view, after the root's own tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
