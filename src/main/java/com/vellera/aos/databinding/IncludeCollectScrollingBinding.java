/*
 * Declares the collect scrolling binding: three view references set once in the constructor, and
 * static factories that either inflate the layout or attach to an existing hierarchy. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * calls the library with this layout's id. bind casts whatever the library returns for that id.
 * There is no variable state, so an instance is just the views, which callers drive directly.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellera.aos.R;

/**
 * Binding for include_collect_scrolling. It has no variables, only the views the code uses.
 */
public abstract class IncludeCollectScrollingBinding extends ViewDataBinding {
  /**
   * The subclass fills this from mapped slot 2.
   */
  @NonNull
  public final LinearLayout llCategoryLoading;

  /**
   * The subclass fills this from mapped slot 1.
   */
  @NonNull
  public final RecyclerView rvCategoryListView;

  /**
   * The subclass passes mapped slot 0, the layout root itself, so this field and the binding's
   * root are the same view.
   */
  @NonNull
  public final SwipeRefreshLayout srlCategoryRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected IncludeCollectScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCategoryLoading, RecyclerView rvCategoryListView,
      SwipeRefreshLayout srlCategoryRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCategoryLoading = llCategoryLoading;
    this.rvCategoryListView = rvCategoryListView;
    this.srlCategoryRefreshLayout = srlCategoryRefreshLayout;
  }

  @NonNull
  public static IncludeCollectScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCollectScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCollectScrollingBinding>inflateInternal(inflater, R.layout.include_collect_scrolling, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCollectScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCollectScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCollectScrollingBinding>inflateInternal(inflater, R.layout.include_collect_scrolling, null, false, component);
  }

  public static IncludeCollectScrollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCollectScrollingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's hierarchy; the cast assumes the library returns
    // this binding type for the layout id.
    return (IncludeCollectScrollingBinding)bind(component, view, R.layout.include_collect_scrolling);
  }
}
