/*
 * Keeps typed references to the get-started button and the desc2 text view of the
 * dialog_signup_info layout, and offers static factories that inflate or attach that layout. The
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * ones, which call ViewDataBinding with this layout id and cast the result. The layout has no
 * bindable variables, so this type has no setters.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public abstract class DialogSignupInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final TextView desc2;

  /**
   * Receives both views already located by the subclass; the other arguments go unchanged to
   * ViewDataBinding.
   */
  protected DialogSignupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted, TextView desc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.desc2 = desc2;
  }

  @NonNull
  public static DialogSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<DialogSignupInfoBinding>inflateInternal(inflater, R.layout.dialog_signup_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<DialogSignupInfoBinding>inflateInternal(inflater, R.layout.dialog_signup_info, null, false, component);
  }

  public static DialogSignupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_signup_info; the generic result is cast to this type.
    return (DialogSignupInfoBinding)bind(component, view, R.layout.dialog_signup_info);
  }
}
