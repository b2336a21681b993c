/*
 * Gives typed access to the profile edit details screen and holds one bindable UserProfileEntity.
 * The screen has eighteen views: a save button, a title bar, a back button, and, for the bio and
 * for each of the current, new and repeated password inputs, a LinearLayout, a TextInputLayout and
 * a TextInputEditText, plus three TextViews. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind call, all with
 * R.layout.fragment_profile_edit_details. The view fields are final and are set only by the
 * constructor. The profile is stored through the abstract setter and read back through the getter.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellera.aos.R;
import com.vellera.domain.entity.UserProfileEntity;

/**
 * Binding for fragment_profile_edit_details: the password fields and the bio field, which is
 * bound to the user profile.
 */
public abstract class FragmentProfileEditDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSettingsEditSave;

  @NonNull
  public final ConstraintLayout clSettingsEditTitle;

  /**
   * The bio input; the three inputs after it take the current, new and repeated password in that
   * order.
   */
  @NonNull
  public final TextInputEditText etSettingEditBio;

  @NonNull
  public final TextInputEditText etSettingEditCurrentPwd;

  @NonNull
  public final TextInputEditText etSettingEditNewPwd;

  /**
   * The repeated-password input; its TextInputLayout and LinearLayout wrappers are the RePwd
   * fields below.
   */
  @NonNull
  public final TextInputEditText etSettingEditRePwd;

  @NonNull
  public final ImageButton ibSettingsEditBack;

  @NonNull
  public final LinearLayout llSettingEditBio;

  @NonNull
  public final LinearLayout llSettingEditCurrentPwd;

  @NonNull
  public final LinearLayout llSettingEditNewPwd;

  @NonNull
  public final LinearLayout llSettingEditRePwd;

  /**
   * Four TextInputLayouts, one per input, in the same bio, current, new, repeated order as the
   * edit texts.
   */
  @NonNull
  public final TextInputLayout tilSettingEditBioInput;

  @NonNull
  public final TextInputLayout tilSettingEditCurrentPwdInput;

  @NonNull
  public final TextInputLayout tilSettingEditNewPwdInput;

  @NonNull
  public final TextInputLayout tilSettingEditRePwdInput;

  @NonNull
  public final TextView tvSettingsEditBio;

  /**
   * Kept as a separate TextView beside the bio views; nothing in this class writes to it.
   */
  @NonNull
  public final TextView tvSettingsEditBioCharCount;

  @NonNull
  public final TextView tvSettingsEditTitle;

  @Bindable
  protected UserProfileEntity mUserProfileEntity;

  /**
   * Assigns all eighteen views strictly by argument position. Many neighbouring parameters share a
   * type, such as the four TextInputEditText and four LinearLayout arguments, so a wrong order
   * still compiles and fills the wrong fields.
   */
  protected FragmentProfileEditDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSettingsEditSave, ConstraintLayout clSettingsEditTitle,
      TextInputEditText etSettingEditBio, TextInputEditText etSettingEditCurrentPwd,
      TextInputEditText etSettingEditNewPwd, TextInputEditText etSettingEditRePwd,
      ImageButton ibSettingsEditBack, LinearLayout llSettingEditBio,
      LinearLayout llSettingEditCurrentPwd, LinearLayout llSettingEditNewPwd,
      LinearLayout llSettingEditRePwd, TextInputLayout tilSettingEditBioInput,
      TextInputLayout tilSettingEditCurrentPwdInput, TextInputLayout tilSettingEditNewPwdInput,
      TextInputLayout tilSettingEditRePwdInput, TextView tvSettingsEditBio,
      TextView tvSettingsEditBioCharCount, TextView tvSettingsEditTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingsEditSave = btnSettingsEditSave;
    this.clSettingsEditTitle = clSettingsEditTitle;
    this.etSettingEditBio = etSettingEditBio;
    this.etSettingEditCurrentPwd = etSettingEditCurrentPwd;
    this.etSettingEditNewPwd = etSettingEditNewPwd;
    this.etSettingEditRePwd = etSettingEditRePwd;
    this.ibSettingsEditBack = ibSettingsEditBack;
    this.llSettingEditBio = llSettingEditBio;
    this.llSettingEditCurrentPwd = llSettingEditCurrentPwd;
    this.llSettingEditNewPwd = llSettingEditNewPwd;
    this.llSettingEditRePwd = llSettingEditRePwd;
    this.tilSettingEditBioInput = tilSettingEditBioInput;
    this.tilSettingEditCurrentPwdInput = tilSettingEditCurrentPwdInput;
    this.tilSettingEditNewPwdInput = tilSettingEditNewPwdInput;
    this.tilSettingEditRePwdInput = tilSettingEditRePwdInput;
    this.tvSettingsEditBio = tvSettingsEditBio;
    this.tvSettingsEditBioCharCount = tvSettingsEditBioCharCount;
    this.tvSettingsEditTitle = tvSettingsEditTitle;
  }

  /**
   * Left abstract, so how a new profile reaches the bound views is decided by the concrete
   * subclass; null is accepted.
   */
  public abstract void setUserProfileEntity(@Nullable UserProfileEntity userProfileEntity);

  /**
   * Returns whatever profile is currently stored, which is null if none has been set yet.
   */
  @Nullable
  public UserProfileEntity getUserProfileEntity() {
    return mUserProfileEntity;
  }

  /**
   * With a non-null root and attachToRoot false, root only lends layout parameters; with true the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentProfileEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching.
   */
  @NonNull
  public static FragmentProfileEditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditDetailsBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_details, null, false, component);
  }

  /**
   * The view must be the root of a fragment_profile_edit_details layout; the base result is cast
   * to this type.
   */
  public static FragmentProfileEditDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEditDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileEditDetailsBinding)bind(component, view, R.layout.fragment_profile_edit_details);
  }
}
