/*
 * Gives typed access to the close button, description and title of the tooltip alert bottom sheet.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_tooltip_alert. Both bind overloads end in the base bind call with the same
 * id. Overloads without a component argument pass DataBindingUtil's default component. Each path
 * yields a binding whose three final view fields were set once, by the constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Binding for bottom_sheet_tooltip_alert. It has no variables, only the views the code uses.
 */
public abstract class BottomSheetTooltipAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibTooltipAlertClose;

  @NonNull
  public final TextView tvTooltipAlertDesc;

  @NonNull
  public final TextView tvTooltipAlertTitle;

  /**
   * Only stores the views it is handed, so the caller's argument order decides which field gets
   * which view. Swapping the two TextView arguments would swap description and title without any
   * error.
   */
  protected BottomSheetTooltipAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibTooltipAlertClose, TextView tvTooltipAlertDesc, TextView tvTooltipAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibTooltipAlertClose = ibTooltipAlertClose;
    this.tvTooltipAlertDesc = tvTooltipAlertDesc;
    this.tvTooltipAlertTitle = tvTooltipAlertTitle;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * sheet is not added to it; with true it is also added to root.
   */
  @NonNull
  public static BottomSheetTooltipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTooltipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTooltipAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_tooltip_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same outcome as passing null and false to
   * the three-argument form.
   */
  @NonNull
  public static BottomSheetTooltipAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTooltipAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTooltipAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_tooltip_alert, null, false, component);
  }

  /**
   * The view must be the root of a bottom_sheet_tooltip_alert layout; the base result is cast to
   * this type.
   */
  public static BottomSheetTooltipAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTooltipAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetTooltipAlertBinding)bind(component, view, R.layout.bottom_sheet_tooltip_alert);
  }
}
