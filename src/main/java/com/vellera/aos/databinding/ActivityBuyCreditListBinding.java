package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Typed access to R.layout.activity_buy_credit_list. The layout exposes no view fields and no
 * variables, so only the inflate and bind entry points are offered.
 */
public abstract class ActivityBuyCreditListBinding extends ViewDataBinding {
  @NonNull
  public static ActivityBuyCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload. The overloads without one pass
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<ActivityBuyCreditListBinding>inflateInternal(inflater, R.layout.activity_buy_credit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyCreditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCreditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityBuyCreditListBinding>inflateInternal(inflater, R.layout.activity_buy_credit_list, null, false, component);
  }

  public static ActivityBuyCreditListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCreditListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_buy_credit_list, or the cast fails.
    return (ActivityBuyCreditListBinding)bind(component, view, R.layout.activity_buy_credit_list);
  }

  protected ActivityBuyCreditListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
