/*
 * Declares typed handles for the views of the item_series_list layout and two bindable variables,
 * a position and a series item. The static inflate and bind helpers resolve that layout through
 * ViewDataBinding and return the result typed as this class. The concrete subclass supplies every
 * handle through the protected constructor and implements both setters.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle;
import com.vellera.data.networking.model.response.SeriesItems;

public abstract class ItemSeriesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeriesSection;

  @NonNull
  public final CardView cvSeriesPic;

  @NonNull
  public final DualProgressCircle dpSeriesListCircularProgressbar;

  @NonNull
  public final ImageView ivDifficulty;

  @NonNull
  public final ImageView ivFreebiesIndicator;

  @NonNull
  public final ImageView ivSeriesPic;

  @NonNull
  public final LinearLayout llItemSeriesList;

  @NonNull
  public final RelativeLayout rlFreebies;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBannerView;

  @NonNull
  public final TextView tvSeriesName;

  /**
   * Set through the abstract setPosition and returned unchanged by getPosition. It may be null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Series item currently bound. It is null until setGetSeriesItem stores a value, and
   * getGetSeriesItem returns exactly what was stored.
   */
  @Bindable
  protected SeriesItems mGetSeriesItem;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments must arrive in this order, because the subclass passes its slot-array
   * entries positionally and several share a type, such as the three ImageViews and three
   * TextViews.
   */
  protected ItemSeriesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeriesSection, CardView cvSeriesPic,
      DualProgressCircle dpSeriesListCircularProgressbar, ImageView ivDifficulty,
      ImageView ivFreebiesIndicator, ImageView ivSeriesPic, LinearLayout llItemSeriesList,
      RelativeLayout rlFreebies, TextView tvAuthorName, TextView tvBannerView,
      TextView tvSeriesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeriesSection = clSeriesSection;
    this.cvSeriesPic = cvSeriesPic;
    this.dpSeriesListCircularProgressbar = dpSeriesListCircularProgressbar;
    this.ivDifficulty = ivDifficulty;
    this.ivFreebiesIndicator = ivFreebiesIndicator;
    this.ivSeriesPic = ivSeriesPic;
    this.llItemSeriesList = llItemSeriesList;
    this.rlFreebies = rlFreebies;
    this.tvAuthorName = tvAuthorName;
    this.tvBannerView = tvBannerView;
    this.tvSeriesName = tvSeriesName;
  }

  /**
   * Implementations decide whether storing a position also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setGetSeriesItem(@Nullable SeriesItems GetSeriesItem);

  @Nullable
  public SeriesItems getGetSeriesItem() {
    return mGetSeriesItem;
  }

  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ItemSeriesListBinding>inflateInternal(inflater, R.layout.item_series_list, null, false, component);
  }

  @NonNull
  public static ItemSeriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for view, and the result is
    // cast to this type.
    return (ItemSeriesListBinding)bind(component, view, R.layout.item_series_list);
  }
}
