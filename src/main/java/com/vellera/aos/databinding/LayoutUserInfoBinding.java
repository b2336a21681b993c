/*
 * Declares the user info header layout's view references and its two bindable inputs, a profile
 * entity and a pro-user flag. Static entry points either inflate the layout resource or wrap a
 * view that is already inflated. Subclasses supply the setters, which decide how a new value
 * reaches the views; the getters here only return the last stored value. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated Object-typed
 * overloads, so every path ends in inflateInternal or the base bind with layout_user_info.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellera.aos.R;
import com.vellera.aos.presentation.views.components.circularprogressbar.CircularLevelProgressBar;
import com.vellera.aos.presentation.views.components.textview.showmore.ShowMoreTextView;
import com.vellera.domain.entity.UserProfileEntity;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFav;

  @NonNull
  public final ImageButton btnUserInfoEditProfile;

  @NonNull
  public final CircularLevelProgressBar circularLevelProgressBar;

  @NonNull
  public final View dividerStreak;

  @NonNull
  public final View dividerTradeGrade;

  @NonNull
  public final View dividerUserInfo;

  @NonNull
  public final ShapeableImageView imageViewAvatar;

  @NonNull
  public final ShapeableImageView imageViewLevel;

  @NonNull
  public final ImageView imageViewProBadge;

  @NonNull
  public final ImageView imageViewStreak;

  @NonNull
  public final ShowMoreTextView textViewBio;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStreak;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final MaterialButton tradeGradeButton;

  @NonNull
  public final ConstraintLayout userNameTableRow;

  /**
   * Holds the last value passed to setUserProfileEntity, or null until a profile is set.
   */
  @Bindable
  protected UserProfileEntity mUserProfileEntity;

  /**
   * Boxed so it can be null. The Impl in this package unboxes it with safeUnbox, which treats null
   * as false.
   */
  @Bindable
  protected Boolean mIsProUser;

  /**
   * The subclass passes each view already cast to its declared type. The fields are final, so
   * these references stay fixed for the binding's lifetime. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFav, ImageButton btnUserInfoEditProfile, CircularLevelProgressBar circularLevelProgressBar,
      View dividerStreak, View dividerTradeGrade, View dividerUserInfo, ShapeableImageView imageViewAvatar,
      ShapeableImageView imageViewLevel, ImageView imageViewProBadge, ImageView imageViewStreak,
      ShowMoreTextView textViewBio, TextView textViewName, TextView textViewStreak, TextView textViewUserName,
      MaterialButton tradeGradeButton, ConstraintLayout userNameTableRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnUserInfoEditProfile = btnUserInfoEditProfile;
    this.circularLevelProgressBar = circularLevelProgressBar;
    this.dividerStreak = dividerStreak;
    this.dividerTradeGrade = dividerTradeGrade;
    this.dividerUserInfo = dividerUserInfo;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewLevel = imageViewLevel;
    this.imageViewProBadge = imageViewProBadge;
    this.imageViewStreak = imageViewStreak;
    this.textViewBio = textViewBio;
    this.textViewName = textViewName;
    this.textViewStreak = textViewStreak;
    this.textViewUserName = textViewUserName;
    this.tradeGradeButton = tradeGradeButton;
    this.userNameTableRow = userNameTableRow;
  }

  public abstract void setUserProfileEntity(@Nullable UserProfileEntity userProfileEntity);

  @Nullable
  public UserProfileEntity getUserProfileEntity() {
    return mUserProfileEntity;
  }

  public abstract void setIsProUser(@Nullable Boolean isProUser);

  @Nullable
  public Boolean getIsProUser() {
    return mIsProUser;
  }

  /**
   * Inflates layout_user_info under root. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view later; with true, the view is added to root during
   * inflation.
   */
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. The layout id passed here lets the base
    // class produce the binding type for this layout.
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated layout_user_info hierarchy, since the
    // result is cast to this binding type.
    return (LayoutUserInfoBinding)bind(component, view, R.layout.layout_user_info);
  }
}
