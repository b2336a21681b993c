/*
 * Exposes the general alert dialog's views as final fields and holds the AlertDialogData object
 * they display, while a subclass implements the setter that pushes that object into the views.
 * Callers get an instance from one of the static inflate or bind methods. The forms without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads,
 * which hand the dialog_general_alert layout id to ViewDataBinding.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.utilities.Utility;

public abstract class DialogGeneralAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGeneralNegative;

  @NonNull
  public final Button btnGeneralPositive;

  @NonNull
  public final FrameLayout flGeneralIcon;

  @NonNull
  public final ImageView ivGeneralIcon;

  @NonNull
  public final ImageView ivGeneralIconOverlap;

  @NonNull
  public final TextView tvGeneralDesc;

  @NonNull
  public final TextView tvGeneralTitle;

  @Bindable
  protected Utility.AlertDialogData mDialogGeneralData;

  /**
   * Receives views that are already located and stores them unchanged; _localFieldCount is
   * forwarded so ViewDataBinding can size its table of observed fields.
   */
  protected DialogGeneralAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGeneralNegative, Button btnGeneralPositive, FrameLayout flGeneralIcon,
      ImageView ivGeneralIcon, ImageView ivGeneralIconOverlap, TextView tvGeneralDesc,
      TextView tvGeneralTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneralNegative = btnGeneralNegative;
    this.btnGeneralPositive = btnGeneralPositive;
    this.flGeneralIcon = flGeneralIcon;
    this.ivGeneralIcon = ivGeneralIcon;
    this.ivGeneralIconOverlap = ivGeneralIconOverlap;
    this.tvGeneralDesc = tvGeneralDesc;
    this.tvGeneralTitle = tvGeneralTitle;
  }

  /**
   * The concrete binding supplies the body; getDialogGeneralData only returns what that setter
   * stored in mDialogGeneralData, which may be null.
   */
  public abstract void setDialogGeneralData(Utility.AlertDialogData dialogGeneralData);

  public Utility.AlertDialogData getDialogGeneralData() {
    return mDialogGeneralData;
  }

  @NonNull
  public static DialogGeneralAlertBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralAlertBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogGeneralAlertBinding>inflateInternal(inflater, R.layout.dialog_general_alert, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no parent layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogGeneralAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGeneralAlertBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogGeneralAlertBinding>inflateInternal(inflater, R.layout.dialog_general_alert, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static DialogGeneralAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGeneralAlertBinding bind(@NonNull View view, Object component) {
    return (DialogGeneralAlertBinding)bind(component, view, R.layout.dialog_general_alert);
  }
}
