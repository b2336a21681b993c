/*
 * Declares the abstract binding for the item_credit_purchase_product_list layout. It has five view
 * fields, three bindable variables (offer button ems, price button ems and a
 * ProductPurchaseEntity), and static inflate and bind factories keyed to that layout's resource
 * id. ItemCreditPurchaseProductListBindingImpl supplies the views through the constructor and
 * implements the three setters. Those setters store values in the protected fields that the
 * getters here return.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.domain.entity.ProductPurchaseEntity;

@SuppressWarnings("unchecked")
public abstract class ItemCreditPurchaseProductListBinding extends ViewDataBinding {
/**
 * Declared as a TextView. The subclass sets its text from the entity's discount and its ems from
 * mOfferButtonEms.
 */
@NonNull
public final TextView btnCreditItemOffer;
/**
 * The subclass drives this button's text, text color, background, enabled state and ems from the
 * entity and mPriceButtonEms.
 */
@NonNull
public final Button btnCreditItemPrice;
@NonNull
public final ConstraintLayout clCreditItem;
@NonNull
public final TableRow trOffer;
@NonNull
public final TextView tvCreditItemDesc;
/**
 * Widths in ems, boxed. Null is accepted; the subclass turns it into 0 before calling setEms.
 */
@Bindable
protected Integer mOfferButtonEms;
/**
 * Source of the product name, discount, price text and purchased state the subclass shows. It is
 * held by reference and not observed for changes.
 */
@Bindable
protected ProductPurchaseEntity mProductPurchaseEntity;
@Bindable
protected Integer mPriceButtonEms;
/**
 * The subclass passes 0 as _localFieldCount because none of these variables is registered for
 * field-change callbacks.
 */
protected ItemCreditPurchaseProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCreditItemOffer, Button btnCreditItemPrice,
      ConstraintLayout clCreditItem, TableRow trOffer, TextView tvCreditItemDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreditItemOffer = btnCreditItemOffer;
    this.btnCreditItemPrice = btnCreditItemPrice;
    this.clCreditItem = clCreditItem;
    this.trOffer = trOffer;
    this.tvCreditItemDesc = tvCreditItemDesc;
}
    /**
     * Each of the three setters is implemented by the subclass, which stores the value, sets its
     * own dirty bit and requests a rebind.
     */
    public abstract void setOfferButtonEms(@Nullable Integer OfferButtonEms);
    @Nullable
    public Integer getOfferButtonEms() {
        return mOfferButtonEms;
    }

    public abstract void setProductPurchaseEntity(@Nullable ProductPurchaseEntity ProductPurchaseEntity);
    @Nullable
    public ProductPurchaseEntity getProductPurchaseEntity() {
        return mProductPurchaseEntity;
    }

    public abstract void setPriceButtonEms(@Nullable Integer PriceButtonEms);
    @Nullable
    public Integer getPriceButtonEms() {
        return mPriceButtonEms;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new view is added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static ItemCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCreditPurchaseProductListBinding)ViewDataBinding.inflateInternal(inflater, com.vellera.aos.R.layout.item_credit_purchase_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches. The cast assumes the binding built for this
     * layout resource is of this type.
     */
    @NonNull
    @Deprecated
    public static ItemCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCreditPurchaseProductListBinding)ViewDataBinding.inflateInternal(inflater, com.vellera.aos.R.layout.item_credit_purchase_product_list, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ItemCreditPurchaseProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCreditPurchaseProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCreditPurchaseProductListBinding)bind(bindingComponent, view, com.vellera.aos.R.layout.item_credit_purchase_product_list);
    }
}
