/*
 * Concrete binding for item_milestone. sViewsWithIds maps each view id to a slot, mapBindings
 * fills a six-slot array from the inflated tree with the root LinearLayout in slot 0, and the
 * constructor hands slots 1 to 5 to the parent's fields. The layout has no variables, so the
 * rebind cycle only sets a dirty bit on invalidation and clears it when bindings run. mDirtyFlags
 * is touched only under a lock on this, because rebinds can be requested on one thread and
 * executed on another.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemMilestoneBindingImpl extends ItemMilestoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must agree with the casts in the private constructor. For example,
        // tv_milestone_name is slot 4, which is passed as the tvMilestoneName argument even though
        // it follows the description argument in the parameter list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_milestone, 1);
        sViewsWithIds.put(R.id.fl_milestone, 2);
        sViewsWithIds.put(R.id.iv_milestone_pic, 3);
        sViewsWithIds.put(R.id.tv_milestone_name, 4);
        sViewsWithIds.put(R.id.tv_milestone_desc, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the binding reads as pending before the first pass. invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMilestoneBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: the root plus the five mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMilestoneBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // Zero tells ViewDataBinding there are no observable fields to track, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );

        // The root's tag is cleared before setRootTag records this binding on the root view.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first executeBindings, and true again after
            // each invalidateAll.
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
            // No view takes a bound value, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
