/*
 * Concrete binding for the collection layout. It resolves three views into slots, stores the
 * milestone variable and keeps a dirty-flag word, but it binds no expressions, so executeBindings
 * only clears the flags. No included bindings or observed fields are registered.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Slot 0 is the root frame, and slots 1 and 2 are the two included roots; the constructor
        // passes slot 2 as the list and slot 1 as the skeleton list to match these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellera.aos.R.id.include_collection_skeleton_list, 1);
        sViewsWithIds.put(com.vellera.aos.R.id.include_collection_list, 2);
    }

    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for every input.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.collectionNestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the mapping below and marks all bindings stale.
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
        // Only id 28 is handled; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (28 == variableId) {
            setMilestone((com.vellera.domain.model.UserEssentialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMilestone(@Nullable com.vellera.domain.model.UserEssentialModel Milestone) {
        // Stores without setting bit 0x1 or requesting a rebind, so the value is readable through
        // getMilestone but drives no view.
        this.mMilestone = Milestone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): milestone
        flag 1 (0x2L): null
    flag mapping end*/
}
