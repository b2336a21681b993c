/*
 * Writes a SeekersOwnerListItemModel into one row. On each binding pass it reads the model's
 * avatar, name, username, print count, level icon colour, selection state and partner score and
 * progress values, then pushes them into the row's views. The bit field mDirtyFlags ties the parts
 * together: setSeekersOwnerListItemModelData sets 0x1, invalidateAll sets 0x4, and executeBindings
 * takes and clears the bits under the object's lock, rewriting every view when either bit is set.
 * The position variable is only stored, and no view reads it here.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemSeekersOwnersBindingImpl extends ItemSeekersOwnersBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no binding expression their slots 9 to 11 in the
        // bindings array; mapBindings locates the remaining slots of the 12 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_level, 9);
        sViewsWithIds.put(R.id.iv_seekers_pro_badge, 10);
        sViewsWithIds.put(R.id.ll_row_seekers_print_count, 11);
    }
    // views
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the core and special progress values and the core percentage text on each pass.
     */
    @NonNull
    private final com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemSeekersOwnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 12 views indexed 0 to 11, the indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSeekersOwnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout llSeekersRowParent, slots 2, 4, 5 and 6 are bound views
        // with ids, and slots 9 to 11 come from sViewsWithIds; the order must match the base
        // constructor's parameters. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Each bound view's tag is cleared once mapBindings has located it, which leaves the tag
        // free for other code.
        this.llSeekersRowParent.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvGrade.setTag(null);
        this.tvSeekersOwnersUsername.setTag(null);
        this.viewBg.setTag(null);
        this.viewGradeBg.setTag(null);
        // Attaches this binding to root, so a later bind on the same view can return it instead of
        // a new one.
        setRootTag(root);
        // Sets the all-views bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask that executeBindings tests, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so this returns true
            // from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the same id the model setter reports to notifyPropertyChanged, and 33 routes to
        // setPosition. A value of the wrong type fails the cast with ClassCastException, and any
        // other id returns false.
        if (37 == variableId) {
            setSeekersOwnerListItemModelData((com.vellera.domain.model.SeekersOwnerListItemModel) variable);
        }
        else if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeekersOwnerListItemModelData(@Nullable com.vellera.domain.model.SeekersOwnerListItemModel SeekersOwnerListItemModelData) {
        // Null is accepted. The field is written before the dirty bit is set, so a pass started by
        // this request reads the new model.
        this.mSeekersOwnerListItemModelData = SeekersOwnerListItemModelData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: there is no dirty bit, notification or rebind request, so
        // changing the position alone does not redraw the row.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports that
        // nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so all views in this pass come from the same object.
        com.vellera.domain.model.SeekersOwnerListItemModel seekersOwnerListItemModelData = mSeekersOwnerListItemModelData;
        boolean seekersOwnerListItemModelDataIsSelected = false;
        java.lang.String seekersOwnerListItemModelDataPartnerCorePercentage = null;
        java.lang.Integer seekersOwnerListItemModelDataPartnerSpecialProgressValue = null;
        com.vellera.domain.model.Avatar seekersOwnerListItemModelDataAvatar = null;
        com.vellera.domain.model.LevelModel seekersOwnerListItemModelDataLevel = null;
        java.lang.Integer seekersOwnerListItemModelDataPartnerCoreProgressValue = null;
        java.lang.Integer seekersOwnerListItemModelDataPrintCount = null;
        java.lang.String seekersOwnerListItemModelDataPartnerScoreValue = null;
        java.lang.String seekersOwnerListItemModelDataUsername = null;
        java.lang.String seekersOwnerListItemModelDataName = null;
        java.lang.String seekersOwnerListItemModelDataPartnerScoreBgColor = null;
        java.lang.String seekersOwnerListItemModelDataAvatarSmall = null;
        java.lang.String seekersOwnerListItemModelDataLevelIconcolor = null;
        java.lang.String stringFormatSeekersOwnerListItemModelDataPrintCount = null;
        java.lang.String appPrefixPlusSeekersOwnerListItemModelDataUsername = null;
        int llSeekersRowParentColorSelected = 0;

        // 0x5 combines the model bit 0x1 and the invalidate-all bit 0x4; with neither bit set, the
        // pass changes no view.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, all of these reads are skipped and the locals keep null or
                // false. The concatenations below still run, so the username becomes "@null", the
                // count becomes "nullX" and the row gets the white background.
                if (seekersOwnerListItemModelData != null) {
                    // read seekersOwnerListItemModelData.partnerCorePercentage
                    seekersOwnerListItemModelDataPartnerCorePercentage = seekersOwnerListItemModelData.getPartner_core_progress_percentage();
                    // read seekersOwnerListItemModelData.avatar
                    seekersOwnerListItemModelDataAvatar = seekersOwnerListItemModelData.getAvatar();
                    // read seekersOwnerListItemModelData.level
                    seekersOwnerListItemModelDataLevel = seekersOwnerListItemModelData.getLevel();
                    // read seekersOwnerListItemModelData.partnerSpecialProgressValue
                    seekersOwnerListItemModelDataPartnerSpecialProgressValue = seekersOwnerListItemModelData.getPartner_special_progress_value();
                    // read seekersOwnerListItemModelData.partnerCoreProgressValue
                    seekersOwnerListItemModelDataPartnerCoreProgressValue = seekersOwnerListItemModelData.getPartner_core_progress_value();
                    // read seekersOwnerListItemModelData.printCount
                    seekersOwnerListItemModelDataPrintCount = seekersOwnerListItemModelData.getPrint_count();
                    // read seekersOwnerListItemModelData.partnerScoreValue
                    seekersOwnerListItemModelDataPartnerScoreValue = seekersOwnerListItemModelData.getPartner_score_value();
                    // read seekersOwnerListItemModelData.username
                    seekersOwnerListItemModelDataUsername = seekersOwnerListItemModelData.getUsername();
                    // read seekersOwnerListItemModelData.name
                    seekersOwnerListItemModelDataName = seekersOwnerListItemModelData.getName();
                    // read seekersOwnerListItemModelData.isSelected
                    seekersOwnerListItemModelDataIsSelected = seekersOwnerListItemModelData.isSelected();
                    // read seekersOwnerListItemModelData.partnerScoreBgColor
                    seekersOwnerListItemModelDataPartnerScoreBgColor = seekersOwnerListItemModelData.getPartner_score_bg_color();
                }

                // Avatar and level are checked separately; a missing one leaves its string null,
                // and that null is then passed to its adapter below.
                if (seekersOwnerListItemModelDataAvatar != null) {
                    // read seekersOwnerListItemModelData.avatar.small
                    seekersOwnerListItemModelDataAvatarSmall = seekersOwnerListItemModelDataAvatar.getSmall();
                }
                // After this, the print count gets a trailing X and the username a leading @, so a
                // count of 3 becomes "3X" and the username abc becomes "@abc".
                if (seekersOwnerListItemModelDataLevel != null) {
                    // read seekersOwnerListItemModelData.level.iconcolor
                    seekersOwnerListItemModelDataLevelIconcolor = seekersOwnerListItemModelDataLevel.getIconColor();
                }
                // read (seekersOwnerListItemModelData.printCount) + ("X")
                stringFormatSeekersOwnerListItemModelDataPrintCount = (seekersOwnerListItemModelDataPrintCount) + ("X");
                // read ("@") + (seekersOwnerListItemModelData.username)
                appPrefixPlusSeekersOwnerListItemModelDataUsername = ("@") + (seekersOwnerListItemModelDataUsername);

        if((dirtyFlags & 0x5L) != 0) {
            // 0x10 marks the selected branch and 0x8 the unselected one, in this local copy only;
            // the colour resource is then chosen from the same isSelected value.
            if(seekersOwnerListItemModelDataIsSelected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read seekersOwnerListItemModelData.isSelected ? @color/color_E82C8E_A10 : @color/color_FFFFFF
                llSeekersRowParentColorSelected = getColorFromResource(llSeekersRowParent, seekersOwnerListItemModelDataIsSelected ? R.color.color_E82C8E_A10 : R.color.color_FFFFFF);
        }
        // Runs under the same mask as the reads, so views are written only when the model setter
        // or invalidateAll marked them. convertColorToDrawable wraps the colour int in a drawable
        // for setBackground.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llSeekersRowParent, androidx.databinding.adapters.Converters.convertColorToDrawable(llSeekersRowParentColorSelected));
            // The project adapters may receive null strings when the model, avatar or level is
            // missing.
            com.vellera.aos.utilities.CustomDataBindAdapters.loadImage(this.mboundView1, seekersOwnerListItemModelDataAvatarSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, seekersOwnerListItemModelDataName);
            this.mboundView7.setCircleCoreProgressLevel(seekersOwnerListItemModelDataPartnerCoreProgressValue);
            this.mboundView7.setCircleSpecialProgressLevel(seekersOwnerListItemModelDataPartnerSpecialProgressValue);
            this.mboundView7.setProgressValueText(seekersOwnerListItemModelDataPartnerCorePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatSeekersOwnerListItemModelDataPrintCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, seekersOwnerListItemModelDataPartnerScoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekersOwnersUsername, appPrefixPlusSeekersOwnerListItemModelDataUsername);
            com.vellera.aos.utilities.CustomDataBindAdapters.customRoundBgWithStroke(this.viewBg, seekersOwnerListItemModelDataLevelIconcolor);
            com.vellera.aos.utilities.CustomDataBindAdapters.customRoundBackgroundColor(this.viewGradeBg, seekersOwnerListItemModelDataPartnerScoreBgColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
