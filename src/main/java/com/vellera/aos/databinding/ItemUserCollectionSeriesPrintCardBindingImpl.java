/*
 * Binds the print card item layout by filling a fifteen-slot view array from the inflated
 * hierarchy and handing it to the base class, while a dirty-flag word tracks whether a rebind is
 * pending. Only one variable, the piece entity, can be set. executeBindings writes nothing to the
 * views and only clears the flags, so hasPendingBindings turns false after a pass.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class ItemUserCollectionSeriesPrintCardBindingImpl extends ItemUserCollectionSeriesPrintCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout, so
     * the ids fill slots 1 to 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_series_detail_card_pic, 1);
        sViewsWithIds.put(R.id.fl_series_detail_card_pic, 2);
        sViewsWithIds.put(R.id.cv_user_series_video, 3);
        sViewsWithIds.put(R.id.vv_user_series_video, 4);
        sViewsWithIds.put(R.id.iv_series_detail_card_pic, 5);
        sViewsWithIds.put(R.id.tr_user_series_rarity, 6);
        sViewsWithIds.put(R.id.iv_series_detail_card_rarity, 7);
        sViewsWithIds.put(R.id.tr_card_action, 8);
        sViewsWithIds.put(R.id.ib_series_detail_card_trade, 9);
        sViewsWithIds.put(R.id.ib_series_detail_card_wishlist, 10);
        sViewsWithIds.put(R.id.iv_series_detail_favorite, 11);
        sViewsWithIds.put(R.id.info_layout, 12);
        sViewsWithIds.put(R.id.tv_series_detail_card_name, 13);
        sViewsWithIds.put(R.id.tv_own_count, 14);
    }
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemUserCollectionSeriesPrintCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the slot count: the root at index 0 plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemUserCollectionSeriesPrintCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable field is watched, which is why
        // onFieldChange always answers false. Each cast reads the slot its id was given in
        // sViewsWithIds; for example, the video view comes from slot 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.vellera.aos.presentation.views.components.cardimageview.CardImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.VideoView) bindings[4]
            );
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root, so the root holds no binding
        // marker once the slots are filled.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (32 == variableId) {
            setPieceEntity((com.vellera.domain.entity.PieceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPieceEntity(@Nullable com.vellera.domain.entity.PieceEntity PieceEntity) {
        // Stores the entity without touching mDirtyFlags or requesting a rebind.
        this.mPieceEntity = PieceEntity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses. No view is updated
            // from mPieceEntity here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
