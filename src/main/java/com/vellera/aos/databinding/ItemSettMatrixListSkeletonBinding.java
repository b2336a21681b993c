/*
 * Declares the view references and the bindable SettMatrixEntity slot for the
 * item_sett_matrix_list_skeleton layout. It also offers static factories that inflate that layout
 * or wrap an existing view of it. The fields mirror ItemSettMatrixListBinding, except that the
 * name and creator slots are CardView instead of TextView, so callers cannot set text on them. A
 * subclass implements setSeriesInfo.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.entity.SettMatrixEntity;

public abstract class ItemSettMatrixListSkeletonBinding extends ViewDataBinding {
  public final View settMatrixDividerView;

  public final CardView settMatrixImageCardView;

  /**
   * Typed CardView here, unlike the TextView of the same name in ItemSettMatrixListBinding.
   */
  public final CardView settMatrixSeriesCreatorName;

  public final ImageView settMatrixSeriesImageView;

  public final CardView settMatrixSeriesName;

  /**
   * Only a subclass's setSeriesInfo writes this; getSeriesInfo returns it.
   */
  @Bindable
  protected SettMatrixEntity mSeriesInfo;

  /**
   * Each view field is final and assigned once from views the subclass has already located.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ItemSettMatrixListSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View settMatrixDividerView, CardView settMatrixImageCardView,
      CardView settMatrixSeriesCreatorName, ImageView settMatrixSeriesImageView,
      CardView settMatrixSeriesName) {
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
   * joins root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemSettMatrixListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettMatrixListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettMatrixListSkeletonBinding>inflateInternal(inflater, R.layout.item_sett_matrix_list_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemSettMatrixListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettMatrixListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettMatrixListSkeletonBinding>inflateInternal(inflater, R.layout.item_sett_matrix_list_skeleton, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sett_matrix_list_skeleton instead of inflating a new
   * one.
   */
  public static ItemSettMatrixListSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettMatrixListSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of item_sett_matrix_list_skeleton.
    return (ItemSettMatrixListSkeletonBinding)bind(component, view, R.layout.item_sett_matrix_list_skeleton);
  }
}
