/*
 * Declares the two view handles of the series-completion screen, the list and the skeleton
 * placeholder. It also declares static factories that inflate R.layout.fragment_series_completion
 * or bind an existing view. The plain overloads forward to the deprecated ones, passing
 * DataBindingUtil's default component. There is no bindable variable, so this binding only exposes
 * views.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public abstract class FragmentSeriesCompletionBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers that need the concrete type must cast it.
   */
  @NonNull
  public final View includeDifficultyStatsList;
 
  @NonNull
  public final View includeDifficultyStatsSkeleton;
 
  /**
   * The fields are final and set once, from the slot array that the subclass passes in.
   */
  protected FragmentSeriesCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View includeDifficultyStatsList, View includeDifficultyStatsSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeDifficultyStatsList = includeDifficultyStatsList;
    this.includeDifficultyStatsSkeleton = includeDifficultyStatsSkeleton;
  }

  @NonNull
  public static FragmentSeriesCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSeriesCompletionBinding)ViewDataBinding.<FragmentSeriesCompletionBinding>inflateInternal(inflater, R.layout.fragment_series_completion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeriesCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the root detached, for the caller to add.
    return (FragmentSeriesCompletionBinding)ViewDataBinding.<FragmentSeriesCompletionBinding>inflateInternal(inflater, R.layout.fragment_series_completion, null, false, component);
  }

  public static FragmentSeriesCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesCompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id binds the view against fragment_series_completion.
    return (FragmentSeriesCompletionBinding)bind(component, view, R.layout.fragment_series_completion);
  }
}
