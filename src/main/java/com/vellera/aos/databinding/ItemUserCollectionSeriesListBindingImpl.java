/*
 * Binds a series list item, where only the series entity's favourite flag reaches a view: it shows
 * the favourite icon as VISIBLE or INVISIBLE. setSeriesEntity sets dirty bit 0x2, notifies
 * listeners and asks for a rebind; invalidateAll sets 0x4. executeBindings then takes and clears
 * the bits under the lock and updates the icon when either bit is set. The position is stored, but
 * no binding reads it.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;
import com.vellera.domain.entity.SeriesEntity;

public class ItemUserCollectionSeriesListBindingImpl extends ItemUserCollectionSeriesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places the views that carry ids into slots 2 through 11 of the bindings array; slots 0
        // and 1, the root and the favourite icon, are not listed here.
        sViewsWithIds.put(R.id.rl_freebies, 2);
        sViewsWithIds.put(R.id.cl_series_section, 3);
        sViewsWithIds.put(R.id.cv_series_pic, 4);
        sViewsWithIds.put(R.id.iv_series_pic, 5);
        sViewsWithIds.put(2131363031, 6);
        sViewsWithIds.put(2131362400, 7);
        sViewsWithIds.put(R.id.tv_series_name, 8);
        sViewsWithIds.put(R.id.tv_author_name, 9);
        sViewsWithIds.put(R.id.dp_series_list_circularProgressbar, 10);
        sViewsWithIds.put(R.id.iv_freebies_indicator, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivFavourite;

    /**
     * Bit 0x2 marks the series entity and 0x4 a full rebind; no bit is ever set for the position.
     */
    private long mDirtyFlags = -1;
    public ItemUserCollectionSeriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots, 0 through 11, with the root LinearLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemUserCollectionSeriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Only the two views absent from sViewsWithIds have their tags reset.
        this.llItemSeriesList.setTag(null);
        // Held here rather than in the parent class, which takes no favourite icon in its
        // constructor.
        this.ivFavourite = (android.widget.ImageView) bindings[1];
        this.ivFavourite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which passes the 0x6 mask, so the first pass sets the icon even
                // when no entity was set.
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
        // Id 33 goes to the position and id 39 to the series entity; any other id returns false.
        if (33 == variableId) {
            setPosition((Integer) variable);
        }
        else if (39 == variableId) {
            setSeriesEntity((SeriesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, notifies nobody and requests no rebind, and
     * executeBindings never reads it.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Null is accepted; it hides the icon on the next pass.
     */
    public void setSeriesEntity(@Nullable SeriesEntity SeriesEntity) {
        this.mSeriesEntity = SeriesEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            // Copies and clears the bits in one locked step so that a later setSeriesEntity call
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellera.domain.entity.SeriesEntity seriesEntity = mSeriesEntity;
        boolean androidxDatabindingViewDataBindingSafeUnboxSeriesEntityIsFavourite = false;
        int seriesEntityIsFavouriteAndroidVisibilityIvFavourite = 0;

        // A null entity leaves the flag false. For example, an entity whose isFavourite is true
        // sets VISIBLE, while null or false gives INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (seriesEntity != null) {
                    // read seriesEntity.isFavourite
                    androidxDatabindingViewDataBindingSafeUnboxSeriesEntityIsFavourite = seriesEntity.isFavourite();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSeriesEntityIsFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read seriesEntity.isFavourite ? View.VISIBLE : View.INVISIBLE
                seriesEntityIsFavouriteAndroidVisibilityIvFavourite = ((androidxDatabindingViewDataBindingSafeUnboxSeriesEntityIsFavourite) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE keeps the icon's space in the layout, so the surrounding views do not
            // shift when the flag changes.
            this.ivFavourite.setVisibility(seriesEntityIsFavouriteAndroidVisibilityIvFavourite);
        }
    }
}
