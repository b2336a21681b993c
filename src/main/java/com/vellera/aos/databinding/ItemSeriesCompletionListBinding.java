/*
 * Exposes the views of the item_series_completion_list layout as typed fields: five icons, three
 * table rows and nine text views. No variables are declared, so there are no setters, and callers
 * fill the views directly through these fields. Instances come from the static inflate and bind
 * methods, which pass R.layout.item_series_completion_list to the data binding library. A subclass
 * fills the fields through the protected constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps the same views for its
 * whole life.
 */
public abstract class ItemSeriesCompletionListBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the same alphabetical order of names, iv first, then
   * tr, then tv, and a subclass must pass the views in that order.
   */
  @NonNull
  public final ImageView ivSeriesCompletionAverageTimeIcon;

  @NonNull
  public final ImageView ivSeriesCompletionBestCompletionIcon;

  @NonNull
  public final ImageView ivSeriesCompletionBestTimeIcon;

  @NonNull
  public final ImageView ivSeriesCompletionStatDifficultyIcon;

  @NonNull
  public final ImageView ivSeriesCompletionStatusIcon;

  @NonNull
  public final TableRow trSeriesCompletionStatusIconSection;

  @NonNull
  public final TableRow trSeriesCompletionStatusLabelSection;

  @NonNull
  public final TableRow trSeriesCompletionStatusValueSection;

  /**
   * Label and value views come in pairs for average time, best completion, best time and status,
   * plus one difficulty name view.
   */
  @NonNull
  public final TextView tvSeriesCompletionAverageTimeLabel;

  @NonNull
  public final TextView tvSeriesCompletionAverageTimeValue;

  @NonNull
  public final TextView tvSeriesCompletionBestCompletionLabel;

  @NonNull
  public final TextView tvSeriesCompletionBestCompletionValue;

  @NonNull
  public final TextView tvSeriesCompletionBestTimeLabel;

  @NonNull
  public final TextView tvSeriesCompletionBestTimeValue;

  @NonNull
  public final TextView tvSeriesCompletionStatDifficultyName;

  @NonNull
  public final TextView tvSeriesCompletionStatusLabel;

  @NonNull
  public final TextView tvSeriesCompletionStatusValue;

  protected ItemSeriesCompletionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSeriesCompletionAverageTimeIcon,
      ImageView ivSeriesCompletionBestCompletionIcon, ImageView ivSeriesCompletionBestTimeIcon,
      ImageView ivSeriesCompletionStatDifficultyIcon, ImageView ivSeriesCompletionStatusIcon,
      TableRow trSeriesCompletionStatusIconSection, TableRow trSeriesCompletionStatusLabelSection,
      TableRow trSeriesCompletionStatusValueSection, TextView tvSeriesCompletionAverageTimeLabel,
      TextView tvSeriesCompletionAverageTimeValue, TextView tvSeriesCompletionBestCompletionLabel,
      TextView tvSeriesCompletionBestCompletionValue, TextView tvSeriesCompletionBestTimeLabel,
      TextView tvSeriesCompletionBestTimeValue, TextView tvSeriesCompletionStatDifficultyName,
      TextView tvSeriesCompletionStatusLabel, TextView tvSeriesCompletionStatusValue) {
    // _localFieldCount goes to ViewDataBinding unchanged; each view is then stored as passed, with
    // no null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeriesCompletionAverageTimeIcon = ivSeriesCompletionAverageTimeIcon;
    this.ivSeriesCompletionBestCompletionIcon = ivSeriesCompletionBestCompletionIcon;
    this.ivSeriesCompletionBestTimeIcon = ivSeriesCompletionBestTimeIcon;
    this.ivSeriesCompletionStatDifficultyIcon = ivSeriesCompletionStatDifficultyIcon;
    this.ivSeriesCompletionStatusIcon = ivSeriesCompletionStatusIcon;
    this.trSeriesCompletionStatusIconSection = trSeriesCompletionStatusIconSection;
    this.trSeriesCompletionStatusLabelSection = trSeriesCompletionStatusLabelSection;
    this.trSeriesCompletionStatusValueSection = trSeriesCompletionStatusValueSection;
    this.tvSeriesCompletionAverageTimeLabel = tvSeriesCompletionAverageTimeLabel;
    this.tvSeriesCompletionAverageTimeValue = tvSeriesCompletionAverageTimeValue;
    this.tvSeriesCompletionBestCompletionLabel = tvSeriesCompletionBestCompletionLabel;
    this.tvSeriesCompletionBestCompletionValue = tvSeriesCompletionBestCompletionValue;
    this.tvSeriesCompletionBestTimeLabel = tvSeriesCompletionBestTimeLabel;
    this.tvSeriesCompletionBestTimeValue = tvSeriesCompletionBestTimeValue;
    this.tvSeriesCompletionStatDifficultyName = tvSeriesCompletionStatDifficultyName;
    this.tvSeriesCompletionStatusLabel = tvSeriesCompletionStatusLabel;
    this.tvSeriesCompletionStatusValue = tvSeriesCompletionStatusValue;
  }

  @NonNull
  public static ItemSeriesCompletionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCompletionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_series_completion_list and returns its binding as
    // this type.
    return ViewDataBinding.<ItemSeriesCompletionListBinding>inflateInternal(inflater, R.layout.item_series_completion_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesCompletionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesCompletionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ItemSeriesCompletionListBinding>inflateInternal(inflater, R.layout.item_series_completion_list, null, false, component);
  }

  public static ItemSeriesCompletionListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeriesCompletionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from item_series_completion_list.
    return (ItemSeriesCompletionListBinding)bind(component, view, R.layout.item_series_completion_list);
  }
}
