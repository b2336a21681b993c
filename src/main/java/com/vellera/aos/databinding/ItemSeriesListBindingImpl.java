/*
 * Binds one series list row. It observes the series item and that item's creator and records which
 * of them changed in a bit mask. It writes progress, favorite visibility, series name and author
 * name to the views on the next executeBindings pass. A setter or change callback sets a bit and
 * requests a rebind, and executeBindings reads and clears the mask under the lock before pushing
 * values to the views.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class ItemSeriesListBindingImpl extends ItemSeriesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 are found by view id. Slots 0 to 4 (the root LinearLayout, the favorite
        // ImageView, the two TextViews and the progress circle) are found by their binding tags.
        sViewsWithIds.put(R.id.rl_freebies, 5);
        sViewsWithIds.put(R.id.cl_series_section, 6);
        sViewsWithIds.put(R.id.cv_series_pic, 7);
        sViewsWithIds.put(R.id.iv_series_pic, 8);
        sViewsWithIds.put(R.id.tv_banner_view, 9);
        sViewsWithIds.put(R.id.iv_difficulty, 10);
        sViewsWithIds.put(R.id.iv_freebies_indicator, 11);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemSeriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSeriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the series item and slot 1 observes its creator,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.dpSeriesListCircularProgressbar.setTag(null);
        this.llItemSeriesList.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvSeriesName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the "everything" flag. Both masks used in executeBindings include it:
                // 0xb is 0x1, 0x2 and 0x8, and 0x9 is 0x1 and 0x8. So a full invalidation runs
                // every branch.
                mDirtyFlags = 0x8L;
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
        // Ids 33 and 21 are routed to their setters. Any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        // 33: position, 21: getSeriesItem
        if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setGetSeriesItem((com.vellera.data.networking.model.response.SeriesItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads mPosition.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setGetSeriesItem(@Nullable com.vellera.data.networking.model.response.SeriesItems GetSeriesItem) {
        // Moves observation slot 0 to the new item, or drops it when null, so later change
        // notifications from that item arrive as localFieldId 0.
        updateRegistration(0, GetSeriesItem);
        this.mGetSeriesItem = GetSeriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 21 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object: 0 is the series item and 1 is its creator. Any
        // other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGetSeriesItem((com.vellera.data.networking.model.response.SeriesItems) object, fieldId);
            case 1 :
                return onChangeGetSeriesItemCreator((com.vellera.data.networking.model.response.Creator) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetSeriesItem(com.vellera.data.networking.model.response.SeriesItems GetSeriesItem, int fieldId) {
        // Only field id 0 sets bit 0x1. Notifications for any other property id return false and
        // leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetSeriesItemCreator(com.vellera.data.networking.model.response.Creator GetSeriesItemCreator, int fieldId) {
        // Marks only the creator bit 0x2, so a creator change refreshes the author name without
        // rereading the item's own fields.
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
        // The mask is copied and zeroed under the lock. Bits set by changes that arrive while
        // views are being updated are therefore kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String getSeriesItemCreatorName = null;
        com.vellera.data.networking.model.response.SeriesItems getSeriesItem = mGetSeriesItem;
        int seriesItemsFavoriteViewVISIBLEViewINVISIBLE = 0;
        int coreProgressValue = 0;
        java.lang.String coreProgressValue_percentageValue = null;
        java.lang.String getSeriesItemName = null;
        int specialProgressValue = 0;
        com.vellera.data.networking.model.response.Creator getSeriesItemCreator = null;

        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a creator-only change gives dirtyFlags 0x2. 0x2 & 0xb is nonzero, so the
            // creator is reread, but 0x2 & 0x9 is 0, so progress, favorite and name are skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                java.lang.Boolean getSeriesItemFavorite = null;

                // With a null item, the locals keep their defaults: 0 for both progress values,
                // null for the texts and null for favorite.
                if (getSeriesItem != null) {
                    // read getSeriesItem.coreProgressValue
                    coreProgressValue = getSeriesItem.coreProgressValue();
                    // read getSeriesItem.favorite
                    getSeriesItemFavorite = getSeriesItem.getFavorite();
                    // read getSeriesItem.corePercentageValue
                    coreProgressValue_percentageValue = getSeriesItem.corePercentageValue();
                    // read getSeriesItem.name
                    getSeriesItemName = getSeriesItem.getName();
                    // read getSeriesItem.specialProgressValue
                    specialProgressValue = getSeriesItem.specialProgressValue();
                }


                    // read ViewDataBinding.safeUnbox(getSeriesItem.favorite)
                    boolean getSeriesItemFavoriteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(getSeriesItemFavorite);
                        // safeUnbox turns a null favorite into false, so a missing value shows the
                        // icon as INVISIBLE.
                        if(getSeriesItemFavoriteBoolean) {
                                // Bits 0x20 and 0x10 record which branch was taken and are not
                                // read again in this method.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                        // read (ViewDataBinding.safeUnbox(getSeriesItem.favorite)) ? View.VISIBLE : View.INVISIBLE
                        seriesItemsFavoriteViewVISIBLEViewINVISIBLE = ((getSeriesItemFavoriteBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                if (getSeriesItem != null) {
                        // read getSeriesItem.creator
                        getSeriesItemCreator = getSeriesItem.getCreator();
                }
            // Re-points observation slot 1 at the current creator, or clears it when the item or
            // creator is null. Later changes to that creator then set bit 0x2.
            updateRegistration(1, getSeriesItemCreator);


                if (getSeriesItemCreator != null) {
                    // read getSeriesItem.creator.name
                    getSeriesItemCreatorName = getSeriesItemCreator.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both progress levels and the percentage text are updated together, only when the
            // item or everything was invalidated.
            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleCoreProgressLevel(this.dpSeriesListCircularProgressbar, coreProgressValue);
            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleSpecialProgressLevel(this.dpSeriesListCircularProgressbar, specialProgressValue);
            this.dpSeriesListCircularProgressbar.setProgressValueText(coreProgressValue_percentageValue);
            this.mboundView1.setVisibility((seriesItemsFavoriteViewVISIBLEViewINVISIBLE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesName, getSeriesItemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for item, creator or full invalidation. A null creator sets the author text to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, getSeriesItemCreatorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getSeriesItem
        flag 1 (0x2L): getSeriesItem.creator
        flag 3 (0x8L): null
        flag 4 (0x10L): getSeriesItem.favorite false
        flag 5 (0x20L): getSeriesItem.favorite true
    flag mapping end*/
}
