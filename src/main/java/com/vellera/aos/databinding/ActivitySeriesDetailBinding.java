/*
 * Holds typed references to the views of the activity_series_detail layout, which has an app bar
 * with a collapsing toolbar, an extended floating action button and an included tab layout. It
 * also holds one bindable SeriesDetailVM. Static inflate and bind factories pass
 * R.layout.activity_series_detail to ViewDataBinding. A subclass hands the located views to the
 * protected constructor and implements setSeriesdetailvm to store the view model and react to it.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.vellera.aos.R;
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailVM;

public abstract class ActivitySeriesDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablSeriesDetail;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Typed only as View, so the tab layout's inner views are reached through this View rather than
   * through a nested binding.
   */
  @NonNull
  public final View includedSeriesDetailTabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * View model given to the layout. It is null until setSeriesdetailvm runs, and getSeriesdetailvm
   * returns it unchanged.
   */
  @Bindable
  protected SeriesDetailVM mSeriesdetailvm;

  /**
   * The subclass passes views in this exact order. Each parameter has a distinct type, so a swap
   * would not compile.
   */
  protected ActivitySeriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablSeriesDetail, ExtendedFloatingActionButton fab,
      View includedSeriesDetailTabLayout, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablSeriesDetail = ablSeriesDetail;
    this.fab = fab;
    this.includedSeriesDetailTabLayout = includedSeriesDetailTabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so that the subclass decides how a new view model is stored and whether a rebind
   * follows.
   */
  public abstract void setSeriesdetailvm(@Nullable SeriesDetailVM seriesdetailvm);

  @Nullable
  public SeriesDetailVM getSeriesdetailvm() {
    return mSeriesdetailvm;
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the inflated layout; root and attachToRoot decide whether it is added to
    // a parent.
    return ViewDataBinding.<ActivitySeriesDetailBinding>inflateInternal(inflater, R.layout.activity_series_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivitySeriesDetailBinding>inflateInternal(inflater, R.layout.activity_series_detail, null, false, component);
  }

  public static ActivitySeriesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result; the view passed must be the root of
    // activity_series_detail.
    return (ActivitySeriesDetailBinding)bind(component, view, R.layout.activity_series_detail);
  }
}
