/*
 * Binds one series print item to a card layout. It holds the views found in the inflated layout
 * and watches the bound SeriesPrintsData. From that item it writes the name, an owned-count label
 * and a wishlist icon into the views. Setting the item, or a change reported on it, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, and uses them to decide which derived values to compute and which views to update.
 */
package com.vellera.aos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.SeriesPrintsData;

public class ItemSeriesPrintCardBindingImpl extends ItemSeriesPrintCardBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the array that mapBindings fills. Slots 0 to 3 are
     * absent here; the constructor reads those views (root, wishlist button, name and count text)
     * from the array and clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_series_detail_card_pic, 4);
        sViewsWithIds.put(R.id.fl_series_detail_card_pic, 5);
        sViewsWithIds.put(R.id.cv_series_detail_video, 6);
        sViewsWithIds.put(R.id.vv_series_detail_card_video, 7);
        sViewsWithIds.put(R.id.iv_series_detail_card_pic, 8);
        sViewsWithIds.put(R.id.tr_series_detail_rarity_section, 9);
        sViewsWithIds.put(R.id.iv_series_detail_card_rarity, 10);
        sViewsWithIds.put(R.id.tr_card_action, 11);
        sViewsWithIds.put(R.id.ib_series_detail_card_trade, 12);
        sViewsWithIds.put(R.id.info_layout, 13);
    }

    /**
     * Root LinearLayout, kept only so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSeriesPrintCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 to 13 up to the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemSeriesPrintCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the item, registered in slot 0 by
        // setGetSeriesPrintItem. Each cast must match the view type in the layout, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageButton) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[13]
                , (com.vellera.aos.presentation.views.components.cardimageview.CardImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TableRow) bindings[11]
                , (android.widget.TableRow) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.VideoView) bindings[7]
        );
        this.ibSeriesDetailCardWishlist.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOwnCount.setTag(null);
        this.tvSeriesDetailCardName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no item is ever set.
        // With a null item the name is null, the count text is empty and the wishlist icon is the
        // plain one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "null" flag in the mapping below. It lies inside the 0x3 mask that
            // executeBindings tests, so it forces a full recompute just as a new item would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 22 is the item's variable id. Any other id leaves state untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        if (22 == variableId) {
            setGetSeriesPrintItem((com.vellera.data.networking.model.response.SeriesPrintsData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGetSeriesPrintItem(@Nullable com.vellera.data.networking.model.response.SeriesPrintsData GetSeriesPrintItem) {
        // Registers the new item as observed field 0, so later change notifications from it reach
        // onFieldChange.
        updateRegistration(0, GetSeriesPrintItem);
        this.mGetSeriesPrintItem = GetSeriesPrintItem;
        synchronized (this) {
            // Bit 0x1 lies within the 0x3 mask, so the next executeBindings recomputes all three
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeGetSeriesPrintItem((com.vellera.data.networking.model.response.SeriesPrintsData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGetSeriesPrintItem(com.vellera.data.networking.model.response.SeriesPrintsData GetSeriesPrintItem, int fieldId) {
        // Only field id 0 marks the item dirty; a notification for any other field id returns
        // false and schedules no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during binding sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeriesPrintsData getSeriesPrintItem = mGetSeriesPrintItem;
        Integer getSeriesPrintItemOwnCount = null;
        boolean getSeriesPrintItemOwnCountNotNull = false;
        boolean getSeriesPrintItemOwnCountGtOne = false;
        String getSeriesPrintItemName = null;
        Drawable wishlistDrawable = null;
        String ownCountXFormat = null;
        String ownCountGtOneText = null;
        String ownCountText = null;

        // Bits 0x4 to 0x80 are never set by the setters. They are added here to the local copy to
        // record which way each condition went, and the later blocks test them.
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean getSeriesPrintItemFavorite = null;
            // With a null item all three values stay null; safeUnbox then turns the null favorite
            // into false.
            if (getSeriesPrintItem != null) {
                getSeriesPrintItemOwnCount = getSeriesPrintItem.getOwnCount();
                getSeriesPrintItemFavorite = getSeriesPrintItem.getFavorite();
                getSeriesPrintItemName = getSeriesPrintItem.getName();
            }
            getSeriesPrintItemOwnCountNotNull = getSeriesPrintItemOwnCount != null;
            boolean favorite = ViewDataBinding.safeUnbox(getSeriesPrintItemFavorite);
            if (getSeriesPrintItemOwnCountNotNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (favorite) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
            // A true favorite picks the enabled icon; false or null picks the plain one.
            wishlistDrawable = AppCompatResources.getDrawable(ibSeriesDetailCardWishlist.getContext(),
                    favorite ? R.drawable.ic_list_add_wish_list_enabled : R.drawable.ic_list_add_wish_list);
        }
        // Reached only when ownCount is non-null, and it re-reads the count from the item. For
        // example, a count of 1 gives false and a count of 3 gives true.
        if ((dirtyFlags & 0x20L) != 0) {
            if (getSeriesPrintItem != null) {
                getSeriesPrintItemOwnCount = getSeriesPrintItem.getOwnCount();
            }
            getSeriesPrintItemOwnCountGtOne = ViewDataBinding.safeUnbox(getSeriesPrintItemOwnCount) > 1;
            if (getSeriesPrintItemOwnCountGtOne) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // Builds the label text, for example an ownCount of 3 gives "x3".
        if ((dirtyFlags & 0x80L) != 0) {
            ownCountXFormat = "x" + (getSeriesPrintItemOwnCount != null ? getSeriesPrintItemOwnCount.toString() : null);
        }
        // For a count of 0 or 1 the label is the empty string.
        if ((dirtyFlags & 0x20L) != 0) {
            // the "xN" label is only shown when more than one copy is owned
            ownCountGtOneText = getSeriesPrintItemOwnCountGtOne ? ownCountXFormat : "";
        }
        // Traces of the final label: a null count gives "", 1 gives "" and 3 gives "x3". All three
        // views are written only in this block, so without bit 0x1 or 0x2 no view changes.
        if ((dirtyFlags & 0x3L) != 0) {
            ownCountText = getSeriesPrintItemOwnCountNotNull ? ownCountGtOneText : "";
            ImageViewBindingAdapter.setImageDrawable(this.ibSeriesDetailCardWishlist, wishlistDrawable);
            TextViewBindingAdapter.setText(this.tvOwnCount, ownCountText);
            TextViewBindingAdapter.setText(this.tvSeriesDetailCardName, getSeriesPrintItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getSeriesPrintItem
        flag 1 (0x2L): null
        flag 2 (0x4L): favorite == false
        flag 3 (0x8L): favorite == true
        flag 4 (0x10L): ownCount == null
        flag 5 (0x20L): ownCount != null
        flag 6 (0x40L): ownCount <= 1
        flag 7 (0x80L): ownCount > 1
    flag mapping end*/
}
