/*
 * Declares the view references and the bindable SettMatrixEntity slot for the
 * item_sett_matrix_list layout. It also offers static factories that either inflate that layout or
 * wrap an already inflated view, and return the binding. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout's resource id. A subclass implements
 * setSeriesInfo.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.entity.SettMatrixEntity;

public abstract class ItemSettMatrixListBinding extends ViewDataBinding {
  public final View settMatrixDividerView;

  public final CardView settMatrixImageCardView;

  public final TextView settMatrixSeriesCreatorName;

  public final ImageView settMatrixSeriesImageView;

  public final TextView settMatrixSeriesName;

  /**
   * Held here so getSeriesInfo works for any subclass; only a subclass's setSeriesInfo writes it.
   */
  @Bindable
  protected SettMatrixEntity mSeriesInfo;

  /**
   * Each view field is final and assigned once from views the subclass has already located.
   * _localFieldCount, the number of observed fields, is passed on to ViewDataBinding.
   */
  protected ItemSettMatrixListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View settMatrixDividerView, CardView settMatrixImageCardView,
      TextView settMatrixSeriesCreatorName, ImageView settMatrixSeriesImageView,
      TextView settMatrixSeriesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settMatrixDividerView = settMatrixDividerView;
    this.settMatrixImageCardView = settMatrixImageCardView;
    this.settMatrixSeriesCreatorName = settMatrixSeriesCreatorName;
    this.settMatrixSeriesImageView = settMatrixSeriesImageView;
    this.settMatrixSeriesName = settMatrixSeriesName;
  }

  public abstract void setSeriesInfo(@Nullable SettMatrixEntity seriesInfo);

  @Nullable
  public SettMatrixEntity getSeriesInfo() {
    return mSeriesInfo;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true the inflated view
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemSettMatrixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettMatrixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettMatrixListBinding>inflateInternal(inflater, R.layout.item_sett_matrix_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added to a parent.
   */
  @NonNull
  public static ItemSettMatrixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettMatrixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettMatrixListBinding>inflateInternal(inflater, R.layout.item_sett_matrix_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sett_matrix_list instead of inflating a new one.
   */
  public static ItemSettMatrixListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettMatrixListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_sett_matrix_list.
    return (ItemSettMatrixListBinding)bind(component, view, R.layout.item_sett_matrix_list);
  }
}
