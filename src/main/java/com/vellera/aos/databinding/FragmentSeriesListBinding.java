/*
 * Holds the views of fragment_series_list that other code reaches, and the static entry points
 * that produce a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_series_list. Both bind overloads cast
 * what the base bind returns for an existing view. A concrete subclass fills the final view fields
 * through the protected constructor, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellera.aos.R;

/**
 * Binding for fragment_series_list. It has no variables, only the views the code uses.
 */
public abstract class FragmentSeriesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final Button btnSort;

  /**
   * Typed as plain View, so callers see only View methods unless they cast it.
   */
  @NonNull
  public final View seriesList;

  @NonNull
  public final View seriesListSkeleton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes to the base class as the number of observed fields; each view is
   * assigned once here and, being final, never changes.
   */
  protected FragmentSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, Button btnSort, View seriesList, View seriesListSkeleton,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnSort = btnSort;
    this.seriesList = seriesList;
    this.seriesListSkeleton = seriesListSkeleton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies the layout params, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeriesListBinding>inflateInternal(inflater, R.layout.fragment_series_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentSeriesListBinding>inflateInternal(inflater, R.layout.fragment_series_list, null, false, component);
  }

  public static FragmentSeriesListBinding bind(@NonNull View view) {
    // view must be the root of a fragment_series_list inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeriesListBinding)bind(component, view, R.layout.fragment_series_list);
  }
}
