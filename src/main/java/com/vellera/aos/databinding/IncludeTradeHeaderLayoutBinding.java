/*
 * Declares the typed binding for the trade header layout: it holds the six views the layout
 * exposes by id plus one bindable TradeDialogData, and leaves how that data reaches the views to a
 * subclass that implements setTradeMainDialogData. Callers get an instance from an inflate
 * overload, which builds the layout through ViewDataBinding.inflateInternal, or from bind on a
 * view that is already inflated. Each short overload forwards to a longer one, passing
 * DataBindingUtil's default component.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.trade.TradeDialogData;

public abstract class IncludeTradeHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ImageButton ibLoginBack;

  @NonNull
  public final ImageButton ibSearchHelp;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Current header data, which may be null; the getter returns it and the subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected TradeDialogData mTradeMainDialogData;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount tells
   * the base class how many observed values it must be ready to track.
   */
  protected IncludeTradeHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout clCenter, ImageButton ibLoginBack,
                                            ImageButton ibSearchHelp, TextView tvTitle1, TextView tvTitle2,
                                            TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.ibLoginBack = ibLoginBack;
    this.ibSearchHelp = ibSearchHelp;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * The implementation shown stores the value and schedules a rebind so the views pick it up.
   */
  public abstract void setTradeMainDialogData(@Nullable TradeDialogData tradeMainDialogData);

  @Nullable
  public TradeDialogData getTradeMainDialogData() {
    return mTradeMainDialogData;
  }

  @NonNull
  public static IncludeTradeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTradeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the header is not added to
    // it.
    return (IncludeTradeHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_trade_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTradeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTradeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludeTradeHeaderLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_trade_header_layout, null, false, component);
  }

  public static IncludeTradeHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTradeHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeTradeHeaderLayoutBinding)bind(component, view, R.layout.include_trade_header_layout);
  }
}
