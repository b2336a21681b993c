/*
 * Declares the binding for the trade list dialog layout: public handles to the title section, an
 * included trade header binding, the dialog container, the fragment container and a title border.
 * It also holds a TradeDialogData value, set through an abstract setter and read back by a getter.
 * The static inflate and bind methods pass R.layout.activity_trade_list_main_dialog to
 * ViewDataBinding, using the default component when none is given, and return the concrete binding
 * for that layout.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.trade.TradeDialogData;

public abstract class ActivityTradeListMainDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleSection;

  /**
   * Typed as a child binding rather than a View, so the include's own variables are reached
   * through it; the subclass pushes the dialog data into it.
   */
  @NonNull
  public final IncludeTradeHeaderLayoutBinding ilTradeDetailHeaderLayout;

  @NonNull
  public final ConstraintLayout llDialogView;

  @NonNull
  public final LinearLayout llFragmentContainer;

  @NonNull
  public final View viewTitleBorder;

  /**
   * Holds the last value passed to setTradeListMainDialogData; it stays null until the subclass
   * setter runs.
   */
  @Bindable
  protected TradeDialogData mTradeListMainDialogData;

  protected ActivityTradeListMainDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleSection,
      IncludeTradeHeaderLayoutBinding ilTradeDetailHeaderLayout,
      ConstraintLayout llDialogView, LinearLayout llFragmentContainer, View viewTitleBorder) {
    // The subclass passes 1 for _localFieldCount, and that slot 0 watches the included header
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleSection = flTitleSection;
    this.ilTradeDetailHeaderLayout = ilTradeDetailHeaderLayout;
    this.llDialogView = llDialogView;
    this.llFragmentContainer = llFragmentContainer;
    this.viewTitleBorder = viewTitleBorder;
  }

  public abstract void setTradeListMainDialogData(@Nullable TradeDialogData tradeListMainDialogData);

  @Nullable
  public TradeDialogData getTradeListMainDialogData() {
    return mTradeListMainDialogData;
  }

  @NonNull
  public static ActivityTradeListMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both three-argument forms take root's layout parameters; attachToRoot decides whether the
    // result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeListMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeListMainDialogBinding>inflateInternal(inflater, R.layout.activity_trade_list_main_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeListMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeListMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeListMainDialogBinding>inflateInternal(inflater, R.layout.activity_trade_list_main_dialog, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one; the default component is
   * filled in as for inflate.
   */
  public static ActivityTradeListMainDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeListMainDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTradeListMainDialogBinding)bind(component, view, R.layout.activity_trade_list_main_dialog);
  }
}
