/*
 * Gives access to the three views of fragment_trade_tab that other code reaches: a
 * SwipeRefreshLayout, a RecyclerView and a LinearLayout. It also offers static ways to get a
 * binding for that layout. All inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.fragment_trade_tab, and bind casts the base result for an existing view. A subclass
 * sets the three final fields once through the protected constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellera.aos.R;

/**
 * Binding for fragment_trade_tab. It has no variables, only the views the code uses.
 */
public abstract class FragmentTradeTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout openTradesEmptyPlaceholderLayout;

  @NonNull
  public final RecyclerView openTradesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout openTradesSwipeRefresh;

  /**
   * Parameters arrive in field order, not slot order, so the subclass maps each slot to the
   * matching parameter.
   */
  protected FragmentTradeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout openTradesEmptyPlaceholderLayout, RecyclerView openTradesRecyclerView,
      SwipeRefreshLayout openTradesSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openTradesEmptyPlaceholderLayout = openTradesEmptyPlaceholderLayout;
    this.openTradesRecyclerView = openTradesRecyclerView;
    this.openTradesSwipeRefresh = openTradesSwipeRefresh;
  }

  @NonNull
  public static FragmentTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root supplies layout params, and
    // attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeTabBinding>inflateInternal(inflater, R.layout.fragment_trade_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<FragmentTradeTabBinding>inflateInternal(inflater, R.layout.fragment_trade_tab, null, false, component);
  }

  public static FragmentTradeTabBinding bind(@NonNull View view) {
    // view must be the root of a fragment_trade_tab inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives this layout's type to what the base bind returns.
    return (FragmentTradeTabBinding)bind(component, view, R.layout.fragment_trade_tab);
  }
}
