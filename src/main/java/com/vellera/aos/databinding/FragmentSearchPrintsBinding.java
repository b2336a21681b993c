/*
 * Declares the view handles of the search-prints screen and static factories that inflate
 * R.layout.fragment_search_prints or bind a view that is already inflated. The three-argument
 * inflate, the one-argument inflate and the one-argument bind each forward to a deprecated
 * overload, passing DataBindingUtil's default component. The Impl subclass fills the final fields
 * through the protected constructor.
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

import com.vellera.aos.R;

public abstract class FragmentSearchPrintsBinding extends ViewDataBinding {
  /**
   * Binding of the included search section. Its invalidation, pending work and lifecycle owner are
   * driven through this parent.
   */
  @NonNull
  public final IncludeSearchPrintSectionBinding ilSearchSection;
 
  @NonNull
  public final LinearLayout searchPrintsEmptyPlaceholderLayout;
 
  @NonNull
  public final View searchPrintsList;
 
  /**
   * Values arrive already cast from the slot array, so each final field is set exactly once here.
   */
  protected FragmentSearchPrintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSearchPrintSectionBinding ilSearchSection, LinearLayout searchPrintsEmptyPlaceholderLayout,
      View searchPrintsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilSearchSection = ilSearchSection;
    this.searchPrintsEmptyPlaceholderLayout = searchPrintsEmptyPlaceholderLayout;
    this.searchPrintsList = searchPrintsList;
  }

  @NonNull
  public static FragmentSearchPrintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPrintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchPrintsBinding)ViewDataBinding.<FragmentSearchPrintsBinding>inflateInternal(inflater, R.layout.fragment_search_prints, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchPrintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchPrintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach gives a detached view tree, and the caller must
    // add the root to a container itself.
    return (FragmentSearchPrintsBinding)ViewDataBinding.<FragmentSearchPrintsBinding>inflateInternal(inflater, R.layout.fragment_search_prints, null, false, component);
  }

  public static FragmentSearchPrintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchPrintsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id, so the view is bound against fragment_search_prints.
    return (FragmentSearchPrintsBinding)bind(component, view, R.layout.fragment_search_prints);
  }
}
