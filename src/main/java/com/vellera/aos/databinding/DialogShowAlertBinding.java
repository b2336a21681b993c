/*
 * Keeps typed references to the views of the dialog_show_alert layout plus one bindable variable,
 * an alert data object, and offers static factories that inflate or attach that layout. The
 * inflate and bind overloads that take no component fetch the default component from
 * DataBindingUtil and pass it to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding and cast the result to this type. A subclass supplies setDialogBindingData and
 * the work of writing views, while this class keeps the value in mDialogBindingData for the
 * getter.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.utilities.Utility;

public abstract class DialogShowAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowAlertNegative;

  @NonNull
  public final Button btnShowAlertPositive;

  @NonNull
  public final LinearLayout llShowAlertButtons;

  @NonNull
  public final TableRow trShowAlertButtons;

  @NonNull
  public final TableRow trShowAlertTitle;

  @NonNull
  public final TextView tvShowAlertMsg;

  @NonNull
  public final TextView tvShowAlertTitle;

  @NonNull
  public final View viewShowAlertButtonDivider;

  @NonNull
  public final View viewShowAlertTitleDivider;

  /**
   * Read by getDialogBindingData and by the subclass when it rebinds; it stays null until a setter
   * call stores a value.
   */
  @Bindable
  protected Utility.AlertDialogData mDialogBindingData;

  /**
   * The subclass finds each view and passes it in here; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogShowAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowAlertNegative, Button btnShowAlertPositive, LinearLayout llShowAlertButtons,
      TableRow trShowAlertButtons, TableRow trShowAlertTitle, TextView tvShowAlertMsg,
      TextView tvShowAlertTitle, View viewShowAlertButtonDivider, View viewShowAlertTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowAlertNegative = btnShowAlertNegative;
    this.btnShowAlertPositive = btnShowAlertPositive;
    this.llShowAlertButtons = llShowAlertButtons;
    this.trShowAlertButtons = trShowAlertButtons;
    this.trShowAlertTitle = trShowAlertTitle;
    this.tvShowAlertMsg = tvShowAlertMsg;
    this.tvShowAlertTitle = tvShowAlertTitle;
    this.viewShowAlertButtonDivider = viewShowAlertButtonDivider;
    this.viewShowAlertTitleDivider = viewShowAlertTitleDivider;
  }

  /**
   * An implementation must store the value in mDialogBindingData, since getDialogBindingData
   * returns only that field.
   */
  public abstract void setDialogBindingData(@Nullable Utility.AlertDialogData dialogBindingData);

  @Nullable
  public Utility.AlertDialogData getDialogBindingData() {
    return mDialogBindingData;
  }

  @NonNull
  public static DialogShowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, following LayoutInflater's
    // rules, and the caller adds the view itself.
    return ViewDataBinding.<DialogShowAlertBinding>inflateInternal(inflater, R.layout.dialog_show_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated dialog view has no parent and must be placed
    // by the caller.
    return ViewDataBinding.<DialogShowAlertBinding>inflateInternal(inflater, R.layout.dialog_show_alert, null, false, component);
  }

  public static DialogShowAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_show_alert; the result of the generic bind is cast to this
    // type.
    return (DialogShowAlertBinding)bind(component, view, R.layout.dialog_show_alert);
  }
}
