/*
 * Keeps typed references to the views of the dialog_subscription_product_list layout: a back
 * button, a centre container, a title and description text, a divider and a product list view.
 * Static factories inflate or attach that layout. The overloads that take no component fetch
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout id and cast the result. There is no bindable variable, so the
 * views are only exposed for callers to set up themselves.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public abstract class DialogSubscriptionProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ImageButton ibSubsBack;

  /**
   * Typed only as View, so a caller needs a cast to use list-specific methods.
   */
  @NonNull
  public final View skuProductList;

  @NonNull
  public final TableRow trSubsManageDesc;

  @NonNull
  public final TextView tvSubsManageDesc;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View viewShowAlertTitleDivider;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogSubscriptionProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCenter, ImageButton ibSubsBack, View skuProductList,
      TableRow trSubsManageDesc, TextView tvSubsManageDesc, TextView tvTitle2,
      View viewShowAlertTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.ibSubsBack = ibSubsBack;
    this.skuProductList = skuProductList;
    this.trSubsManageDesc = trSubsManageDesc;
    this.tvSubsManageDesc = tvSubsManageDesc;
    this.tvTitle2 = tvTitle2;
    this.viewShowAlertTitleDivider = viewShowAlertTitleDivider;
  }

  @NonNull
  public static DialogSubscriptionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<DialogSubscriptionProductListBinding>inflateInternal(inflater, R.layout.dialog_subscription_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller places the returned root.
    return ViewDataBinding.<DialogSubscriptionProductListBinding>inflateInternal(inflater, R.layout.dialog_subscription_product_list, null, false, component);
  }

  public static DialogSubscriptionProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_subscription_product_list; the generic result is cast to this
    // type.
    return (DialogSubscriptionProductListBinding)bind(component, view, R.layout.dialog_subscription_product_list);
  }
}
