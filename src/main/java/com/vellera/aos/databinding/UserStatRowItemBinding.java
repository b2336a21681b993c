/*
 * Declares the user stat row binding: an icon, a title, a value text and a plain View behind the
 * value, all fixed at construction, plus static factories that inflate or bind the row layout.
 * Callers fill the views directly; there are no variables, so nothing here writes view content.
 * Each overload without a component passes DataBindingUtil's default component to the one that
 * calls the library with this layout's id. bind casts the library's result for that id to this
 * type.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Binding for user_stat_row_item. It has no variables, only the views the code uses.
 */
public abstract class UserStatRowItemBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1 and the title from slot 2.
   */
  @NonNull
  public final ImageView statIconImageView;

  @NonNull
  public final TextView statTitleTextView;

  /**
   * The subclass fills this from slot 4, not slot 3, because the background view holds slot 3.
   */
  @NonNull
  public final TextView statValueTextView;

  /**
   * Typed only as View (slot 3 in the subclass), so callers need a cast to reach any subclass
   * methods.
   */
  @NonNull
  public final View viewStatValueGradeBg;

  /**
   * Parameters are in alphabetical field order; the subclass passes its slots as 1, 2, 4, 3 to
   * match.
   */
  protected UserStatRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statIconImageView, TextView statTitleTextView, TextView statValueTextView,
      View viewStatValueGradeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statIconImageView = statIconImageView;
    this.statTitleTextView = statTitleTextView;
    this.statValueTextView = statValueTextView;
    this.viewStatValueGradeBg = viewStatValueGradeBg;
  }

  @NonNull
  public static UserStatRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root at once; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserStatRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding the library builds.
    return ViewDataBinding.<UserStatRowItemBinding>inflateInternal(inflater, R.layout.user_stat_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserStatRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserStatRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserStatRowItemBinding>inflateInternal(inflater, R.layout.user_stat_row_item, null, false, component);
  }

  public static UserStatRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserStatRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this row layout; the cast assumes the library returns this
    // binding type for the layout id.
    return (UserStatRowItemBinding)bind(component, view, R.layout.user_stat_row_item);
  }
}
