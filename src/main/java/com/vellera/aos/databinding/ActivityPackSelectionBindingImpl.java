/*
 * Builds the binding for activity_pack_selection. It resolves the layout's views into a 72-slot
 * array, casts each slot to its widget type and passes them to the parent constructor. The public
 * constructor calls mapBindings with the id-to-slot table, then hands the array to the private
 * constructor. That constructor clears the root's tag, stores itself as the root tag, and calls
 * invalidateAll, which sets a dirty flag and requests a rebind. executeBindings later clears the
 * flag to 0, and hasPendingBindings reports true only while it is non-zero. No variables or
 * observable fields are kept, so the flag is the only binding state.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellera.aos.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class ActivityPackSelectionBindingImpl extends ActivityPackSelectionBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond the ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Uses slots 1 to 71, each once; slot 0 is left for the root. For example,
        // R.id.percentage_one maps to 70, and the private constructor casts bindings[70] to
        // Guideline for percentageOne. Adding a view needs an entry here, a larger array size in
        // the public constructor and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362053, 1);
        sViewsWithIds.put(2131362708, 2);
        sViewsWithIds.put(R.id.fl_pack_selection_parent, 3);
        sViewsWithIds.put(2131362214, 4);
        sViewsWithIds.put(2131362055, 5);
        sViewsWithIds.put(2131362278, 6);
        sViewsWithIds.put(2131363098, 7);
        sViewsWithIds.put(2131362549, 8);
        sViewsWithIds.put(2131362851, 9);
        sViewsWithIds.put(2131362216, 10);
        sViewsWithIds.put(2131362595, 11);
        sViewsWithIds.put(2131362547, 12);
        sViewsWithIds.put(2131362279, 13);
        sViewsWithIds.put(2131361947, 14);
        sViewsWithIds.put(R.id.iv_more_option_view_pack, 15);
        sViewsWithIds.put(R.id.tv_more_option_label, 16);
        sViewsWithIds.put(2131361948, 17);
        sViewsWithIds.put(2131362421, 18);
        sViewsWithIds.put(R.id.tv_more_option_view_collection_label, 19);
        sViewsWithIds.put(2131361945, 20);
        sViewsWithIds.put(2131362419, 21);
        sViewsWithIds.put(R.id.tv_more_option_view_favorite, 22);
        sViewsWithIds.put(2131361944, 23);
        sViewsWithIds.put(R.id.iv_more_option_discard, 24);
        sViewsWithIds.put(R.id.tv_more_option_view_discard, 25);
        sViewsWithIds.put(2131361946, 26);
        sViewsWithIds.put(R.id.iv_more_option_send, 27);
        sViewsWithIds.put(R.id.tv_more_option_view_send, 28);
        sViewsWithIds.put(2131362548, 29);
        sViewsWithIds.put(2131362280, 30);
        sViewsWithIds.put(2131362552, 31);
        sViewsWithIds.put(2131362438, 32);
        sViewsWithIds.put(2131363124, 33);
        sViewsWithIds.put(2131362556, 34);
        sViewsWithIds.put(2131362442, 35);
        sViewsWithIds.put(2131363128, 36);
        sViewsWithIds.put(2131362555, 37);
        sViewsWithIds.put(2131362441, 38);
        sViewsWithIds.put(2131363127, 39);
        sViewsWithIds.put(2131362558, 40);
        sViewsWithIds.put(2131362444, 41);
        sViewsWithIds.put(2131363130, 42);
        sViewsWithIds.put(2131362553, 43);
        sViewsWithIds.put(2131362439, 44);
        sViewsWithIds.put(2131363125, 45);
        sViewsWithIds.put(2131362550, 46);
        sViewsWithIds.put(2131362436, 47);
        sViewsWithIds.put(2131363122, 48);
        sViewsWithIds.put(2131362551, 49);
        sViewsWithIds.put(2131362437, 50);
        sViewsWithIds.put(2131363123, 51);
        sViewsWithIds.put(2131362557, 52);
        sViewsWithIds.put(2131362443, 53);
        sViewsWithIds.put(2131363129, 54);
        sViewsWithIds.put(2131362554, 55);
        sViewsWithIds.put(2131362440, 56);
        sViewsWithIds.put(2131363126, 57);
        sViewsWithIds.put(2131362051, 58);
        sViewsWithIds.put(2131362954, 59);
        sViewsWithIds.put(2131363096, 60);
        sViewsWithIds.put(2131363097, 61);
        sViewsWithIds.put(2131361919, 62);
        sViewsWithIds.put(2131362054, 63);
        sViewsWithIds.put(2131362426, 64);
        sViewsWithIds.put(2131363093, 65);
        sViewsWithIds.put(2131363094, 66);
        sViewsWithIds.put(2131363095, 67);
        sViewsWithIds.put(2131362052, 68);
        sViewsWithIds.put(2131361943, 69);
        sViewsWithIds.put(R.id.percentage_one, 70);
        sViewsWithIds.put(2131361942, 71);
    }

    public ActivityPackSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 slots covers the 71 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityPackSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. A slot whose view is not the cast type
        // throws ClassCastException here, during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[62]
            , (Button) bindings[71]
            , (Button) bindings[69]
            , (Button) bindings[23]
            , (Button) bindings[20]
            , (Button) bindings[26]
            , (Button) bindings[14]
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[68]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[63]
            , (ConstraintLayout) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[10]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[13]
            , (ImageButton) bindings[30]
            , (ImageView) bindings[24]
            , (ImageView) bindings[21]
            , (ImageView) bindings[27]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (ImageView) bindings[64]
            , (ImageView) bindings[47]
            , (ImageView) bindings[50]
            , (ImageView) bindings[32]
            , (ImageView) bindings[44]
            , (ImageView) bindings[56]
            , (ImageView) bindings[38]
            , (ImageView) bindings[35]
            , (ImageView) bindings[53]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[29]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[40]
            , (LottieAnimationView) bindings[11]
            , (View) bindings[2]
            , (Guideline) bindings[70]
            , (CardStackView) bindings[9]
            , (TableRow) bindings[59]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[28]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[7]
            , (TextView) bindings[48]
            , (TextView) bindings[51]
            , (TextView) bindings[33]
            , (TextView) bindings[45]
            , (TextView) bindings[57]
            , (TextView) bindings[39]
            , (TextView) bindings[36]
            , (TextView) bindings[54]
            , (TextView) bindings[42]
            );
        // Clears the tag the root view carried from the inflated layout before this binding stores
        // its own root tag.
        this.crlPackSelectionParent.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the lock matches the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x1, and
     * every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
