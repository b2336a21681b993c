/*
 * Binds an AllCorePieces value to the series completion dialog: the set image, the difficulty icon
 * and name, the rank, the time and a sentence built from the set name. setAllCoreData stores the
 * value, listens to it, sets a dirty bit and asks for a rebind. executeBindings later takes the
 * bits under the lock and rewrites only the views whose inputs changed. Four listener slots follow
 * the data object, its sett, the sett's assets and the sett's difficulty, so a change reported by
 * any of them sets its own bit and leads to the same pass. mDirtyFlags, guarded by synchronizing
 * on this, is the state shared by these paths.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.utilities.CustomDataBindAdapters;
import com.vellera.aos.utilities.extensions.ModelExtensionsKt;

public class DialogSeriesCompletionBindingImpl extends DialogSeriesCompletionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 7 to 14 in the bindings
        // array; slots 0 to 6 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_series_completion_title, 7);
        sViewsWithIds.put(R.id.view_title_border, 8);
        sViewsWithIds.put(R.id.tv_series_completion_status, 9);
        sViewsWithIds.put(R.id.tr_detail, 10);
        sViewsWithIds.put(R.id.tr_difficulty_level, 11);
        sViewsWithIds.put(R.id.tr_rank, 12);
        sViewsWithIds.put(R.id.tr_time, 13);
        sViewsWithIds.put(R.id.btn_claim_reward, 14);
    }

    public DialogSeriesCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the length of the bindings array, covering the slot indices 0 to 14 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogSeriesCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots, matching localFieldId 0 to 3 in onFieldChange;
        // each cast assumes the layout has that view type at that slot, and the arguments must
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views in slots 0 to
        // 6.
        this.ctlSeriesCompletionParent.setTag(null);
        this.ivSeriesCompletionDifficultyIcon.setTag(null);
        this.ivSeriesCompletionSeriesImg.setTag(null);
        this.tvSeriesCompletionDifficultyStatus.setTag(null);
        this.tvSeriesCompletionRank.setTag(null);
        this.tvSeriesCompletionStatusDesc.setTag(null);
        this.tvSeriesCompletionTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in every mask tested in
                // executeBindings, so the next pass rewrites all bound views; assigning instead of
                // OR-ing drops other bits, which that full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setAllCoreData passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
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
        // Slot 2 listens to the new object, so its later change events arrive in onFieldChange
        // with localFieldId 2.
        updateRegistration(2, AllCoreData);
        this.mAllCoreData = AllCoreData;
        synchronized(this) {
            // 0x4 is in the masks for rank and time, the status sentence, the set image and the
            // difficulty views, so new data redraws all of them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports a change
        // that needs a rebind, and false reports none.
        switch (localFieldId) {
            case 0 :
                return onChangeAllCoreDataSett((com.vellera.data.networking.model.response.PrintDetailResponseData.Sett) object, fieldId);
            case 1 :
                return onChangeAllCoreDataSettSettAssets((com.vellera.data.networking.model.response.SettAsset) object, fieldId);
            case 2 :
                return onChangeAllCoreData((com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces) object, fieldId);
            case 3 :
                return onChangeAllCoreDataSettDifficulty((com.vellera.data.networking.model.response.Difficulty) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only field id 0 sets its own bit and returns true;
     * any other field id returns false and leaves the views as they are.
     */
    private boolean onChangeAllCoreDataSett(com.vellera.data.networking.model.response.PrintDetailResponseData.Sett AllCoreDataSett, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllCoreDataSettSettAssets(com.vellera.data.networking.model.response.SettAsset AllCoreDataSettSettAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllCoreData(com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces AllCoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllCoreDataSettDifficulty(com.vellera.data.networking.model.response.Difficulty AllCoreDataSettDifficulty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.vellera.data.networking.model.response.TieredPackResponseData.Rewards.AllCorePieces allCoreData = mAllCoreData;
        com.vellera.data.networking.model.response.SettAsset allCoreDataSettSettAssets = null;
        java.lang.String allCoreDataSettSettAssetsAvailableImage = null;
        int allCoreDataSettDifficultyDrawable = 0;
        com.vellera.data.networking.model.response.PrintDetailResponseData.Sett allCoreDataSett = null;
        java.lang.String tvSeriesCompletionStatusDescText = null;
        com.vellera.data.networking.model.response.Difficulty allCoreDataSettDifficulty = null;
        java.lang.String allCoreDataSettDifficultyName = null;
        java.lang.String allCoreDataDuration = null;
        java.lang.Integer allCoreDataRank = null;
        java.lang.String allCoreDataRankString = null;

        // Example: if only the difficulty reports a change, dirtyFlags is 0x8; 0x14, 0x15 and 0x17
        // miss, so rank, time, sentence and image stay, while 0x1d hits and the icon and
        // difficulty name are rebound.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if (allCoreData != null) {
                        // read allCoreData.duration
                        allCoreDataDuration = allCoreData.getDuration();
                        // read allCoreData.rank
                        allCoreDataRank = allCoreData.getRank();
                    }
                    // A null rank, whether it is missing from the data or the data itself is null,
                    // leaves the rank text null rather than calling toString.
                    if (allCoreDataRank != null) {
                        // read allCoreData.rank.toString()
                        allCoreDataRankString = allCoreDataRank.toString();
                    }
                }

                // The sett is read on any pass with a set bit and slot 0 is moved to it, so the
                // listener follows the sett of the current data.
                if (allCoreData != null) {
                    // read allCoreData.sett
                    allCoreDataSett = allCoreData.getSett();
                }
                updateRegistration(0, allCoreDataSett);

                // When sett is null the sentence ends with the word null, since Java string
                // concatenation prints a null reference that way.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read "You've Completed the base set of " + allCoreData.sett.name
                    tvSeriesCompletionStatusDescText = "You've Completed the base set of " + (allCoreDataSett != null ? allCoreDataSett.getName() : null);
                }
                // 0x17 covers a new sett, new assets, new data or a full refresh; slot 1 is moved
                // to the current assets each time so their change events keep arriving.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (allCoreDataSett != null) {
                        // read allCoreData.sett.settAssets
                        allCoreDataSettSettAssets = allCoreDataSett.getSettAssets();
                    }
                    updateRegistration(1, allCoreDataSettSettAssets);

                    if(allCoreDataSettSettAssets!= null) {
                        // read allCoreData.sett.settAssets.availableImage
                        allCoreDataSettSettAssetsAvailableImage = allCoreDataSettSettAssets.getAvailableImage();
                    }
                }
                // Slot 3 follows the current difficulty; its name stays null when the difficulty
                // is null, and getDifficultyDrawable is called in either case.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (allCoreDataSett != null) {
                        // read allCoreData.sett.difficulty
                        allCoreDataSettDifficulty = allCoreDataSett.getDifficulty();
                    }
                    updateRegistration(3, allCoreDataSettDifficulty);

                    if(allCoreDataSettDifficulty!= null) {
                        // read allCoreData.sett.difficulty.name
                        allCoreDataSettDifficultyName = allCoreDataSettDifficulty.getName();
                    }
                    // read ModelExtensionsKt.getDifficultyDrawable(allCoreData.sett.difficulty)
                    allCoreDataSettDifficultyDrawable = ModelExtensionsKt.getDifficultyDrawable(allCoreDataSettDifficulty);
                }
        }
        // Each write reuses the mask under which its value was computed, so a view is written only
        // when its inputs were read in this pass.
        if ((dirtyFlags & 0x1dL) != 0) {
            CustomDataBindAdapters.loadImage(this.ivSeriesCompletionDifficultyIcon, allCoreDataSettDifficultyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesCompletionDifficultyStatus, allCoreDataSettDifficultyName);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            CustomDataBindAdapters.loadImage(this.ivSeriesCompletionSeriesImg, allCoreDataSettSettAssetsAvailableImage);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesCompletionRank, allCoreDataRankString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesCompletionTime, allCoreDataDuration);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesCompletionStatusDesc, tvSeriesCompletionStatusDescText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allCoreData.sett
        flag 1 (0x2L): allCoreData.sett.settAssets
        flag 2 (0x4L): allCoreData
        flag 3 (0x8L): allCoreData.sett.difficulty
        flag 4 (0x10L): null
    flag mapping end*/
}
