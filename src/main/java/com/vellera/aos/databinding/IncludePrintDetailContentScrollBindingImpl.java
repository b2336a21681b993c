/*
 * Binds the print detail scroll content layout. The NestedScrollView root sits in slot 0 and
 * twenty-three views found by id fill slots 1 to 23; each is cast and passed to the parent in its
 * alphabetical parameter order. After construction the root carries this binding and the dirty
 * flag is 0x1, so one rebind is scheduled. With no variables or observed fields, that pass only
 * clears the flag.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class IncludePrintDetailContentScrollBindingImpl extends IncludePrintDetailContentScrollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 23 are assigned with no gaps, and the constructor reads back these exact
        // numbers.
        sViewsWithIds.put(R.id.ll_print_detail_content_parent, 1);
        sViewsWithIds.put(R.id.fl_piece_section, 2);
        sViewsWithIds.put(R.id.vv_piece_video, 3);
        sViewsWithIds.put(R.id.iv_piece_img, 4);
        sViewsWithIds.put(R.id.iv_print_detail_rarity, 5);
        sViewsWithIds.put(R.id.tv_print_detail_rarity, 6);
        sViewsWithIds.put(R.id.tr_print_detail_favorite, 7);
        sViewsWithIds.put(R.id.iv_more_option_favorite, 8);
        sViewsWithIds.put(R.id.btn_print_detail_favorite, 9);
        sViewsWithIds.put(R.id.tr_print_detail_trade, 10);
        sViewsWithIds.put(R.id.btn_print_detail_trade, 11);
        sViewsWithIds.put(R.id.iv_print_detail_card_owned, 12);
        sViewsWithIds.put(R.id.tv_print_detail_card_owned_label, 13);
        sViewsWithIds.put(R.id.tv_print_detail_card_owned, 14);
        sViewsWithIds.put(R.id.tr_print_detail_owner, 15);
        sViewsWithIds.put(R.id.iv_print_detail_owner, 16);
        sViewsWithIds.put(R.id.tv_print_detail_owner, 17);
        sViewsWithIds.put(R.id.iv_print_detail_series, 18);
        sViewsWithIds.put(R.id.tv_print_detail_series, 19);
        sViewsWithIds.put(R.id.iv_print_detail_creator, 20);
        sViewsWithIds.put(R.id.tv_print_detail_creator, 21);
        sViewsWithIds.put(R.id.tr_print_detail_desc, 22);
        sViewsWithIds.put(R.id.tv_print_detail_desc, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public IncludePrintDetailContentScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 id slots. Adding a view takes a new slot here, a new put
        // above and a new parent parameter at its alphabetical place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludePrintDetailContentScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the put above for that id. For example, the favorite button
        // is slot 9 and the trade button is slot 11, both Buttons, so swapping them would compile
        // but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TableRow) bindings[15]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.VideoView) bindings[3]
            );
        // Slot 0 is the root itself, held here because the parent has no field for it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and schedules the one rebind that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit this binding uses; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // There is no variable field to store into, so every id is ignored and true is
            // returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view content depends on data, so clearing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
