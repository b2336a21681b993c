/*
 * Holds the views of one open trade list row and the OpenTradeModel attached to it. Static helpers
 * inflate open_trade_list_item or bind a view that is already inflated. The getter only returns
 * what the subclass setter stored. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which reach inflateInternal or the
 * base bind.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.model.OpenTradeModel;

public abstract class OpenTradeListItemBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivArrowIndicator;

  @NonNull
  public final CardView tradeCardImageView;

  @NonNull
  public final TextView tradeSubtitleTextView;

  @NonNull
  public final TextView tradeTitleTextView;

  @NonNull
  public final ImageView tradeUserImageView;

  /**
   * The row's model, null until a setter stores one.
   */
  @Bindable
  protected OpenTradeModel mOpentrade;

  /**
   * The subclass passes the views already cast. The fields are final, so these references cannot
   * change after construction.
   */
  protected OpenTradeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView ivArrowIndicator, CardView tradeCardImageView,
      TextView tradeSubtitleTextView, TextView tradeTitleTextView, ImageView tradeUserImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.ivArrowIndicator = ivArrowIndicator;
    this.tradeCardImageView = tradeCardImageView;
    this.tradeSubtitleTextView = tradeSubtitleTextView;
    this.tradeTitleTextView = tradeTitleTextView;
    this.tradeUserImageView = tradeUserImageView;
  }

  public abstract void setOpentrade(@Nullable OpenTradeModel opentrade);

  @Nullable
  public OpenTradeModel getOpentrade() {
    return mOpentrade;
  }

  @NonNull
  public static OpenTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through; when it is true, the inflated row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OpenTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. The layout id lets the base class
    // produce the binding type for this row layout.
    return ViewDataBinding.<OpenTradeListItemBinding>inflateInternal(inflater, R.layout.open_trade_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OpenTradeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OpenTradeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<OpenTradeListItemBinding>inflateInternal(inflater, R.layout.open_trade_list_item, null, false, component);
  }

  @NonNull
  public static OpenTradeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OpenTradeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated open_trade_list_item, since the result is
    // cast to this binding type.
    return (OpenTradeListItemBinding)bind(component, view, R.layout.open_trade_list_item);
  }
}
