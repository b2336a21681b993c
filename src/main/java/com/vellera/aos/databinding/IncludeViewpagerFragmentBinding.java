/*
 * Declares the binding for a layout whose only exposed view is the ViewPager2 vpDetailTab, with no
 * bindable variables. Instances come from an inflate overload, which inflates
 * include_viewpager_fragment through ViewDataBinding.inflateInternal, or from bind on an existing
 * view. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vellera.aos.R;

public abstract class IncludeViewpagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpDetailTab;

  /**
   * Stores the pager handed over by the subclass; nothing else is bound.
   */
  protected IncludeViewpagerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vpDetailTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpDetailTab = vpDetailTab;
  }

  @NonNull
  public static IncludeViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the new view is not
    // added to it.
    return (IncludeViewpagerFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_viewpager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeViewpagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container here.
    return (IncludeViewpagerFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.include_viewpager_fragment, null, false, component);
  }

  public static IncludeViewpagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeViewpagerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeViewpagerFragmentBinding)bind(component, view, R.layout.include_viewpager_fragment);
  }
}
