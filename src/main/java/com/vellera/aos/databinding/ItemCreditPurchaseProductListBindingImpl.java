/*
 * Implements the credit product row binding: setters record which of the three variables changed
 * in a bit mask and request a rebind. executeBindings then pushes the values into the offer label,
 * price button and description text. The entity's purchased state sets the price button's text,
 * color, background drawable and enabled state. No variable is observed, so a change inside the
 * same entity object shows only after its setter runs again or all bindings are invalidated. Mask
 * bits: 0x1 offer ems, 0x2 entity, 0x4 price ems, 0x8 everything.
 */
package com.vellera.aos.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.vellera.aos.R;
import com.vellera.domain.entity.ProductPurchaseEntity;

public class ItemCreditPurchaseProductListBindingImpl extends ItemCreditPurchaseProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the container and the table row are looked up by id. The root (slot 0) and the
        // three views with bound values (slots 1 to 3) are absent.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_credit_item, 4);
        sViewsWithIds.put(R.id.tr_offer, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Six slots, indices 0 to 5, covering the id map plus slots 0 to 3.
     */
    public ItemCreditPurchaseProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0, so onFieldChange never has a field to report.
     */
    private ItemCreditPurchaseProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCreditItemOffer.setTag(null);
        this.btnCreditItemPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreditItemDesc.setTag(null);
        setRootTag(root);
        // Sets the everything bit, so the first pass writes every bound property.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x8, which appears in each test in executeBindings (0x9, 0xa, 0xc),
     * so everything refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by id: 30 offer ems, 35 entity, 34 price ems, matching each setter's
     * notifyPropertyChanged id. Unknown ids return false. A wrongly typed value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setOfferButtonEms((Integer) variable);
        }
        else if (35 == variableId) {
            setProductPurchaseEntity((ProductPurchaseEntity) variable);
        }
        else if (34 == variableId) {
            setPriceButtonEms((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing, setting bit 0x1, notifying 30 and requesting a rebind is the whole effect. No
     * listener is registered on the value.
     */
    @Override
    public void setOfferButtonEms(@Nullable Integer OfferButtonEms) {
        this.mOfferButtonEms = OfferButtonEms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setProductPurchaseEntity(@Nullable ProductPurchaseEntity ProductPurchaseEntity) {
        this.mProductPurchaseEntity = ProductPurchaseEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPriceButtonEms(@Nullable Integer PriceButtonEms) {
        this.mPriceButtonEms = PriceButtonEms;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Always false, as no local field is registered with updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask under the lock, so changes made during the pass set bits for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer offerButtonEms = mOfferButtonEms;
        ProductPurchaseEntity productPurchaseEntity = mProductPurchaseEntity;
        java.lang.Integer priceButtonEms = mPriceButtonEms;
        int offerButtonEmsInt = 0;
        int priceButtonEmsInt = 0;
        boolean productPurchaseEntityPurchasedBoolean = false;
        boolean btnCreditItemPriceEnabled = false;
        int btnCreditItemPriceTextColor = 0;
        Drawable btnCreditItemPriceBackground = null;
        java.lang.String productPurchaseEntityProductName = null;
        java.lang.String productPurchaseEntityDiscount = null;
        java.lang.String productPurchaseEntityProductPriceText = null;
        java.lang.String btnCreditItemPriceText = null;

        // 0x9 means offer ems or everything changed. A null Integer unboxes to 0.
        if ((dirtyFlags & 0x9L) != 0) {
            // read offerButtonEms
            offerButtonEmsInt = ViewDataBinding.safeUnbox(offerButtonEms);
        }

        // 0xa means entity or everything changed. With a null entity, purchased unboxes to false,
        // so the button is enabled, has white text and uses button_dark_shadow. The name, discount
        // and price text stay null.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean productPurchaseEntityPurchased = null;
            java.lang.Boolean productPurchaseEntityPurchasedForEnabled = null;

                if (productPurchaseEntity != null) {
                    // read productPurchaseEntity.purchased
                    productPurchaseEntityPurchased = productPurchaseEntity.isPurchased();
                    productPurchaseEntityPurchasedForEnabled = productPurchaseEntity.isPurchased();
                    // read productPurchaseEntity.productName
                    productPurchaseEntityProductName = productPurchaseEntity.getProductName();
                    // read productPurchaseEntity.discount
                    productPurchaseEntityDiscount = productPurchaseEntity.getDiscount();
                }
            productPurchaseEntityPurchasedBoolean = ViewDataBinding.safeUnbox(productPurchaseEntityPurchased);
            boolean productPurchaseEntityPurchasedForEnabledBoolean = ViewDataBinding.safeUnbox(productPurchaseEntityPurchasedForEnabled);

            // the price text is only read when the product is not purchased (flag 0x40)
            if (productPurchaseEntityPurchasedBoolean) {
                    // Bits 0x10 and above live only in this local copy and are never written back
                    // to mDirtyFlags. Only 0x40 (not purchased) is tested later, to decide whether
                    // the price text is read.
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
            }

            // Example: purchased true gives color_5F5668, button_disabled_dark_shadow, a disabled
            // button and the text "Current". Purchased false gives color_FFFFFF,
            // button_dark_shadow, an enabled button and the entity's price text.
            btnCreditItemPriceTextColor = getColorFromResource(btnCreditItemPrice,
                    productPurchaseEntityPurchasedBoolean ? R.color.color_5F5668 : R.color.color_FFFFFF);
            btnCreditItemPriceBackground = productPurchaseEntityPurchasedBoolean
                    ? AppCompatResources.getDrawable(btnCreditItemPrice.getContext(), R.drawable.button_disabled_dark_shadow)
                    : AppCompatResources.getDrawable(btnCreditItemPrice.getContext(), R.drawable.button_dark_shadow);
            // Enabled is the inverse of a second isPurchased read on the same entity, taken in the
            // same pass.
            btnCreditItemPriceEnabled = !productPurchaseEntityPurchasedForEnabledBoolean;
        }

        // 0xc means price ems or everything changed. Null unboxes to 0.
        if ((dirtyFlags & 0xcL) != 0) {
            // read priceButtonEms
            priceButtonEmsInt = ViewDataBinding.safeUnbox(priceButtonEms);
        }

        // Reached only when the not-purchased bit was set by the 0xa block in this pass. The null
        // check leaves the text null for a missing entity.
        if ((dirtyFlags & 0x40L) != 0 && productPurchaseEntity != null) {
            // read productPurchaseEntity.productPriceText
            productPurchaseEntityProductPriceText = productPurchaseEntity.getProductPriceText();
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Same 0xa condition as above, so the price text from the 0x40 read is already in
            // place when it is chosen.
            btnCreditItemPriceText = productPurchaseEntityPurchasedBoolean ? "Current" : productPurchaseEntityProductPriceText;
        }

        // The offer label's width updates only on its own bit or everything, independent of the
        // entity.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnCreditItemOffer.setEms(offerButtonEmsInt);
        }
        // All six writes use values read from the one entity captured at the start of this pass.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.btnCreditItemOffer, productPurchaseEntityDiscount);
            ViewBindingAdapter.setBackground(this.btnCreditItemPrice, btnCreditItemPriceBackground);
            this.btnCreditItemPrice.setEnabled(btnCreditItemPriceEnabled);
            TextViewBindingAdapter.setText(this.btnCreditItemPrice, btnCreditItemPriceText);
            this.btnCreditItemPrice.setTextColor(btnCreditItemPriceTextColor);
            TextViewBindingAdapter.setText(this.tvCreditItemDesc, productPurchaseEntityProductName);
        }
        // The price button's ems is applied separately, so changing it leaves the entity-driven
        // properties untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnCreditItemPrice.setEms(priceButtonEmsInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
