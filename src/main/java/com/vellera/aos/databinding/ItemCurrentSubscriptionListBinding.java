/*
 * Binds the item_current_subscription_list layout to one BenefitData value and exposes the
 * container, the icon and the two text views as final fields. The static inflate and bind methods
 * pass through ViewDataBinding, which returns the concrete subclass for this layout. That subclass
 * implements the abstract setter, keeps the value in the protected field that the getter reads,
 * and writes it into the views. Callers get instances from inflate or bind, not from the protected
 * constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.model.BenefitData;

public abstract class ItemCurrentSubscriptionListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCurrentSubscriptionContent;

  @NonNull
  public final ImageView ivItemSubscribeType;

  @NonNull
  public final TextView tvItemCurrentSubscribeTypeDesc;

  @NonNull
  public final TextView tvItemCurrentSubscribeTypeTxt;

  /**
   * Written only by the subclass setter and read back as-is by the getter; null until the first
   * call to that setter.
   */
  @Bindable
  protected BenefitData mGetSubscriptionBenefitItem;

  /**
   * The subclass finds the views before calling this constructor. _localFieldCount is the number
   * of observable values it tracks, and it goes unchanged to ViewDataBinding.
   */
  protected ItemCurrentSubscriptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCurrentSubscriptionContent,
      ImageView ivItemSubscribeType, TextView tvItemCurrentSubscribeTypeDesc,
      TextView tvItemCurrentSubscribeTypeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentSubscriptionContent = clCurrentSubscriptionContent;
    this.ivItemSubscribeType = ivItemSubscribeType;
    this.tvItemCurrentSubscribeTypeDesc = tvItemCurrentSubscribeTypeDesc;
    this.tvItemCurrentSubscribeTypeTxt = tvItemCurrentSubscribeTypeTxt;
  }

  /**
   * The implementation stores the value and schedules a rebind; null is accepted and reaches the
   * views as null icon and text.
   */
  public abstract void setGetSubscriptionBenefitItem(@Nullable BenefitData getSubscriptionBenefitItem);

  @Nullable
  public BenefitData getGetSubscriptionBenefitItem() {
    return mGetSubscriptionBenefitItem;
  }

  @NonNull
  public static ItemCurrentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, then delegates to the four-argument overload that
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only to build layout parameters for the
    // new row and does not add the row to it.
    return ViewDataBinding.<ItemCurrentSubscriptionListBinding>inflateInternal(inflater, R.layout.item_current_subscription_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrentSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemCurrentSubscriptionListBinding>inflateInternal(inflater, R.layout.item_current_subscription_list, null, false, component);
  }

  public static ItemCurrentSubscriptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentSubscriptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // item_current_subscription_list.
    return (ItemCurrentSubscriptionListBinding)bind(component, view, R.layout.item_current_subscription_list);
  }
}
