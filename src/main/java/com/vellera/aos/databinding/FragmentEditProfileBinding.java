/*
 * Holds typed references to every view of the fragment_edit_profile layout, plus the two bindable
 * inputs that drive its contents: a UserProfileEntity and a CommonMemberFunction. Callers get an
 * instance from one of the static inflate or bind factories. Each factory resolves to the same
 * layout and uses the default binding component unless one is passed. The abstract setters are
 * where a concrete subclass records a new input and schedules a rebind, while the getters here
 * only return what the subclass last stored. The view fields are fixed at construction and never
 * reassigned.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellera.aos.R;
import com.vellera.aos.utilities.CommonMemberFunction;
import com.vellera.domain.entity.UserProfileEntity;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSettingsChangePassword;

  @NonNull
  public final Button btnSettingsChangeProfile;

  @NonNull
  public final Button btnSettingsCreditOpen;

  @NonNull
  public final Button btnSettingsDisableTrade;

  @NonNull
  public final Button btnSettingsEditBio;

  @NonNull
  public final Button btnSettingsPrivacyPolicy;

  @NonNull
  public final Button btnSettingsProSubscription;

  @NonNull
  public final Button btnSettingsSave;

  @NonNull
  public final Button btnSettingsTermsService;

  @NonNull
  public final ConstraintLayout clBuyCredit;

  @NonNull
  public final ConstraintLayout clSettingsTitle;

  @NonNull
  public final TextInputEditText etSettingEmail;

  @NonNull
  public final TextInputEditText etSettingFirstName;

  @NonNull
  public final TextInputEditText etSettingLastName;

  @NonNull
  public final TextInputEditText etSettingUserName;

  @NonNull
  public final ImageButton ibSettingsBack;

  @NonNull
  public final ImageButton ibSettingsCancel;

  @NonNull
  public final ImageView ivSettingCredit;

  /**
   * Typed as a TextView, not an ImageView, so casting it to ImageView would fail at run time.
   */
  @NonNull
  public final TextView ivSettingCreditTitle;

  @NonNull
  public final ImageView ivSettingsEditArrow;

  @NonNull
  public final ShapeableImageView ivSettingsProfilePic;

  @NonNull
  public final ConstraintLayout llSettingChangePassword;

  @NonNull
  public final ConstraintLayout llSettingDisableTrade;

  @NonNull
  public final ConstraintLayout llSettingEditBio;

  @NonNull
  public final LinearLayout llSettingEmail;

  @NonNull
  public final LinearLayout llSettingFirstName;

  @NonNull
  public final LinearLayout llSettingLastName;

  @NonNull
  public final ConstraintLayout llSettingPrivacyPolicy;

  @NonNull
  public final ConstraintLayout llSettingProSubscription;

  @NonNull
  public final ConstraintLayout llSettingTermsService;

  @NonNull
  public final LinearLayout llSettingUserName;

  @NonNull
  public final ScrollView svSettingScrollView;

  /**
   * Its checked state follows the profile's vacation mode whenever the profile inputs are rebound.
   */
  @NonNull
  public final SwitchMaterial switchSettingsDisableTrade;

  @NonNull
  public final TextInputLayout tilSettingEmailInput;

  @NonNull
  public final TextInputLayout tilSettingFirstNameInput;

  @NonNull
  public final TextInputLayout tilSettingLastNameInput;

  @NonNull
  public final TextInputLayout tilSettingUserNameInput;

  @NonNull
  public final TextView tvSettingsCreditValue;

  @NonNull
  public final TextView tvSettingsDisableTradeHeading;

  @NonNull
  public final TextView tvSettingsDisableTradeSub;

  @NonNull
  public final TextView tvSettingsEditHeading;

  @NonNull
  public final TextView tvSettingsEditSub;

  @NonNull
  public final TextView tvSettingsTitle;

  /**
   * Last profile handed to setUserProfileEntity; null until set, and read by the concrete class
   * when it rebinds the views.
   */
  @Bindable
  protected UserProfileEntity mUserProfileEntity;

  /**
   * Last helper handed to setCommonMemberFunction; null until set, and read on rebind to decide
   * the subscription row's visibility.
   */
  @Bindable
  protected CommonMemberFunction mCommonMemberFunction;

  /**
   * Receives views already resolved from the inflated layout, in the exact order the subclass
   * passes them. Several parameters share a type, so swapping two of them would still compile but
   * wire the wrong view to a field. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSettingsChangePassword, Button btnSettingsChangeProfile,
      Button btnSettingsCreditOpen, Button btnSettingsDisableTrade, Button btnSettingsEditBio,
      Button btnSettingsPrivacyPolicy, Button btnSettingsProSubscription, Button btnSettingsSave,
      Button btnSettingsTermsService, ConstraintLayout clBuyCredit,
      ConstraintLayout clSettingsTitle, TextInputEditText etSettingEmail,
      TextInputEditText etSettingFirstName, TextInputEditText etSettingLastName,
      TextInputEditText etSettingUserName, ImageButton ibSettingsBack, ImageButton ibSettingsCancel,
      ImageView ivSettingCredit, TextView ivSettingCreditTitle, ImageView ivSettingsEditArrow,
      ShapeableImageView ivSettingsProfilePic, ConstraintLayout llSettingChangePassword,
      ConstraintLayout llSettingDisableTrade, ConstraintLayout llSettingEditBio,
      LinearLayout llSettingEmail, LinearLayout llSettingFirstName,
      LinearLayout llSettingLastName, ConstraintLayout llSettingPrivacyPolicy,
      ConstraintLayout llSettingProSubscription, ConstraintLayout llSettingTermsService,
      LinearLayout llSettingUserName, ScrollView svSettingScrollView,
      SwitchMaterial switchSettingsDisableTrade, TextInputLayout tilSettingEmailInput,
      TextInputLayout tilSettingFirstNameInput, TextInputLayout tilSettingLastNameInput,
      TextInputLayout tilSettingUserNameInput, TextView tvSettingsCreditValue,
      TextView tvSettingsDisableTradeHeading, TextView tvSettingsDisableTradeSub,
      TextView tvSettingsEditHeading, TextView tvSettingsEditSub, TextView tvSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingsChangePassword = btnSettingsChangePassword;
    this.btnSettingsChangeProfile = btnSettingsChangeProfile;
    this.btnSettingsCreditOpen = btnSettingsCreditOpen;
    this.btnSettingsDisableTrade = btnSettingsDisableTrade;
    this.btnSettingsEditBio = btnSettingsEditBio;
    this.btnSettingsPrivacyPolicy = btnSettingsPrivacyPolicy;
    this.btnSettingsProSubscription = btnSettingsProSubscription;
    this.btnSettingsSave = btnSettingsSave;
    this.btnSettingsTermsService = btnSettingsTermsService;
    this.clBuyCredit = clBuyCredit;
    this.clSettingsTitle = clSettingsTitle;
    this.etSettingEmail = etSettingEmail;
    this.etSettingFirstName = etSettingFirstName;
    this.etSettingLastName = etSettingLastName;
    this.etSettingUserName = etSettingUserName;
    this.ibSettingsBack = ibSettingsBack;
    this.ibSettingsCancel = ibSettingsCancel;
    this.ivSettingCredit = ivSettingCredit;
    this.ivSettingCreditTitle = ivSettingCreditTitle;
    this.ivSettingsEditArrow = ivSettingsEditArrow;
    this.ivSettingsProfilePic = ivSettingsProfilePic;
    this.llSettingChangePassword = llSettingChangePassword;
    this.llSettingDisableTrade = llSettingDisableTrade;
    this.llSettingEditBio = llSettingEditBio;
    this.llSettingEmail = llSettingEmail;
    this.llSettingFirstName = llSettingFirstName;
    this.llSettingLastName = llSettingLastName;
    this.llSettingPrivacyPolicy = llSettingPrivacyPolicy;
    this.llSettingProSubscription = llSettingProSubscription;
    this.llSettingTermsService = llSettingTermsService;
    this.llSettingUserName = llSettingUserName;
    this.svSettingScrollView = svSettingScrollView;
    this.switchSettingsDisableTrade = switchSettingsDisableTrade;
    this.tilSettingEmailInput = tilSettingEmailInput;
    this.tilSettingFirstNameInput = tilSettingFirstNameInput;
    this.tilSettingLastNameInput = tilSettingLastNameInput;
    this.tilSettingUserNameInput = tilSettingUserNameInput;
    this.tvSettingsCreditValue = tvSettingsCreditValue;
    this.tvSettingsDisableTradeHeading = tvSettingsDisableTradeHeading;
    this.tvSettingsDisableTradeSub = tvSettingsDisableTradeSub;
    this.tvSettingsEditHeading = tvSettingsEditHeading;
    this.tvSettingsEditSub = tvSettingsEditSub;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  /**
   * Implementations store the value and request a rebind. A null profile is accepted and leaves
   * the bound fields empty or at their default labels.
   */
  public abstract void setUserProfileEntity(@Nullable UserProfileEntity userProfileEntity);

  /**
   * Returns the stored reference, possibly null, without triggering any binding work.
   */
  @Nullable
  public UserProfileEntity getUserProfileEntity() {
    return mUserProfileEntity;
  }

  /**
   * Implementations store the helper and request a rebind of the views that depend on it.
   */
  public abstract void setCommonMemberFunction(
      @Nullable CommonMemberFunction commonMemberFunction);

  @Nullable
  public CommonMemberFunction getCommonMemberFunction() {
    return mCommonMemberFunction;
  }

  /**
   * Delegates to the four-argument form, filling in the process-wide default binding component.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit binding component; inflateInternal inflates fragment_edit_profile
   * and builds the matching binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type so no cast is needed here.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the resulting root is not attached to anything.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view has to come from fragment_edit_profile for
   * the base bind call to build this binding.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type; passing the
    // layout id selects the concrete class to build.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
