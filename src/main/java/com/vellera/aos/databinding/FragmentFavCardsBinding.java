/*
 * Holds typed references to the four views of the fragment_fav_cards layout: a ConstraintLayout,
 * two plain views and a SwipeRefreshLayout. It has no bindable variables, so callers only read
 * these fields. The static inflate and bind factories all resolve to fragment_fav_cards, using the
 * default binding component unless one is passed.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellera.aos.R;

public abstract class FragmentFavCardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavEmptyPlaceHolder;

  /**
   * Typed as a plain View, so callers must cast it or look up its children to reach anything
   * inside.
   */
  @NonNull
  public final View ilFavCardsList;

  @NonNull
  public final View ilFavCardsSkeletonList;

  @NonNull
  public final SwipeRefreshLayout srFavCardsSwipeRefreshLayout;

  /**
   * Views arrive already resolved from the inflated layout, in this parameter order, and are
   * stored once.
   */
  protected FragmentFavCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFavEmptyPlaceHolder, View ilFavCardsList, View ilFavCardsSkeletonList,
      SwipeRefreshLayout srFavCardsSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavEmptyPlaceHolder = clFavEmptyPlaceHolder;
    this.ilFavCardsList = ilFavCardsList;
    this.ilFavCardsSkeletonList = ilFavCardsSkeletonList;
    this.srFavCardsSwipeRefreshLayout = srFavCardsSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentFavCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fav_cards and builds the matching binding.
    return ViewDataBinding.<FragmentFavCardsBinding>inflateInternal(inflater, R.layout.fragment_fav_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentFavCardsBinding>inflateInternal(inflater, R.layout.fragment_fav_cards, null, false, component);
  }

  @NonNull
  public static FragmentFavCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result; the view has to come from fragment_fav_cards.
    return (FragmentFavCardsBinding)bind(component, view, R.layout.fragment_fav_cards);
  }
}
