/*
 * Binds the collect fragment layout. A static table maps view ids and one included layout to slots
 * in a six-entry bindings array, the constructor resolves those slots into typed fields, and a
 * dirty-flag word tracks when a rebind is needed. The only observed field is the included binding.
 * The view-model variable is stored but no expression reads it, so executeBindings just clears the
 * flags and runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also reach into the included binding so parent and child stay in step.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included scrolling layout hung off layout index 0,
        // and 2 to 5 are the id'd views set below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_collect_scrolling"},
            new int[] {1},
            new int[] {com.vellera.aos.R.layout.include_collect_scrolling});
        // Each put pairs a view id with its slot in the bindings array; the constructor's casts
        // read these exact slot numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellera.aos.R.id.app_bar, 2);
        sViewsWithIds.put(com.vellera.aos.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.vellera.aos.R.id.toolbar, 4);
        sViewsWithIds.put(com.vellera.aos.R.id.btn_series_finder, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 6 entries from the two
        // tables; the count must be the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.vellera.aos.databinding.IncludeCollectScrollingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // Registers the included binding as a child so it follows this binding's lifecycle and
        // rebinds.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit listed as null in the mapping below. Assigning rather
                // than OR-ing drops bit 0x1, since the included binding is invalidated on its own
                // next.
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller waiting for this binding to
        // settle also waits for the child.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException from the cast.
        if (4 == variableId) {
            setCollectfragmentvm((com.vellera.aos.presentation.views.collect.fragments.collect.CollectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectfragmentvm(@Nullable com.vellera.aos.presentation.views.collect.fragments.collect.CollectVM Collectfragmentvm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so swapping
        // the view-model after binding changes nothing on screen.
        this.mCollectfragmentvm = Collectfragmentvm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the included layout is observed against the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeIncludedLayout((com.vellera.aos.databinding.IncludeCollectScrollingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(com.vellera.aos.databinding.IncludeCollectScrollingBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other field
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work runs, so a change arriving mid-pass
            // sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass rather than waiting for its
        // own scheduled rebind.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedLayout
        flag 1 (0x2L): collectfragmentvm
        flag 2 (0x4L): null
    flag mapping end*/
}
