/*
 * Pushes a user profile and a pro-user flag into the header views. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later swaps the flags out
 * under the lock and recomputes only the groups whose bits are set. Bit 0x1 marks the profile, 0x2
 * the pro flag and 0x4 a full invalidation. The mask 0x5 therefore refreshes the avatar, names,
 * streak and trade grade, and the mask 0x6 refreshes the badge visibility.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;
import com.vellera.domain.entity.UserProfileEntity;

public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids get slots 7 to 16. Slots 1 to 6 hold the views found through binding tags
     * instead, and those are the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circular_level_progress_bar, 7);
        sViewsWithIds.put(R.id.image_view_level, 8);
        sViewsWithIds.put(R.id.user_name_table_row, 9);
        sViewsWithIds.put(2131361998, 10);
        sViewsWithIds.put(R.id.divider_streak, 11);
        sViewsWithIds.put(R.id.image_view_streak, 12);
        sViewsWithIds.put(R.id.divider_trade_grade, 13);
        sViewsWithIds.put(R.id.btn_fav, 14);
        sViewsWithIds.put(2131362892, 15);
        sViewsWithIds.put(R.id.divider_user_info, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0, six tagged views at 1 to 6 and ten id views at 7 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (com.vellera.aos.presentation.views.components.circularprogressbar.CircularLevelProgressBar) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (com.vellera.aos.presentation.views.components.textview.showmore.ShowMoreTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags mapBindings read on each view that executeBindings later writes to.
        this.imageViewAvatar.setTag(null);
        this.imageViewProBadge.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.textViewName.setTag(null);
        this.textViewStreak.setTag(null);
        this.textViewUserName.setTag(null);
        this.tradeGradeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both 0x5 and 0x6, so the next pass refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 selects the profile and id 24 the pro flag. Any other id returns false.
        if (53 == variableId) {
            setUserProfileEntity((com.vellera.domain.entity.UserProfileEntity) variable);
        }
        else if (24 == variableId) {
            setIsProUser((java.lang.Boolean) variable);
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
            // Bit 0x1 is the bit the 0x5 checks in executeBindings look for.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 53 before the rebind is requested.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsProUser(@Nullable Boolean IsProUser) {
        this.mIsProUser = IsProUser;
        synchronized(this) {
            // Bit 0x2 only meets the 0x6 checks, so when this value alone changes, only the badge
            // visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so every view in this pass sees the same values.
        com.vellera.domain.entity.UserProfileEntity userProfileEntity = mUserProfileEntity;
        int isProUserViewVISIBLEViewGONE = 0;
        java.lang.Boolean isProUser = mIsProUser;
        java.lang.String userProfileEntityLastName = null;
        java.lang.String userProfileEntityAliasUserName = null;
        java.lang.String userProfileEntityTradeGrade = null;
        java.lang.String userProfileEntityFirstName = null;
        java.lang.String userProfileEntityImageUrl = null;
        int userProfileEntityCurrentStreak = 0;
        java.lang.String textViewStreakText = null;
        java.lang.String textViewNameText = null;

        // Runs when the profile changed or everything was invalidated. For example, first name
        // "Ana" with a null last name gives "Ana ", and two null names give a single space.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null profile, the strings stay null and the streak stays 0, so the text
                // views get null and the streak shows "0".
                if (userProfileEntity != null) {
                    userProfileEntityTradeGrade = userProfileEntity.getTradeGrade();
                    userProfileEntityLastName = userProfileEntity.getLastName();
                    userProfileEntityFirstName = userProfileEntity.getFirstName();
                    userProfileEntityAliasUserName = userProfileEntity.getAliasUserName();
                    userProfileEntityCurrentStreak = userProfileEntity.getCurrentStreak();
                    userProfileEntityImageUrl = userProfileEntity.getImageUrl();
                }

                // full name: first and last name separated by a space
                textViewNameText = (userProfileEntityFirstName == null ? "" : userProfileEntityFirstName) + " " + (userProfileEntityLastName == null ? "" : userProfileEntityLastName);
                // The streak is an int, so this is never null; a streak of 12 becomes "12".
                textViewStreakText = String.valueOf(userProfileEntityCurrentStreak);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so a missing value hides the badge.
                boolean isProUserSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isProUser);
                dirtyFlags |= isProUserSafeUnbox ? 0x10L : 0x8L;

                // pro badge is shown only for pro users
                isProUserViewVISIBLEViewGONE = (isProUserSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Views are written only after all values are computed, grouped by the same masks as
        // above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageViewProBadge.setVisibility(isProUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar goes through the app's loadImage adapter, which receives null when the
            // profile is null.
            com.vellera.aos.utilities.CustomDataBindAdapters.loadImage(this.imageViewAvatar, userProfileEntityImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, textViewNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewStreak, textViewStreakText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, userProfileEntityAliasUserName);
            // The trade grade becomes the button's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeGradeButton, userProfileEntityTradeGrade);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no field
        // change can mark anything dirty.
        return false;
    }
}
