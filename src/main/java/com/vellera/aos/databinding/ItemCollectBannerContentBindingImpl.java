/*
 * Implements the collect-banner binding: it locates the layout's views once, tracks changed inputs
 * in a bit mask, and on rebind copies values from the current SeriesItems and its Creator into the
 * progress circle and two text views. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes the mask under the lock, zeroes it and updates just the
 * views whose bits are set. The SeriesItems and its Creator are observed as local fields 0 and 1.
 * Mask bits: 0x1 series item, 0x2 creator, 0x8 everything.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemCollectBannerContentBindingImpl extends ItemCollectBannerContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are not listed: they hold the
        // root and the three views that receive bound values, and the constructor clears their
        // tags once they are found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_series_details, 4);
        sViewsWithIds.put(R.id.ibSeriesViewPagerBack, 5);
        sViewsWithIds.put(R.id.ivDifficultyBanner, 6);
        sViewsWithIds.put(R.id.llSeriesViewPager, 7);
        sViewsWithIds.put(R.id.rl_banner_image_section, 8);
        sViewsWithIds.put(R.id.cvImageView1, 9);
        sViewsWithIds.put(R.id.imageView1, 10);
        sViewsWithIds.put(R.id.cvImageView3, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.cvImageView2, 13);
        sViewsWithIds.put(R.id.imageView2, 14);
        sViewsWithIds.put(R.id.tvBannerView, 15);
        sViewsWithIds.put(R.id.rlOpenPackSection, 16);
        sViewsWithIds.put(R.id.animFavorite, 17);
        sViewsWithIds.put(R.id.cbSeriesViewPagerFav, 18);
        sViewsWithIds.put(R.id.btnSeriesViewPagerOpenPack, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root and fills an array of 20 slots, indices 0 to 19, covering the id
     * map above plus slots 0 to 3.
     */
    public ItemCollectBannerContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed local fields, matching ids 0 and 1 used by updateRegistration
     * and onFieldChange. Each cast index must agree with sViewsWithIds or with the view's slot in
     * the layout.
     */
    private ItemCollectBannerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the bound views. Afterwards setRootTag records this binding on the
        // root view.
        this.dpOpenPack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBannerCreatorName.setTag(null);
        this.tvBannerSeriesName.setTag(null);
        setRootTag(root);
        // Starts from the everything bit, so the first executeBindings pass fills every bound
        // view.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it. The value 0x8 is part of both tests in
     * executeBindings (0xb and 0x9), so every bound view refreshes on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings zeroes the mask, so this turns false once a pass
     * has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 33 goes to setPosition and 21 to setGetSeriesItem, the same id
     * setGetSeriesItem passes to notifyPropertyChanged. Any other id returns false and stores
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setPosition((Integer) variable);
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
     * Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mPosition.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    /**
     * First moves the field-0 listener from the old item to the new one, then stores it, sets bit
     * 0x1 under the lock, notifies property 21 and requests a rebind. Null drops the listener, and
     * the next pass gives the views null texts and 0 progress.
     */
    @Override
    public void setGetSeriesItem(@Nullable com.vellera.data.networking.model.response.SeriesItems GetSeriesItem) {
        updateRegistration(0, GetSeriesItem);
        this.mGetSeriesItem = GetSeriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by local field id: 0 is the SeriesItems and 1 is its Creator. Any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGetSeriesItem((com.vellera.data.networking.model.response.SeriesItems) object, fieldId);
            case 1 :
                return onChangeGetSeriesItemCreator((com.vellera.data.networking.model.response.Creator) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the item dirty (bit 0x1). A callback with any other field id returns
     * false and causes no view update from here.
     */
    private boolean onChangeGetSeriesItem(com.vellera.data.networking.model.response.SeriesItems GetSeriesItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the Creator: field id 0 sets bit 0x2, and any other id returns false.
     */
    private boolean onChangeGetSeriesItemCreator(com.vellera.data.networking.model.response.Creator GetSeriesItemCreator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask inside the lock, so a change arriving during the pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int getSeriesItemSpecialProgressValue = 0;
        java.lang.String getSeriesItemCorePercentageValue = null;
        java.lang.String getSeriesItemCreatorName = null;
        com.vellera.data.networking.model.response.SeriesItems getSeriesItem = mGetSeriesItem;
        int getSeriesItemCoreProgressValue = 0;
        java.lang.String getSeriesItemName = null;
        com.vellera.data.networking.model.response.Creator getSeriesItemCreator = null;

        // 0xb means item, creator or everything. The creator is read again and re-registered as
        // field 1 on any of these, because a new item may carry a different Creator. Example: mask
        // 0x2 (only the creator changed) enters this block, skips the 0x9 reads, and updates only
        // the creator name view.
        if ((dirtyFlags & 0xbL) != 0) {

                // Item values are read only when the item itself or everything changed. With a
                // null item they keep their defaults of 0 and null.
                if ((dirtyFlags & 0x9L) != 0 && getSeriesItem != null) {
                    // read getSeriesItem.coreProgressValue()
                    getSeriesItemCoreProgressValue = getSeriesItem.coreProgressValue();
                    // read getSeriesItem.corePercentageValue()
                    getSeriesItemCorePercentageValue = getSeriesItem.corePercentageValue();
                    // read getSeriesItem.name
                    getSeriesItemName = getSeriesItem.getName();
                    // read getSeriesItem.specialProgressValue()
                    getSeriesItemSpecialProgressValue = getSeriesItem.specialProgressValue();
                }


                if (getSeriesItem != null) {
                    // read getSeriesItem.creator
                    getSeriesItemCreator = getSeriesItem.getCreator();
                }
                // Registering null here, when the item or its creator is null, removes the
                // listener from any Creator registered before.
                updateRegistration(1, getSeriesItemCreator);


                if (getSeriesItemCreator != null) {
                    // read getSeriesItem.creator.name
                    getSeriesItemCreatorName = getSeriesItemCreator.getName();
                }
        }

        // The circle's two progress levels, its label text (the core percentage string) and the
        // series name depend only on the item, so they update on bits 0x1 or 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleCoreProgressLevel(this.dpOpenPack, getSeriesItemCoreProgressValue);
            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleSpecialProgressLevel(this.dpOpenPack, getSeriesItemSpecialProgressValue);
            this.dpOpenPack.setProgressValueText(getSeriesItemCorePercentageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerSeriesName, getSeriesItemName);
        }
        // The creator name updates on any of 0x1, 0x2 or 0x8, since either a new item or a changed
        // Creator can alter it.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBannerCreatorName, getSeriesItemCreatorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
