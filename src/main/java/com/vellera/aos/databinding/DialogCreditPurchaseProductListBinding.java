/*
 * Gives typed access to the back button, the SKU product list view and the option table row of the
 * credit purchase product list dialog. Both inflate routes end in ViewDataBinding.inflateInternal,
 * and both bind routes end in the base bind call, always with
 * R.layout.dialog_credit_purchase_product_list. Overloads without a component fall back to
 * DataBindingUtil's default component. The three fields are final and are set only by the
 * constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Binding for dialog_credit_purchase_product_list. It has no variables, only the views the code uses.
 */
public abstract class DialogCreditPurchaseProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibCreditBack;

  /**
   * Typed as plain View, so reaching anything inside it needs a cast or a child lookup.
   */
  @NonNull
  public final View skuProductList;

  @NonNull
  public final TableRow trCreditProOption;

  /**
   * Stores the views in argument order, so the caller must pass the back button, then the list
   * view, then the table row.
   */
  protected DialogCreditPurchaseProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCreditBack, View skuProductList, TableRow trCreditProOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCreditBack = ibCreditBack;
    this.skuProductList = skuProductList;
    this.trCreditProOption = trCreditProOption;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; with true the dialog
   * view is also added to root.
   */
  @NonNull
  public static DialogCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreditPurchaseProductListBinding>inflateInternal(inflater, R.layout.dialog_credit_purchase_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static DialogCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreditPurchaseProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreditPurchaseProductListBinding>inflateInternal(inflater, R.layout.dialog_credit_purchase_product_list, null, false, component);
  }

  /**
   * The view must be the root of this dialog's layout; the base result is cast to this type.
   */
  public static DialogCreditPurchaseProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreditPurchaseProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreditPurchaseProductListBinding)bind(component, view, R.layout.dialog_credit_purchase_product_list);
  }
}
