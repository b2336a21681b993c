/*
 * Concrete binding for the go-pro subscription row that copies a BenefitData's app icon,
 * description and title into one image view and two text views. setGetSubscriptionBenefitItem ORs
 * 0x1 into mDirtyFlags and invalidateAll sets 0x2; both schedule a rebind. executeBindings takes
 * and clears the flags under the lock on this and refreshes the three views when either bit is
 * present. The button, the arrow image and the divider are only located and handed to the base
 * class; no code here writes to them.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemGoProSubscriptionListBindingImpl extends ItemGoProSubscriptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 hold the arrow, the divider and the button, found by id because no
        // expression binds them.
        sViewsWithIds.put(R.id.iv_item_subscribe_type_arrow, 4);
        sViewsWithIds.put(R.id.view_filter_title_divider, 5);
        sViewsWithIds.put(R.id.btn_subscribe_type, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoProSubscriptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root, 1 to 3 are the bound views, and 4 to 6
        // come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoProSubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means the BenefitData is not observed. Changing its
        // fields without calling the setter again leaves the row unchanged.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Removes the marker tags that located these views, so the tags can be used again.
        this.ivItemSubscribeType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemSubscribeTypeDesc.setTag(null);
        this.tvItemSubscribeTypeTxt.setTag(null);
        // Attaches this binding to the root view, so binding that view again finds this instance.
        setRootTag(root);
        // Sets 0x2, so the first pass fills the views even when no item has been provided.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x2 by itself satisfies the 0x3 mask used
                // when binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true while the flags still hold their all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of getSubscriptionBenefitItem
        if (23 == variableId) {
            setGetSubscriptionBenefitItem((com.vellera.domain.model.BenefitData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetSubscriptionBenefitItem(@Nullable com.vellera.domain.model.BenefitData GetSubscriptionBenefitItem) {
        // Written before the lock is taken, so executeBindings, which reads it after taking the
        // same lock, sees the new item.
        this.mGetSubscriptionBenefitItem = GetSubscriptionBenefitItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding about id 23; the views update in the
        // scheduled rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock makes a set that arrives during this pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellera.domain.model.BenefitData getSubscriptionBenefitItem = mGetSubscriptionBenefitItem;
        java.lang.String getSubscriptionBenefitItemAppIcon = null;
        java.lang.String getSubscriptionBenefitItemDescription = null;
        java.lang.String getSubscriptionBenefitItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null.
                if (getSubscriptionBenefitItem != null) {
                    // read getSubscriptionBenefitItem.appIcon
                    getSubscriptionBenefitItemAppIcon = getSubscriptionBenefitItem.getAppIcon();
                    // read getSubscriptionBenefitItem.description
                    getSubscriptionBenefitItemDescription = getSubscriptionBenefitItem.getDescription();
                    // read getSubscriptionBenefitItem.title
                    getSubscriptionBenefitItemTitle = getSubscriptionBenefitItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll leaves 0x2, 0x2 & 0x3 is nonzero, and all three views are
            // rewritten from the current item.
            com.vellera.aos.utilities.CustomDataBindAdapters.loadImage(this.ivItemSubscribeType, getSubscriptionBenefitItemAppIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSubscribeTypeDesc, getSubscriptionBenefitItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemSubscribeTypeTxt, getSubscriptionBenefitItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getSubscriptionBenefitItem
        flag 1 (0x2L): null
    flag mapping end*/
}
