/*
 * Gives typed access to the favourite wish list screen: a list container, two views for the list
 * and its skeleton, an empty placeholder and the SwipeRefreshLayout held as srFavSeries. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in the
 * base bind call, all with R.layout.fragment_fav_wish_list. Overloads without a component pass
 * DataBindingUtil's default component. All five fields are final and are set by the constructor
 * alone.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellera.aos.R;

/**
 * Binding for fragment_fav_wish_list. It has no variables, only the views the code uses.
 */
public abstract class FragmentFavWishListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWishList;

  /**
   * Typed as plain View, as is the skeleton view, so any inner access needs a cast or a child
   * lookup.
   */
  @NonNull
  public final View ilFavWishList;

  @NonNull
  public final View ilFavWishListSkeleton;

  @NonNull
  public final LinearLayout llFavWishEmptyPlaceholderLayout;

  @NonNull
  public final SwipeRefreshLayout srFavSeries;

  /**
   * Assigns the views strictly by argument position. The two adjacent View parameters can be
   * swapped without a compile error, which would swap list and skeleton.
   */
  protected FragmentFavWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWishList, View ilFavWishList, View ilFavWishListSkeleton,
      LinearLayout llFavWishEmptyPlaceholderLayout, SwipeRefreshLayout srFavSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWishList = flWishList;
    this.ilFavWishList = ilFavWishList;
    this.ilFavWishListSkeleton = ilFavWishListSkeleton;
    this.llFavWishEmptyPlaceholderLayout = llFavWishEmptyPlaceholderLayout;
    this.srFavSeries = srFavSeries;
  }

  /**
   * A non-null root with attachToRoot false only provides layout parameters, while true also adds
   * the view to root.
   */
  @NonNull
  public static FragmentFavWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavWishListBinding>inflateInternal(inflater, R.layout.fragment_fav_wish_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching.
   */
  @NonNull
  public static FragmentFavWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavWishListBinding>inflateInternal(inflater, R.layout.fragment_fav_wish_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_fav_wish_list layout; the base result is cast to this
   * type.
   */
  public static FragmentFavWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavWishListBinding)bind(component, view, R.layout.fragment_fav_wish_list);
  }
}
