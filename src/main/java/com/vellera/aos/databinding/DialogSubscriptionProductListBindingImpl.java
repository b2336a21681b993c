/*
 * Binds the subscription product list dialog layout to typed view references. The public
 * constructor first runs mapBindings to collect eight views into an array indexed by the slot
 * numbers in sViewsWithIds. The private constructor then hands slots 1 to 7 to the parent and
 * keeps slot 0 as the root LinearLayout. No variables or expressions are bound, so the dirty flag
 * only records that a rebind is pending, and executeBindings just clears it.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class DialogSubscriptionProductListBindingImpl extends DialogSubscriptionProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // numbers start at 1 and the array size given to mapBindings is the highest slot plus one,
        // 7 + 1 = 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sku_product_list, 1);
        sViewsWithIds.put(R.id.ib_subs_back, 2);
        sViewsWithIds.put(R.id.cl_center, 3);
        sViewsWithIds.put(R.id.tv_title_2, 4);
        sViewsWithIds.put(R.id.view_show_alert_title_divider, 5);
        sViewsWithIds.put(R.id.tr_subs_manage_desc, 6);
        sViewsWithIds.put(R.id.tv_subs_manage_desc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSubscriptionProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSubscriptionProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is zero because no observable fields are watched; onFieldChange
        // accordingly has nothing to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones dirty value with 0x1 and
        // schedules the first rebind.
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
        // Any nonzero flag counts, so this returns true from construction until executeBindings
        // has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here, and every id is answered with true.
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
