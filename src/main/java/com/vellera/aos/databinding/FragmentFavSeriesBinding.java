/*
 * Gives typed access to the favourite series screen: a list container, two views for the list and
 * its skeleton, an empty placeholder and the SwipeRefreshLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind call, all with
 * R.layout.fragment_fav_series. Overloads without a component use DataBindingUtil's default
 * component. Fields are final and set only once, by the constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellera.aos.R;

/**
 * Binding for fragment_fav_series. It has no variables, only the views the code uses.
 */
public abstract class FragmentFavSeriesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFavSeriesList;

  /**
   * Typed as plain View, as is the skeleton below, so callers cast or look up children to use
   * them.
   */
  @NonNull
  public final View ilFavSeriesList;

  @NonNull
  public final View ilFavSeriesListSkeleton;

  @NonNull
  public final LinearLayout llFavSeriesEmptyPlaceholderLayout;

  @NonNull
  public final SwipeRefreshLayout srFavSeries;

  /**
   * Stores the views in argument order, so callers must keep that order exactly. The two plain
   * View parameters sit side by side, and swapping them would still compile.
   */
  protected FragmentFavSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFavSeriesList, View ilFavSeriesList, View ilFavSeriesListSkeleton,
      LinearLayout llFavSeriesEmptyPlaceholderLayout, SwipeRefreshLayout srFavSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFavSeriesList = flFavSeriesList;
    this.ilFavSeriesList = ilFavSeriesList;
    this.ilFavSeriesListSkeleton = ilFavSeriesListSkeleton;
    this.llFavSeriesEmptyPlaceholderLayout = llFavSeriesEmptyPlaceholderLayout;
    this.srFavSeries = srFavSeries;
  }

  /**
   * When root is non-null and attachToRoot is false, root only lends layout parameters; true also
   * adds the inflated view to it.
   */
  @NonNull
  public static FragmentFavSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavSeriesBinding>inflateInternal(inflater, R.layout.fragment_fav_series, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentFavSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavSeriesBinding>inflateInternal(inflater, R.layout.fragment_fav_series, null, false, component);
  }

  /**
   * The view must be the root of a fragment_fav_series layout; the base result is cast to this
   * type.
   */
  public static FragmentFavSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavSeriesBinding)bind(component, view, R.layout.fragment_fav_series);
  }
}
