/*
 * Gives typed access to the favourites main screen header: a back button, a linear progress view,
 * an included tab layout view and a header divider. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind call, all with
 * R.layout.fragment_favorites_main. Overloads lacking a component use DataBindingUtil's default
 * component. The four fields are final and are assigned only by the constructor.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Binding for fragment_favorites_main. It has no variables, only the views the code uses.
 */
public abstract class FragmentFavoritesMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibYourFavoritesBack;

  /**
   * Typed as plain View, like the tab layout and divider fields, so callers must cast to reach
   * anything specific.
   */
  @NonNull
  public final View ilLinearProgress;

  @NonNull
  public final View includedTradeTabLayout;

  @NonNull
  public final View viewHeaderDivider;

  /**
   * Stores the views by argument position, and the last three are all plain View. Passing them in
   * another order compiles but fills the wrong fields.
   */
  protected FragmentFavoritesMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibYourFavoritesBack, View ilLinearProgress, View includedTradeTabLayout,
      View viewHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibYourFavoritesBack = ibYourFavoritesBack;
    this.ilLinearProgress = ilLinearProgress;
    this.includedTradeTabLayout = includedTradeTabLayout;
    this.viewHeaderDivider = viewHeaderDivider;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters; true also adds
   * the view to root.
   */
  @NonNull
  public static FragmentFavoritesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesMainBinding>inflateInternal(inflater, R.layout.fragment_favorites_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentFavoritesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesMainBinding>inflateInternal(inflater, R.layout.fragment_favorites_main, null, false, component);
  }

  /**
   * The view must be the root of a fragment_favorites_main layout; the base result is cast to this
   * type.
   */
  public static FragmentFavoritesMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavoritesMainBinding)bind(component, view, R.layout.fragment_favorites_main);
  }
}
