/*
 * Binds the search-prints layout, whose only dynamic part is the included search section binding
 * nested inside the LinearLayout at slot 1. The parent keeps that child in step. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each forwarded to it. A full change reported by the
 * child sets dirty bit 0x1, and executeBindings runs the child's pending bindings. No variable of
 * its own is stored or read.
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
import androidx.lifecycle.LifecycleOwner;

import com.vellera.aos.R;

public class FragmentSearchPrintsBindingImpl extends FragmentSearchPrintsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the LinearLayout holding the include, 2 the list, 3 the
        // included binding and 4 the empty placeholder. setIncludes records that the include lives
        // in slot 1's view and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_search_print_section"},
            new int[] {3},
            new int[] {R.layout.include_search_print_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_prints_list, 2);
        sViewsWithIds.put(R.id.search_prints_empty_placeholder_layout, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentSearchPrintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPrintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // matches as case 0.
        super(bindingComponent, root, 1
            , (IncludeSearchPrintSectionBinding) bindings[3]
            , (LinearLayout) bindings[4]
            , (View) bindings[2]
            );
        // Registers the included binding as contained in this one, so its changes come back
        // through onFieldChange.
        setContainedBinding(this.ilSearchSection);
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
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise a full refresh of the parent would leave the
        // search section with old data.
        ilSearchSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (ilSearchSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes the same lifecycle as the parent.
        ilSearchSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlSearchSection((IncludeSearchPrintSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlSearchSection(IncludeSearchPrintSectionBinding ilSearchSection, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // Only a full change marks bit 0x1. A change to a single named property returns false
            // and leaves this binding's bits alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read because nothing here depends on them; the
            // child's own state decides what executeBindingsOn does.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilSearchSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilSearchSection
        flag 1 (0x2L): null
    flag mapping end*/
}
