package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Observes both the series item (slot 1) and its creator (slot 0). A change to the creator alone
 * rebinds only the creator name, not the progress circle or series name.
 */
public class ActivityCardsListBindingImpl extends ActivityCardsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These id'd views fill slots 4 to 7. Slots 0 to 3 are the bound views: 0 root, 1 series
        // name, 2 creator name, 3 progress circle.
        sViewsWithIds.put(R.id.cl_series_details, 4);
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.view_filter_title_divider, 6);
        sViewsWithIds.put(R.id.ll_cards_list_fragment_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total, indices 0 to 7, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCardsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Only views that receive values, plus the root, have their mapping tags cleared.
        this.dpCardsList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBannerCreatorName.setTag(null);
        this.tvBannerSeriesName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "rebind everything" bit. It falls inside both the 0x6 and 0x7 masks,
                // so every section runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id this class uses for seriesItem, the same id notified in setSeriesItem. Any
        // other id returns false.
        if (41 == variableId) {
            setSeriesItem((com.vellera.data.networking.model.response.SeriesItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesItem(@Nullable com.vellera.data.networking.model.response.SeriesItems SeriesItem) {
        // Moves the slot 1 listener from the old item to the new one before storing it. A null
        // item just drops the listener.
        updateRegistration(1, SeriesItem);
        this.mSeriesItem = SeriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSeriesItemCreator((com.vellera.data.networking.model.response.Creator) object, fieldId);
            case 1 :
                return onChangeSeriesItem((com.vellera.data.networking.model.response.SeriesItems) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeriesItemCreator(com.vellera.data.networking.model.response.Creator SeriesItemCreator, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the creator dirty. Single-property
        // notifications return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesItem(com.vellera.data.networking.model.response.SeriesItems SeriesItem, int fieldId) {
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
            // Takes and clears the flags under the lock. A change arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int seriesItemCoreProgressValue = 0;
        java.lang.String seriesItemCorePercentageValue = null;
        int seriesItemSpecialProgressValue = 0;
        com.vellera.data.networking.model.response.Creator seriesItemCreator = null;
        com.vellera.data.networking.model.response.SeriesItems seriesItem = mSeriesItem;
        java.lang.String seriesItemCreatorName = null;
        java.lang.String seriesItemName = null;

        // Mask 0x7 covers creator, item or full rebind. For example, a creator-only change (0x1)
        // runs this block but skips both 0x6 blocks.
        if ((dirtyFlags & 0x7L) != 0) {



                if (seriesItem != null) {
                    // read seriesItem.creator
                    seriesItemCreator = seriesItem.getCreator();
                }
                // Re-registers every pass so a replaced creator object is observed and the old one
                // released. A null creator unregisters slot 0.
                updateRegistration(0, seriesItemCreator);


                if (seriesItemCreator != null) {
                    // read seriesItem.creator.name
                    seriesItemCreatorName = seriesItemCreator.getName();
                }
        }
        // Mask 0x6 covers item or full rebind. A creator-only change leaves progress and series
        // name untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (seriesItem != null) {
                    // read seriesItem.coreProgressValue
                    seriesItemCoreProgressValue = seriesItem.coreProgressValue();
                    // read seriesItem.corePercentageValue
                    seriesItemCorePercentageValue = seriesItem.corePercentageValue();
                    // read seriesItem.name
                    seriesItemName = seriesItem.getName();
                    // read seriesItem.specialProgressValue
                    seriesItemSpecialProgressValue = seriesItem.specialProgressValue();
                }
        }
        // Writes only values read in the 0x6 block. With a null item these are 0, 0, null and
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleCoreProgressLevel(this.dpCardsList, seriesItemCoreProgressValue);
            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleSpecialProgressLevel(this.dpCardsList, seriesItemSpecialProgressValue);
            this.dpCardsList.setProgressValueText(seriesItemCorePercentageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerSeriesName, seriesItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerCreatorName, seriesItemCreatorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seriesItem.creator
        flag 1 (0x2L): seriesItem
        flag 2 (0x4L): null
        flag mapping end*/
}
