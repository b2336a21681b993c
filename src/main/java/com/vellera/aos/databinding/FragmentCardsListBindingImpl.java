/*
 * Locates the cards list layout's views and hands them to the abstract binding. mapBindings fills
 * ten slots. Slots 3 to 9 come from the view ids in sViewsWithIds. Slots 0, 1 and 2 hold the root
 * LinearLayout, a FrameLayout and the SwipeRefreshLayout, none of which appear in that table. The
 * layout has no variables, so the dirty flag only records a pending rebind, which executeBindings
 * clears.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class FragmentCardsListBindingImpl extends FragmentCardsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 hold views with no entry here, so the array
        // size is 9 + 1 = 10.
        sViewsWithIds.put(R.id.cards_list, 3);
        sViewsWithIds.put(R.id.skeleton_list, 4);
        sViewsWithIds.put(R.id.cards_filter_layout, 5);
        sViewsWithIds.put(R.id.btn_card_filters, 6);
        sViewsWithIds.put(R.id.cl_empty_place_holder, 7);
        sViewsWithIds.put(R.id.iv_empty_place_holder, 8);
        sViewsWithIds.put(R.id.tv_empty_place_holder_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentCardsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each of the three views not keyed in sViewsWithIds. Slot 2 is reached
        // through the parent's field, since the parent constructor has already stored it.
        this.cardsSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value with 0x1 and scheduling a
        // rebind.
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
        // No variable exists to store, and every id is answered with true.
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
