/*
 * Holds the views of fragment_user_profile that other code reaches, two nested bindings for
 * included layouts, and two bindable values, a UserProfileEntity and a Boolean. The setters are
 * abstract, so a subclass decides how a new value reaches the views, while the getters return the
 * stored field. Static inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.fragment_user_profile, and bind casts the base result for an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.entity.UserProfileEntity;

/**
 * Binding for fragment_user_profile. Its two variables are handed down to the included user info
 * binding.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonMilestone;

  @NonNull
  public final TextView buttonOverview;

  @NonNull
  public final TextView buttonSeriesCompletion;

  @NonNull
  public final Button goProButton;

  /**
   * A nested binding, not a View; its root view and fields are reached through it.
   */
  @NonNull
  public final IncludeViewpagerFragmentBinding includeUserProfileViewPager;

  @NonNull
  public final LinearLayout layoutHorizontalLevelProgress;

  /**
   * Nested binding; its setters and pending state are driven from this binding.
   */
  @NonNull
  public final LayoutUserInfoBinding layoutUserInfo;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Protected so the subclass setter can assign it; null until a value is set.
   */
  @Bindable
  protected UserProfileEntity mUserProfileEntity;

  /**
   * Boxed, so null is possible; readers must handle it rather than unboxing directly.
   */
  @Bindable
  protected Boolean mIsProUser;

  /**
   * Views and nested bindings are assigned once here and, being final, never change.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonMilestone, TextView buttonOverview, TextView buttonSeriesCompletion,
      Button goProButton, IncludeViewpagerFragmentBinding includeUserProfileViewPager,
      LinearLayout layoutHorizontalLevelProgress, LayoutUserInfoBinding layoutUserInfo,
      LinearLayout tabLayout, LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMilestone = buttonMilestone;
    this.buttonOverview = buttonOverview;
    this.buttonSeriesCompletion = buttonSeriesCompletion;
    this.goProButton = goProButton;
    this.includeUserProfileViewPager = includeUserProfileViewPager;
    this.layoutHorizontalLevelProgress = layoutHorizontalLevelProgress;
    this.layoutUserInfo = layoutUserInfo;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the value and schedules a rebind, so writing the field directly would skip
   * the view updates.
   */
  public abstract void setUserProfileEntity(@Nullable UserProfileEntity userProfileEntity);

  @Nullable
  public UserProfileEntity getUserProfileEntity() {
    // Returns the last value given to the setter, or null if none was given.
    return mUserProfileEntity;
  }

  public abstract void setIsProUser(@Nullable Boolean isProUser);

  @Nullable
  public Boolean getIsProUser() {
    return mIsProUser;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
