/*
 * Exposes the views of the item_series_completion_list_skeleton layout as typed fields: four
 * include views, one difficulty icon view, a TableRow section and a CardView for the difficulty
 * name. No variables are declared, so the binding only hands out views. Instances come from the
 * static inflate and bind methods, which pass R.layout.item_series_completion_list_skeleton to the
 * data binding library. A subclass supplies the views through the protected constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public abstract class ItemSeriesCompletionListSkeletonBinding extends ViewDataBinding {
  /**
   * The include views and ivSeriesCompletionStatDifficultyIcon are typed as plain View, so callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View includeSeriesCompletionStatusAverageTimeIcon;

  @NonNull
  public final View includeSeriesCompletionStatusBestTimeIcon;

  @NonNull
  public final View includeSeriesCompletionStatusCompletionOrderIcon;

  @NonNull
  public final View includeSeriesCompletionStatusDifficultyIcon;

  @NonNull
  public final View ivSeriesCompletionStatDifficultyIcon;

  @NonNull
  public final TableRow trSeriesCompletionStatusSection;

  /**
   * Although the name starts with tv, this field is a CardView.
   */
  @NonNull
  public final CardView tvSeriesCompletionStatDifficultyNameSkeleton;

  protected ItemSeriesCompletionListSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeSeriesCompletionStatusAverageTimeIcon,
      View includeSeriesCompletionStatusBestTimeIcon,
      View includeSeriesCompletionStatusCompletionOrderIcon,
      View includeSeriesCompletionStatusDifficultyIcon, View ivSeriesCompletionStatDifficultyIcon,
      TableRow trSeriesCompletionStatusSection, CardView tvSeriesCompletionStatDifficultyNameSkeleton) {
    // Views are stored as passed, in parameter order; _localFieldCount goes to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSeriesCompletionStatusAverageTimeIcon = includeSeriesCompletionStatusAverageTimeIcon;
    this.includeSeriesCompletionStatusBestTimeIcon = includeSeriesCompletionStatusBestTimeIcon;
    this.includeSeriesCompletionStatusCompletionOrderIcon = includeSeriesCompletionStatusCompletionOrderIcon;
    this.includeSeriesCompletionStatusDifficultyIcon = includeSeriesCompletionStatusDifficultyIcon;
    this.ivSeriesCompletionStatDifficultyIcon = ivSeriesCompletionStatDifficultyIcon;
    this.trSeriesCompletionStatusSection = trSeriesCompletionStatusSection;
    this.tvSeriesCompletionStatDifficultyNameSkeleton = tvSeriesCompletionStatDifficultyNameSkeleton;
  }

  @NonNull
  public static ItemSeriesCompletionListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the skeleton is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCompletionListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for
    // R.layout.item_series_completion_list_skeleton.
    return ViewDataBinding.<ItemSeriesCompletionListSkeletonBinding>inflateInternal(inflater, R.layout.item_series_completion_list_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesCompletionListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCompletionListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the skeleton is inflated without being attached to any
    // parent.
    return ViewDataBinding.<ItemSeriesCompletionListSkeletonBinding>inflateInternal(inflater, R.layout.item_series_completion_list_skeleton, null, false, component);
  }

  public static ItemSeriesCompletionListSkeletonBinding bind(@NonNull View view) {
    // For a view already inflated from the skeleton layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesCompletionListSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from item_series_completion_list_skeleton.
    return (ItemSeriesCompletionListSkeletonBinding)bind(component, view, R.layout.item_series_completion_list_skeleton);
  }
}
