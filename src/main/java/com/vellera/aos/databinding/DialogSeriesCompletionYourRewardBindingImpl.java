/*
 * Fills the your-reward dialog from an AllCorePieces value: carats, difficulty bonus and total
 * each decide whether two table rows are shown, and three preformatted strings go into the value
 * text views. setAllCoreData or a change event from the value sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes the bits under the lock and rewrites every bound view when either is
 * set. One listener slot watches the data object itself, and mDirtyFlags, guarded by synchronizing
 * on this, is the state shared between the setters and the binding pass.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class DialogSeriesCompletionYourRewardBindingImpl extends DialogSeriesCompletionYourRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no bound expression take slots 10 to 19; slots 0 to 9 hold the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_series_completion_title, 10);
        sViewsWithIds.put(R.id.view_title_border, 11);
        sViewsWithIds.put(R.id.iv_reward_icon, 12);
        sViewsWithIds.put(R.id.tr_detail, 13);
        sViewsWithIds.put(R.id.tv_your_reward_cards_earned, 14);
        sViewsWithIds.put(R.id.tv_your_reward_difficulty_bonus, 15);
        sViewsWithIds.put(R.id.tv_your_reward_total_carats, 16);
        sViewsWithIds.put(R.id.iv_your_reward_cards_earned_value, 17);
        sViewsWithIds.put(R.id.iv_your_reward_difficulty_value, 18);
        sViewsWithIds.put(R.id.btn_your_reward_close, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These rows have no public field; each one shares its visibility with one public row in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TableRow mboundView1;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView3;

    public DialogSeriesCompletionYourRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the length of the bindings array, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSeriesCompletionYourRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single listener slot, used for the data object itself; nested values are
        // read but no listener watches them.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[4]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.trDifficultyLevel.setTag(null);
        this.trRank.setTag(null);
        this.trTime.setTag(null);
        this.tvYourRewardCardsEarnedValue.setTag(null);
        this.tvYourRewardDifficultyBonusValue.setTag(null);
        this.tvYourRewardTotalCaratsValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and is part of the 0x3 mask, so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 maps to setAllCoreData; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setAllCoreData((com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAllCoreData(@Nullable com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces AllCoreData) {
        // Slot 0 follows the new object, so its later change events reach onChangeAllCoreData
        // through onFieldChange.
        updateRegistration(0, AllCoreData);
        this.mAllCoreData = AllCoreData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAllCoreData((com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllCoreData(com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces AllCoreData, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; a change reported under any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock leaves any bit set by a change during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces allCoreData = mAllCoreData;
        int allCoreDataCaratsVisibility = 0;
        int allCoreDataTotalVisibility = 0;
        java.lang.String allCoreDataTotalCaratStr = null;
        int allCoreDataDifficultyBonusVisibility = 0;
        boolean allCoreDataDifficultyBonusNotZero = false;
        boolean allCoreDataCaratsNotZero = false;
        java.lang.Integer allCoreDataDifficultyBonus = null;
        java.lang.String allCoreDataDifficultyBonusStr = null;
        java.lang.Integer allCoreDataCarats = null;
        boolean allCoreDataTotalNotZero = false;
        java.lang.Integer allCoreDataTotal = null;
        java.lang.String allCoreDataCaratStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data all six values stay null; safeUnbox turns a null Integer into 0,
                // so every count is treated as zero, every row becomes GONE and the text views are
                // given null.
                if (allCoreData != null) {
                    // read allCoreData.totalCaratStr
                    allCoreDataTotalCaratStr = allCoreData.getTotalCaratStr();
                    // read allCoreData.carats
                    allCoreDataCarats = allCoreData.getCarats();
                    // read allCoreData.total
                    allCoreDataTotal = allCoreData.getTotal();
                    // read allCoreData.difficultyBonusStr
                    allCoreDataDifficultyBonusStr = allCoreData.getDifficultyBonusStr();
                    // read allCoreData.caratStr
                    allCoreDataCaratStr = allCoreData.getCaratStr();
                    // read allCoreData.difficultyBonus
                    allCoreDataDifficultyBonus = allCoreData.getDifficultyBonus();
                }

                // read ViewDataBinding.safeUnbox(allCoreData.carats) != 0
                allCoreDataCaratsNotZero = ViewDataBinding.safeUnbox(allCoreDataCarats) != 0;
                // read ViewDataBinding.safeUnbox(allCoreData.total) != 0
                allCoreDataTotalNotZero = ViewDataBinding.safeUnbox(allCoreDataTotal) != 0;
                // read ViewDataBinding.safeUnbox(allCoreData.difficultyBonus) != 0
                allCoreDataDifficultyBonusNotZero = ViewDataBinding.safeUnbox(allCoreDataDifficultyBonus) != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(allCoreDataCaratsNotZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(allCoreDataTotalNotZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(allCoreDataDifficultyBonusNotZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read allCoreData.carats != 0 ? View.VISIBLE : View.GONE
                allCoreDataCaratsVisibility = allCoreDataCaratsNotZero ? View.VISIBLE : View.GONE;
                // read allCoreData.total != 0 ? View.VISIBLE : View.GONE
                allCoreDataTotalVisibility = allCoreDataTotalNotZero ? View.VISIBLE : View.GONE;
                // read allCoreData.difficultyBonus != 0 ? View.VISIBLE : View.GONE
                allCoreDataDifficultyBonusVisibility = allCoreDataDifficultyBonusNotZero ? View.VISIBLE : View.GONE;
        }
        // Example: carats 5, difficultyBonus 0 and total 5 show mboundView1 and trDifficultyLevel,
        // make mboundView2 and trRank GONE so they take no space, and show mboundView3 and trTime.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(allCoreDataCaratsVisibility);
            this.mboundView2.setVisibility(allCoreDataDifficultyBonusVisibility);
            this.mboundView3.setVisibility(allCoreDataTotalVisibility);
            this.trDifficultyLevel.setVisibility(allCoreDataCaratsVisibility);
            this.trRank.setVisibility(allCoreDataDifficultyBonusVisibility);
            this.trTime.setVisibility(allCoreDataTotalVisibility);
            // The text comes from the string getters, while the integer fields only decide
            // visibility, so the strings are written even into hidden rows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourRewardCardsEarnedValue, allCoreDataCaratStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourRewardDifficultyBonusValue, allCoreDataDifficultyBonusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYourRewardTotalCaratsValue, allCoreDataTotalCaratStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allCoreData
        flag 1 (0x2L): null
    flag mapping end*/
}
