/*
 * Binds the profile-edit layout: the constructor maps 19 view slots into the base class fields,
 * and the only live binding copies the bio of a UserProfileEntity into the bio edit text. Setting
 * the entity or calling invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes the text.
 * The constructor maps every view before its own invalidateAll call, which queues the first bind.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellera.aos.R;
import com.vellera.domain.entity.UserProfileEntity;

public class FragmentProfileEditDetailsBindingImpl extends FragmentProfileEditDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array the private constructor receives. Slots 0
        // and 1 are not listed here; they are the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_settings_edit_title, 2);
        sViewsWithIds.put(R.id.ib_settings_edit_back, 3);
        sViewsWithIds.put(R.id.tv_settings_edit_title, 4);
        sViewsWithIds.put(R.id.btn_settings_edit_save, 5);
        sViewsWithIds.put(R.id.ll_setting_edit_current_pwd, 6);
        sViewsWithIds.put(R.id.til_setting_edit_current_pwd_input, 7);
        sViewsWithIds.put(R.id.et_setting_edit_current_pwd, 8);
        sViewsWithIds.put(R.id.ll_setting_edit_new_pwd, 9);
        sViewsWithIds.put(R.id.til_setting_edit_new_pwd_input, 10);
        sViewsWithIds.put(R.id.et_setting_edit_new_pwd, 11);
        sViewsWithIds.put(R.id.ll_setting_edit_re_pwd, 12);
        sViewsWithIds.put(R.id.til_setting_edit_re_pwd_input, 13);
        sViewsWithIds.put(R.id.et_setting_edit_re_pwd, 14);
        sViewsWithIds.put(R.id.ll_setting_edit_bio, 15);
        sViewsWithIds.put(R.id.tv_settings_edit_bio, 16);
        sViewsWithIds.put(R.id.tv_settings_edit_bio_char_count, 17);
        sViewsWithIds.put(R.id.til_setting_edit_bio_input, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentProfileEditDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: ids cover slots 2 to 18, plus slots 0 and 1, so the array holds
        // indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable field is watched. Each cast must match the
        // slot given in sViewsWithIds; for example, slot 5 is the save button.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[14]
            , (ImageButton) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            );
        // Tags are reset to null once these views have been captured into fields.
        this.etSettingEditBio.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the bio field is written even
        // if no entity is ever set, in that case with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the current bits rather than adding to
                // them, and executeBindings treats any bit inside 0x3 the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work to do. The lock keeps this read in
            // step with the setters, which write the bits under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 53 is accepted. Any other id returns false, so the caller can tell the
        // value was not taken.
        if (53 == variableId) {
            setUserProfileEntity((UserProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileEntity(@Nullable UserProfileEntity UserProfileEntity) {
        this.mUserProfileEntity = UserProfileEntity;
        synchronized(this) {
            // Bit 0x1 records an entity change. Listeners are told about id 53 before the rebind
            // is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileEntity userProfileEntity = mUserProfileEntity;
        java.lang.String userProfileEntityBio = null;

        // Mask 0x3 covers both the entity bit and the full-refresh bit. Example: after
        // setUserProfileEntity the flags are 0x1, and 0x1 & 0x3 = 1, so the bio is read; with a
        // null entity it stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userProfileEntity != null) {
                    // read userProfileEntity.bio
                    userProfileEntityBio = userProfileEntity.getBio();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bio is written whenever either bit was set, and it is written as null when there
            // is no entity.
            TextViewBindingAdapter.setText(this.etSettingEditBio, userProfileEntityBio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
