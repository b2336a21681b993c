/*
 * Binds a level-up screen to two optional data objects, a level-up record and a rewards record,
 * and fills text, text colour and row visibility from them. Each setter registers its object for
 * change notifications, sets its bit in the shared mDirtyFlags and asks for a rebind.
 * onFieldChange sets the same bits when a registered object reports a change. executeBindings
 * later takes and clears those bits under the lock, then refreshes only the view groups whose bit,
 * or the invalidate-all bit, is set. The constructor maps all 26 views once and ends with
 * invalidateAll, so the first pass writes every view.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.CurrentUserResponseData;
import com.vellera.data.networking.model.response.TieredPackResponseData;

public class ActivityLeveUpBindingImpl extends ActivityLeveUpBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag, each paired with its slot in the
        // 26-entry bindings array; slots 0 to 13 go to the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_level_up_title, 14);
        sViewsWithIds.put(R.id.tr_level_up_value, 15);
        sViewsWithIds.put(R.id.tv_level_up_primary_value, 16);
        sViewsWithIds.put(R.id.tr_level_up_progress, 17);
        sViewsWithIds.put(R.id.cpb_level_up_progress, 18);
        sViewsWithIds.put(R.id.view_level_up_bg, 19);
        sViewsWithIds.put(R.id.iv_level_up_icon_primary, 20);
        sViewsWithIds.put(R.id.iv_level_up_icon_secondary, 21);
        sViewsWithIds.put(R.id.tr_level_up_badge_desc, 22);
        sViewsWithIds.put(R.id.tr_level_up_detail, 23);
        sViewsWithIds.put(R.id.tv_level_up_total_carats, 24);
        sViewsWithIds.put(R.id.btn_level_up_great, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private because only this class writes to these views; the number in each name is the view's
     * slot in the bindings array.
     */
    @NonNull
    private final android.widget.TableRow mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TableRow mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TableRow mboundView5;
    @NonNull
    private final android.widget.TableRow mboundView6;
    @NonNull
    private final android.widget.TableRow mboundView7;
    @NonNull
    private final android.widget.TableRow mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Resolves every view once through mapBindings into a 26-slot array, then passes it to the
     * private constructor, which does all the casts.
     */
    public ActivityLeveUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLeveUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 holds the level-up object and slot 1 the rewards
        // object, the same slot numbers used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[25]
            , (com.vellera.aos.presentation.views.components.circularprogressbar.CircularProgressBar) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TableRow) bindings[23]
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[19]
            );
        // Each tagged view has its binding tag cleared once its slot has been read; views found by
        // id had no binding tag to clear.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TableRow) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLevelUpBadgePrimaryDesc.setTag(null);
        this.tvLevelUpBadgeSecondaryDesc.setTag(null);
        this.tvLevelUpDesc.setTag(null);
        this.tvLevelUpSecondaryValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it sets the invalidate-all bit and schedules the first executeBindings
        // only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x4 alone is enough because both masks in
                // executeBindings, 0x5 and 0x6, include it, so both view groups are refreshed.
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

    /**
     * Generic entry by variable id. 15 and 18 are the only ids this layout accepts, and false
     * tells the caller that any other id was ignored. A value of the wrong type for a known id
     * fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setGetLevelUpData((CurrentUserResponseData.LevelUp) variable);
        }
        else if (18 == variableId) {
            setGetRarityData((TieredPackResponseData.Rewards) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetLevelUpData(@Nullable CurrentUserResponseData.LevelUp GetLevelUpData) {
        // Replaces the object watched in slot 0, so only the latest level-up object can reach
        // onFieldChange.
        updateRegistration(0, GetLevelUpData);
        this.mGetLevelUpData = GetLevelUpData;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the level-up views, unless other bits are already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setGetRarityData(@Nullable TieredPackResponseData.Rewards GetRarityData) {
        // Same steps as the level-up setter, but with slot 1, bit 0x2 and variable id 18, so only
        // the rewards rows and texts are refreshed.
        updateRegistration(1, GetRarityData);
        this.mGetRarityData = GetRarityData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is the level-up object and 1
        // is the rewards object; any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeGetLevelUpData((CurrentUserResponseData.LevelUp) object, fieldId);
            case 1 :
                return onChangeGetRarityData((TieredPackResponseData.Rewards) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetLevelUpData(CurrentUserResponseData.LevelUp GetLevelUpData, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetRarityData(TieredPackResponseData.Rewards GetRarityData, int fieldId) {
        // A change to one named property returns false and causes no rebind; only a whole-object
        // change marks the rewards views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter that runs while views are
            // being written sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String getLevelUpDataNextLevel = null;
        int getLevelUpDataGradeTextColor = 0;
        java.lang.String getLevelUpDataBadgeName = null;
        java.lang.String getLevelUpDataLevelCompleteDescription = null;
        // Each variable is read once into a local, so a setter running mid-pass cannot mix two
        // objects into one pass.
        com.vellera.data.networking.model.response.CurrentUserResponseData.LevelUp getLevelUpData = mGetLevelUpData;
        boolean getRarityDataTotalCaratsIsZero = false;
        boolean getRarityDataProBonusCountIsZero = false;
        boolean getRarityDataAllTotalCountIsZero = false;
        int getRarityDataTotalCaratsIsZeroViewGONEViewVISIBLE = 0;
        java.lang.String getRarityDataTotalCarats = null;
        com.vellera.data.networking.model.response.TieredPackResponseData.Rewards getRarityData = mGetRarityData;
        int getRarityDataAllTotalCountIsZeroViewGONEViewVISIBLE = 0;
        java.lang.String getRarityDataProBonusCount = null;
        java.lang.String getRarityDataAllTotalCount = null;
        int getRarityDataProBonusCountIsZeroViewGONEViewVISIBLE = 0;

        // Runs when the level-up bit or the invalidate-all bit is set. With a null level-up object
        // the strings stay null and the colour stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (getLevelUpData != null) {
                    // read getLevelUpData.nextLevel()
                    getLevelUpDataNextLevel = getLevelUpData.nextLevel();
                    // read getLevelUpData.getBadgeName()
                    getLevelUpDataBadgeName = getLevelUpData.getBadgeName();
                    // read getLevelUpData.getLevelCompleteDescription()
                    getLevelUpDataLevelCompleteDescription = getLevelUpData.getLevelCompleteDescription();
                    // read getLevelUpData.getGradeTextColor()
                    getLevelUpDataGradeTextColor = getLevelUpData.getGradeTextColor();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null rewards object all three counts stay null, every zero test below is
                // false, and all six rows end VISIBLE with null text.
                if (getRarityData != null) {
                    // read getRarityData.totalCarats()
                    getRarityDataTotalCarats = getRarityData.totalCarats();
                    // read getRarityData.allTotalCount()
                    getRarityDataAllTotalCount = getRarityData.allTotalCount();
                    // read getRarityData.proBonusCount()
                    getRarityDataProBonusCount = getRarityData.proBonusCount();
                }


                // read getRarityData.totalCarats().equals("0")
                getRarityDataTotalCaratsIsZero = ((getRarityDataTotalCarats) != null) ? (getRarityDataTotalCarats.equals("0")) : false;
            // The local copy records which side of the totalCarats test was taken, using the bits
            // in the flag mapping; the same pattern repeats for the other two counts.
            if((dirtyFlags & 0x6L) != 0) {
                // The test is an exact string match: totalCarats "0" hides rows 5 and 8, while
                // "00", " 0" or null leave them VISIBLE.
                if(getRarityDataTotalCaratsIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read getRarityData.allTotalCount().equals("0")
                getRarityDataAllTotalCountIsZero = ((getRarityDataAllTotalCount) != null) ? (getRarityDataAllTotalCount.equals("0")) : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(getRarityDataAllTotalCountIsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read getRarityData.proBonusCount().equals("0")
                getRarityDataProBonusCountIsZero = ((getRarityDataProBonusCount) != null) ? (getRarityDataProBonusCount.equals("0")) : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(getRarityDataProBonusCountIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read getRarityData.totalCarats().equals("0") ? View.GONE : View.VISIBLE
                getRarityDataTotalCaratsIsZeroViewGONEViewVISIBLE = ((getRarityDataTotalCaratsIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read getRarityData.allTotalCount().equals("0") ? View.GONE : View.VISIBLE
                getRarityDataAllTotalCountIsZeroViewGONEViewVISIBLE = ((getRarityDataAllTotalCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read getRarityData.proBonusCount().equals("0") ? View.GONE : View.VISIBLE
                getRarityDataProBonusCountIsZeroViewGONEViewVISIBLE = ((getRarityDataProBonusCountIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Rows come in pairs that share one count's visibility: 10 and 6 follow proBonusCount, 12
        // and 7 follow allTotalCount, and 5 and 8 follow totalCarats. Text is written even when
        // its rows are hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView10.setVisibility(getRarityDataProBonusCountIsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, getRarityDataProBonusCount);
            this.mboundView12.setVisibility(getRarityDataAllTotalCountIsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, getRarityDataAllTotalCount);
            this.mboundView5.setVisibility(getRarityDataTotalCaratsIsZeroViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(getRarityDataProBonusCountIsZeroViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(getRarityDataAllTotalCountIsZeroViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(getRarityDataTotalCaratsIsZeroViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, getRarityDataTotalCarats);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both badge descriptions take the grade colour. When the level-up object is null that
            // colour is 0, which as an ARGB value is fully transparent.
            this.tvLevelUpBadgePrimaryDesc.setTextColor(getLevelUpDataGradeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelUpBadgeSecondaryDesc, getLevelUpDataBadgeName);
            this.tvLevelUpBadgeSecondaryDesc.setTextColor(getLevelUpDataGradeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelUpDesc, getLevelUpDataLevelCompleteDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelUpSecondaryValue, getLevelUpDataNextLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: getLevelUpData
        0x2L: getRarityData
        0x4L: invalidate all
        0x8L / 0x10L: totalCarats() is not "0" / is "0"
        0x20L / 0x40L: proBonusCount() is not "0" / is "0"
        0x80L / 0x100L: allTotalCount() is not "0" / is "0"
    flag mapping end*/
}
