/*
 * Declares the web view content binding: four view references fixed at construction, the nullable
 * title value, and static factories that produce an instance. The subclass in this package
 * implements setTitle, which stores into mTitle and schedules the header text update, and getTitle
 * reads that field back. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that calls the library with this layout's
 * id. bind then casts whatever binding the library returns for that id.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Binding for fragment_web_view_content. The title variable is shown in the header.
 */
public abstract class FragmentWebViewContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettingWebRoot;

  @NonNull
  public final ImageButton ibSettingsWebBack;

  @NonNull
  public final TextView tvSettingsWebTitle;

  @NonNull
  public final WebView wvSettingsWebView;

  @Bindable
  protected String mTitle;

  /**
   * The views arrive already cast by the subclass from its mapped slots; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected FragmentWebViewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSettingWebRoot, ImageButton ibSettingsWebBack,
      TextView tvSettingsWebTitle, WebView wvSettingsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettingWebRoot = clSettingWebRoot;
    this.ibSettingsWebBack = ibSettingsWebBack;
    this.tvSettingsWebTitle = tvSettingsWebTitle;
    this.wvSettingsWebView = wvSettingsWebView;
  }

  /**
   * The implementation stores the value in mTitle, flags the header text and schedules a rebind,
   * so the view changes on the next pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last value passed to setTitle, or null before any call.
    return mTitle;
  }

  @NonNull
  public static FragmentWebViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class the library builds for
    // it.
    return ViewDataBinding.<FragmentWebViewContentBinding>inflateInternal(inflater, R.layout.fragment_web_view_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewContentBinding>inflateInternal(inflater, R.layout.fragment_web_view_content, null, false, component);
  }

  public static FragmentWebViewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's hierarchy; the library picks the binding for the
    // layout id, and the cast assumes it is this type.
    return (FragmentWebViewContentBinding)bind(component, view, R.layout.fragment_web_view_content);
  }
}
