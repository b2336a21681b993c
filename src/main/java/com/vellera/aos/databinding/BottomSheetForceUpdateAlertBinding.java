/*
 * Typed handle to the five views of bottom_sheet_force_update_alert plus one bindable
 * AlertDialogData variable. The abstract setter is implemented by
 * BottomSheetForceUpdateAlertBindingImpl, which stores the value in mBottomDialogGeneralData and
 * schedules a rebind, while the getter here returns that field. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which go
 * through DataBinderMapperImpl and its tag check to construct the Impl.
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
import com.vellera.aos.utilities.Utility;

/**
 * Binding for bottom_sheet_force_update_alert: the general alert's icon, texts and buttons, shown
 * in a bottom sheet.
 */
public abstract class BottomSheetForceUpdateAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGeneralNegative;

  @NonNull
  public final Button btnGeneralPositive;

  @NonNull
  public final ImageView ivGeneralIcon;

  @NonNull
  public final TextView tvGeneralDesc;

  @NonNull
  public final TextView tvGeneralTitle;

  @Bindable
  protected Utility.AlertDialogData mBottomDialogGeneralData;

  protected BottomSheetForceUpdateAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGeneralNegative, Button btnGeneralPositive,
      ImageView ivGeneralIcon, TextView tvGeneralDesc, TextView tvGeneralTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneralNegative = btnGeneralNegative;
    this.btnGeneralPositive = btnGeneralPositive;
    this.ivGeneralIcon = ivGeneralIcon;
    this.tvGeneralDesc = tvGeneralDesc;
    this.tvGeneralTitle = tvGeneralTitle;
  }

  /**
   * Callers set the data through this method or through setVariable with id 2. Assigning the field
   * directly would skip the dirty flag, and the views would not update.
   */
  public abstract void setBottomDialogGeneralData(
      @Nullable Utility.AlertDialogData bottomDialogGeneralData);

  @Nullable
  public Utility.AlertDialogData getBottomDialogGeneralData() {
    // Returns the object last set, not a copy. Changes made to that object afterwards reach the
    // views only on the next rebind, because the Impl reads its getters only inside
    // executeBindings.
    return mBottomDialogGeneralData;
  }

  @NonNull
  public static BottomSheetForceUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetForceUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetForceUpdateAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_force_update_alert, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetForceUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetForceUpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetForceUpdateAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_force_update_alert, null, false, component);
  }

  public static BottomSheetForceUpdateAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetForceUpdateAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws from the mapper if the view's root tag is not
    // "layout/bottom_sheet_force_update_alert_0".
    return (BottomSheetForceUpdateAlertBinding)bind(component, view, R.layout.bottom_sheet_force_update_alert);
  }
}
