/*
 * Concrete binding for the current-subscription layout that only resolves views. Thirteen slots
 * are filled: eleven go to the base-class fields, and the two ConstraintLayouts at slots 0 and 1
 * are kept privately here. There are no variables, observed fields or expressions, so the dirty
 * flag only tells callers whether the first pass has run.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class FragmentCurrentSubscriptionBindingImpl extends FragmentCurrentSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Slots 0 and 1 have no id entry below, yet the constructor still reads them
        // as the root and a second ConstraintLayout.
        sIncludes = null;
        // Ids map to slots 2 to 12. The super call reads them in a different order, so each cast
        // must follow the slot number and not the argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_current_subscription_pro_list, 2);
        sViewsWithIds.put(R.id.cl_current_subscription_title, 3);
        sViewsWithIds.put(R.id.ib_current_subscription_back, 4);
        sViewsWithIds.put(R.id.tv_current_subscription_title, 5);
        sViewsWithIds.put(R.id.current_shimmer_title, 6);
        sViewsWithIds.put(R.id.ib_current_subscription_title, 7);
        sViewsWithIds.put(R.id.cl_current_subscription_banner, 8);
        sViewsWithIds.put(R.id.btn_current_subscription_view, 9);
        sViewsWithIds.put(R.id.btn_current_subscription_change_plan, 10);
        sViewsWithIds.put(R.id.tv_current_subscription_sub_1, 11);
        sViewsWithIds.put(R.id.tv_current_subscription_sub_2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCurrentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both private containers have their tags cleared before setRootTag marks root with this
        // binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the catch-all listed as null below.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, so callers never get an
        // unknown-variable result from this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
