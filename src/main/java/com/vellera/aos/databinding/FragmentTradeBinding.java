/*
 * Exposes the single view of fragment_trade that other code reaches, and the static ways to get a
 * binding for that layout. Every inflate overload goes through ViewDataBinding.inflateInternal
 * with R.layout.fragment_trade. bind casts the base result for a view already inflated from that
 * layout, and the subclass fills the field through the protected constructor.
 */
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
 * Binding for fragment_trade. It has no variables, only the views the code uses.
 */
public abstract class FragmentTradeBinding extends ViewDataBinding {
  /**
   * Held as a plain View rather than a nested binding, so views inside it are not exposed as
   * fields here.
   */
  @NonNull
  public final View includedTradeTabLayout;

  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includedTradeTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTradeTabLayout = includedTradeTabLayout;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the new view to it.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a fragment_trade inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
