/*
 * Declares the series list screen's binding: public handles to its title section, back button,
 * progress include, list include and title text, plus a CategoryItems value with an abstract
 * setter and a getter. The static inflate and bind methods all route to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_series_list. They fill in the default component
 * when none is passed, so callers get the concrete binding for that layout.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.CategoryItems;

public abstract class ActivitySeriesListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleSection;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View ilLinearPb;

  @NonNull
  public final View includeSeriesList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter; getGetCategoryData returns whatever was last set, and null
   * until then.
   */
  @Bindable
  protected CategoryItems mGetCategoryData;

  protected ActivitySeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleSection, ImageButton ibBack, View ilLinearPb, View includeSeriesList,
      TextView tvTitle) {
    // _localFieldCount sizes the parent's table of observed objects; the subclass passes 1 for the
    // category data.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleSection = flTitleSection;
    this.ibBack = ibBack;
    this.ilLinearPb = ilLinearPb;
    this.includeSeriesList = includeSeriesList;
    this.tvTitle = tvTitle;
  }

  public abstract void setGetCategoryData(@Nullable CategoryItems getCategoryData);

  @Nullable
  public CategoryItems getGetCategoryData() {
    return mGetCategoryData;
  }

  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesListBinding>inflateInternal(inflater, R.layout.activity_series_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout's root is inflated standalone, with no parent
    // to apply its layout attributes to.
    return ViewDataBinding.<ActivitySeriesListBinding>inflateInternal(inflater, R.layout.activity_series_list, null, false, component);
  }

  /**
   * bind wraps a view that already exists instead of inflating a new one.
   */
  public static ActivitySeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_series_list, since the parent bind resolves
    // the binding by that layout id.
    return (ActivitySeriesListBinding)bind(component, view, R.layout.activity_series_list);
  }
}
