/*
 * Binds the item_go_pro_subscription_list layout to one BenefitData value. It exposes a button,
 * two image views, two text views and a divider as final fields. The static inflate and bind
 * methods go through ViewDataBinding, which returns the concrete subclass for this layout. That
 * subclass implements the setter and fills only the icon and the two texts, so the button, the
 * arrow image and the divider are left to the caller.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.model.BenefitData;

public abstract class ItemGoProSubscriptionListBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubscribeType;

  @NonNull
  public final ImageView ivItemSubscribeType;

  @NonNull
  public final ImageView ivItemSubscribeTypeArrow;

  @NonNull
  public final TextView tvItemSubscribeTypeDesc;

  @NonNull
  public final TextView tvItemSubscribeTypeTxt;

  @NonNull
  public final View viewFilterTitleDivider;

  /**
   * Written only by the subclass setter; the getter returns it unchanged, and it is null before
   * the first set.
   */
  @Bindable
  protected BenefitData mGetSubscriptionBenefitItem;

  /**
   * Takes views already found by the subclass. _localFieldCount goes unchanged to ViewDataBinding
   * as the number of tracked observables.
   */
  protected ItemGoProSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubscribeType, ImageView ivItemSubscribeType,
      ImageView ivItemSubscribeTypeArrow, TextView tvItemSubscribeTypeDesc,
      TextView tvItemSubscribeTypeTxt, View viewFilterTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeType = btnSubscribeType;
    this.ivItemSubscribeType = ivItemSubscribeType;
    this.ivItemSubscribeTypeArrow = ivItemSubscribeTypeArrow;
    this.tvItemSubscribeTypeDesc = tvItemSubscribeTypeDesc;
    this.tvItemSubscribeTypeTxt = tvItemSubscribeTypeTxt;
    this.viewFilterTitleDivider = viewFilterTitleDivider;
  }

  /**
   * The implementation stores the value and requests a rebind; null leaves the icon and texts set
   * to null.
   */
  public abstract void setGetSubscriptionBenefitItem(@Nullable BenefitData getSubscriptionBenefitItem);

  @Nullable
  public BenefitData getGetSubscriptionBenefitItem() {
    return mGetSubscriptionBenefitItem;
  }

  @NonNull
  public static ItemGoProSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoProSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the row is returned
    // without being added to it.
    return ViewDataBinding.<ItemGoProSubscriptionListBinding>inflateInternal(inflater, R.layout.item_go_pro_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoProSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoProSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so no layout parameters come from a container.
    return ViewDataBinding.<ItemGoProSubscriptionListBinding>inflateInternal(inflater, R.layout.item_go_pro_subscription_list, null, false, component);
  }

  public static ItemGoProSubscriptionListBinding bind(@NonNull View view) {
    // Fills in the default component before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoProSubscriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_go_pro_subscription_list.
    return (ItemGoProSubscriptionListBinding)bind(component, view, R.layout.item_go_pro_subscription_list);
  }
}
