/*
 * Exposes the one RecyclerView of fragment_user_stats that other code reaches, plus static ways to
 * obtain a binding for that layout. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.fragment_user_stats, and bind casts the base
 * result for an existing view. A subclass sets the final field once through the protected
 * constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellera.aos.R;

/**
 * Binding for fragment_user_stats. It has no variables, only the views the code uses.
 */
public abstract class FragmentUserStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userStatsRecyclerView;

  protected FragmentUserStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView userStatsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userStatsRecyclerView = userStatsRecyclerView;
  }

  @NonNull
  public static FragmentUserStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params, and attachToRoot true
    // also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserStatsBinding>inflateInternal(inflater, R.layout.fragment_user_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentUserStatsBinding>inflateInternal(inflater, R.layout.fragment_user_stats, null, false, component);
  }

  public static FragmentUserStatsBinding bind(@NonNull View view) {
    // view must be the root of a fragment_user_stats inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives this layout's type to what the base bind returns.
    return (FragmentUserStatsBinding)bind(component, view, R.layout.fragment_user_stats);
  }
}
