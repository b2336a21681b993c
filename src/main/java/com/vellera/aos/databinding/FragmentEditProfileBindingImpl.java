/*
 * Turns the two bindable inputs into view state for the edit-profile screen. Setting either input
 * stores it, raises its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, then refreshes only the views tied to the inputs that changed. The helper
 * decides whether the pro subscription row is shown. The profile fills the name, user name and
 * email fields, the password button label, the bio heading and the vacation-mode switch.
 * mDirtyFlags is the shared state, and it is read and written only while holding the object's
 * lock.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 9 through 43 are filled by id lookup. Slots 0 through 8 belong to the root
        // and to the eight views whose tags are cleared in the constructor: the four edit fields,
        // the password button, the bio heading, the subscription row and the switch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_settings_title, 9);
        sViewsWithIds.put(R.id.ib_settings_back, 10);
        sViewsWithIds.put(R.id.ib_settings_cancel, 11);
        sViewsWithIds.put(R.id.tv_settings_title, 12);
        sViewsWithIds.put(R.id.btn_settings_save, 13);
        sViewsWithIds.put(R.id.sv_setting_scroll_view, 14);
        sViewsWithIds.put(R.id.cl_buy_credit, 15);
        sViewsWithIds.put(R.id.iv_setting_credit, 16);
        sViewsWithIds.put(R.id.iv_setting_credit_title, 17);
        sViewsWithIds.put(R.id.tv_settings_credit_value, 18);
        sViewsWithIds.put(R.id.btn_settings_credit_open, 19);
        sViewsWithIds.put(R.id.iv_settings_profile_pic, 20);
        sViewsWithIds.put(R.id.btn_settings_change_profile, 21);
        sViewsWithIds.put(R.id.ll_setting_first_name, 22);
        sViewsWithIds.put(R.id.til_setting_first_name_input, 23);
        sViewsWithIds.put(R.id.ll_setting_last_name, 24);
        sViewsWithIds.put(R.id.til_setting_last_name_input, 25);
        sViewsWithIds.put(R.id.ll_setting_user_name, 26);
        sViewsWithIds.put(R.id.til_setting_user_name_input, 27);
        sViewsWithIds.put(R.id.ll_setting_email, 28);
        sViewsWithIds.put(R.id.til_setting_email_input, 29);
        sViewsWithIds.put(R.id.ll_setting_change_password, 30);
        sViewsWithIds.put(R.id.ll_setting_edit_bio, 31);
        sViewsWithIds.put(R.id.btn_settings_edit_bio, 32);
        sViewsWithIds.put(R.id.tv_settings_edit_sub, 33);
        sViewsWithIds.put(R.id.iv_settings_edit_arrow, 34);
        sViewsWithIds.put(R.id.btn_settings_pro_subscription, 35);
        sViewsWithIds.put(R.id.ll_setting_disable_trade, 36);
        sViewsWithIds.put(R.id.btn_settings_disable_trade, 37);
        sViewsWithIds.put(R.id.tv_settings_disable_trade_heading, 38);
        sViewsWithIds.put(R.id.tv_settings_disable_trade_sub, 39);
        sViewsWithIds.put(R.id.ll_setting_privacy_policy, 40);
        sViewsWithIds.put(R.id.btn_settings_privacy_policy, 41);
        sViewsWithIds.put(R.id.ll_setting_terms_service, 42);
        sViewsWithIds.put(R.id.btn_settings_terms_service, 43);
    }
    /**
     * Root LinearLayout from slot 0. It has no public field and is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 44 is one more than the highest slot used (43), so every index cast in the private
     * constructor exists in the array.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by number to match the superclass parameter order. For example, slot
     * 5 becomes btnSettingsChangePassword and slot 1 becomes etSettingFirstName. A wrong slot
     * number would throw ClassCastException or wire the wrong view. Zero local fields are passed
     * because neither input is observed for field-level changes.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ScrollView) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags on the tag-located views in slots 0 to 8 now that mapping is done.
        this.btnSettingsChangePassword.setTag(null);
        this.etSettingEmail.setTag(null);
        this.etSettingFirstName.setTag(null);
        this.etSettingLastName.setTag(null);
        this.etSettingUserName.setTag(null);
        this.llSettingProSubscription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchSettingsDisableTrade.setTag(null);
        this.tvSettingsEditHeading.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Forces the first pass to fill every bound view, even though both inputs are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which both masks include: 0x4 & 0x5 and 0x4 & 0x6 each give 0x4.
                // The next executeBindings therefore refreshes the helper-driven and the
                // profile-driven views alike. This assignment replaces any earlier bits, including
                // the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or a setter, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids are the ones the setters pass to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException at the cast.
        if (5 == variableId) {
            setCommonMemberFunction((com.vellera.aos.utilities.CommonMemberFunction) variable);
        }
        else if (53 == variableId) {
            setUserProfileEntity((com.vellera.domain.entity.UserProfileEntity) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonMemberFunction(@Nullable com.vellera.aos.utilities.CommonMemberFunction CommonMemberFunction) {
        // The field is written before the flag, so the pass that requestRebind triggers reads the
        // new value.
        this.mCommonMemberFunction = CommonMemberFunction;
        synchronized(this) {
            // ORs rather than assigns, so a pending profile change survives: 0x2 | 0x1 = 0x3, and
            // the next pass refreshes both groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserProfileEntity(@Nullable com.vellera.domain.entity.UserProfileEntity UserProfileEntity) {
        // Same order as the other setter: store the value, raise flag 1, notify listeners, then
        // request a rebind.
        this.mUserProfileEntity = UserProfileEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass raises fresh
        // bits and earns another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileEntityHasUsablePasswordChangePasswordAddPassword = null;
        boolean commonMemberFunctionIsNormalUser = false;
        boolean userProfileEntityBioLengthInt0 = false;
        boolean userProfileEntityHasUsablePassword = false;
        boolean userProfileEntityVacationMode = false;
        java.lang.String userProfileEntityUserName = null;
        java.lang.String userProfileEntityBioLengthInt0EditYourBioAddABio = null;
        // Each input is read once into a local, so every expression in this pass sees the same
        // value.
        com.vellera.aos.utilities.CommonMemberFunction commonMemberFunction = mCommonMemberFunction;
        java.lang.String userProfileEntityBio = null;
        java.lang.String userProfileEntityEmail = null;
        int commonMemberFunctionIsNormalUserViewGONEViewVISIBLE = 0;
        com.vellera.domain.entity.UserProfileEntity userProfileEntity = mUserProfileEntity;
        java.lang.String userProfileEntityFirstName = null;
        java.lang.String userProfileEntityLastName = null;

        // 0x5 matches flag 0 (helper set) or flag 2 (full invalidate).
        if ((dirtyFlags & 0x5L) != 0) {



                // With no helper, isNormalUser stays false, and the subscription row ends up
                // VISIBLE.
                if (commonMemberFunction != null) {
                    // read commonMemberFunction.isNormalUser()
                    commonMemberFunctionIsNormalUser = commonMemberFunction.isNormalUser();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(commonMemberFunctionIsNormalUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read commonMemberFunction.isNormalUser() ? View.GONE : View.VISIBLE
                commonMemberFunctionIsNormalUserViewGONEViewVISIBLE = commonMemberFunctionIsNormalUser ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x6 matches flag 1 (profile set) or flag 2 (full invalidate).
        if ((dirtyFlags & 0x6L) != 0) {



                // A null profile leaves every string null and every boolean false. The text fields
                // are then emptied, the button reads "Add password", the heading reads "Add a Bio"
                // and the switch is unchecked.
                if (userProfileEntity != null) {
                    // read userProfileEntity.userName
                    userProfileEntityUserName = userProfileEntity.getUserName();
                    // read userProfileEntity.bio
                    userProfileEntityBio = userProfileEntity.getBio();
                    // read userProfileEntity.hasUsablePassword
                    userProfileEntityHasUsablePassword = userProfileEntity.getHasUsablePassword();
                    // read userProfileEntity.email
                    userProfileEntityEmail = userProfileEntity.getEmail();
                    // read userProfileEntity.vacationMode
                    userProfileEntityVacationMode = userProfileEntity.getVacationMode();
                    // read userProfileEntity.lastName
                    userProfileEntityLastName = userProfileEntity.getLastName();
                    // read userProfileEntity.firstName
                    userProfileEntityFirstName = userProfileEntity.getFirstName();
                }
            // A usable password gives "Change password"; false, or no profile at all, gives "Add
            // password".
            if((dirtyFlags & 0x6L) != 0) {
                if(userProfileEntityHasUsablePassword) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read userProfileEntity.bio.length()
                userProfileEntityBioLengthInt0 = (userProfileEntityBio != null) ? (userProfileEntityBio.length() > 0) : false;
                // read userProfileEntity.hasUsablePassword ? "Change password" : "Add password"
                userProfileEntityHasUsablePasswordChangePasswordAddPassword = userProfileEntityHasUsablePassword ? "Change password" : "Add password";
            // A null or empty bio gives false and "Add a Bio". A bio of "Hi" has length 2, which
            // is greater than 0, so it gives "Edit Your Bio".
            if((dirtyFlags & 0x6L) != 0) {
                if(userProfileEntityBioLengthInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read userProfileEntity.bio.length() > 0 ? "Edit Your Bio" : "Add a Bio"
                userProfileEntityBioLengthInt0EditYourBioAddABio = userProfileEntityBioLengthInt0 ? "Edit Your Bio" : "Add a Bio";
        }

        // Views are touched only when their mask matches. A helper-only change (0x1 & 0x6 = 0)
        // therefore leaves the profile fields, including anything the user typed, as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE for a normal user and VISIBLE otherwise, including when no helper is set.
            this.llSettingProSubscription.setVisibility(commonMemberFunctionIsNormalUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so rebinding the same profile does not reset the edit fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSettingsChangePassword, userProfileEntityHasUsablePasswordChangePasswordAddPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingEmail, userProfileEntityEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingFirstName, userProfileEntityFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingLastName, userProfileEntityLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingUserName, userProfileEntityUserName);
            // setChecked changes the switch only when the value differs from its current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSettingsDisableTrade, userProfileEntityVacationMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsEditHeading, userProfileEntityBioLengthInt0EditYourBioAddABio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonMemberFunction
        flag 1 (0x2L): userProfileEntity
        flag 2 (0x4L): null
        flag 3 (0x8L): userProfileEntity.hasUsablePassword ? "Change password" : "Add password"
        flag 4 (0x10L): userProfileEntity.hasUsablePassword ? "Change password" : "Add password"
        flag 5 (0x20L): userProfileEntity.bio.length() > 0 ? "Edit Your Bio" : "Add a Bio"
        flag 6 (0x40L): userProfileEntity.bio.length() > 0 ? "Edit Your Bio" : "Add a Bio"
        flag 7 (0x80L): commonMemberFunction.isNormalUser() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): commonMemberFunction.isNormalUser() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
