/*
 * Binding for activity_picka_pack_open that finds its 43 views, watches one SeriesItems value and
 * copies its progress figures into dpPackTier. The constructor fills a slot array through
 * mapBindings and sViewsWithIds, hands the slots to the abstract parent, and then calls
 * invalidateAll so a first bind pass runs. setGetSeriesItem and whole-object change callbacks set
 * bit 0x1 of mDirtyFlags, invalidateAll sets 0x2, and executeBindings consumes both bits before
 * writing to the view. Every read and write of mDirtyFlags inside the methods is synchronized on
 * this.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ActivityPickaPackOpenBindingImpl extends ActivityPickaPackOpenBinding  {

    /**
     * Null because no slot is handled as an included layout with its own binding, which is why
     * ilLinearPb and includeSeriesList arrive as plain View slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings puts each view carrying a
     * listed id into that slot. Slots 0 to 3 are not listed, because those views are found through
     * their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys written as raw integers and keys written as R.id constants are treated alike, since
        // each is just an int id.
        sViewsWithIds.put(2131362340, 4);
        sViewsWithIds.put(2131362374, 5);
        sViewsWithIds.put(2131362300, 6);
        sViewsWithIds.put(R.id.tv_pick_a_pack_title, 7);
        sViewsWithIds.put(R.id.pick_a_pack_rarity, 8);
        sViewsWithIds.put(2131362552, 9);
        sViewsWithIds.put(2131362438, 10);
        sViewsWithIds.put(2131363124, 11);
        sViewsWithIds.put(2131362556, 12);
        sViewsWithIds.put(2131362442, 13);
        sViewsWithIds.put(2131363128, 14);
        sViewsWithIds.put(2131362555, 15);
        sViewsWithIds.put(2131362441, 16);
        sViewsWithIds.put(2131363127, 17);
        sViewsWithIds.put(2131362558, 18);
        sViewsWithIds.put(2131362444, 19);
        sViewsWithIds.put(2131363130, 20);
        sViewsWithIds.put(2131362553, 21);
        sViewsWithIds.put(2131362439, 22);
        sViewsWithIds.put(2131363125, 23);
        sViewsWithIds.put(2131362550, 24);
        sViewsWithIds.put(2131362436, 25);
        sViewsWithIds.put(2131363122, 26);
        sViewsWithIds.put(2131362551, 27);
        sViewsWithIds.put(2131362437, 28);
        sViewsWithIds.put(2131363123, 29);
        sViewsWithIds.put(2131362557, 30);
        sViewsWithIds.put(2131362443, 31);
        sViewsWithIds.put(2131363129, 32);
        sViewsWithIds.put(2131362554, 33);
        sViewsWithIds.put(2131362440, 34);
        sViewsWithIds.put(2131363126, 35);
        sViewsWithIds.put(2131363262, 36);
        sViewsWithIds.put(R.id.ll_footer, 37);
        sViewsWithIds.put(R.id.view_filter_title_divider, 38);
        sViewsWithIds.put(2131363046, 39);
        sViewsWithIds.put(R.id.iv_carats, 40);
        sViewsWithIds.put(2131363039, 41);
        sViewsWithIds.put(2131363196, 42);
    }
    /**
     * Root LinearLayout taken from slot 0. It is kept here so its tag can be cleared, because the
     * parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPickaPackOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the size of the slot array, one more than the highest slot index (42) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPickaPackOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must agree with sViewsWithIds and with the parent's parameter order; for
        // example, slot 40 becomes ivCarats and slot 3 becomes dpPackTier. The 1 passed as the
        // local field count reserves observable field 0 for getSeriesItem.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            );
        // Clearing the tags that marked these views for binding leaves them free for app use of
        // setTag. setRootTag then stores this binding on root so that lookups on that view find
        // it.
        this.clLayout.setTag(null);
        this.dpPackTier.setTag(null);
        this.flSeriesFinderTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so dpPackTier is filled (with zeros) even if
        // setGetSeriesItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already makes executeBindings refresh
                // everything, so an earlier 0x1 bit can be dropped. For example, flags 0x1 become
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. executeBindings resets the flags to 0, so this returns
     * false right after a bind pass.
     */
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
     * Entry point for setting the variable by id. Only id 21 is accepted; any other id returns
     * false and changes nothing. A value of another type fails at the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of getSeriesItem
        if (21 == variableId) {
            setGetSeriesItem((com.vellera.data.networking.model.response.SeriesItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGetSeriesItem(@Nullable com.vellera.data.networking.model.response.SeriesItems GetSeriesItem) {
        // Moves observable field 0's registration from the previous object to the new one, and
        // null simply drops it. After that the field is stored, bit 0x1 is set under the lock,
        // observers of property 21 are notified, and a rebind is scheduled.
        updateRegistration(0, GetSeriesItem);
        this.mGetSeriesItem = GetSeriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Dispatches change callbacks by local field id, where id 0 is getSeriesItem. Returning true
     * is what leads the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGetSeriesItem((com.vellera.data.networking.model.response.SeriesItems) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetSeriesItem(com.vellera.data.networking.model.response.SeriesItems GetSeriesItem, int fieldId) {
        // Only fieldId 0, meaning a whole-object change, sets bit 0x1. A change reported for any
        // single property id returns false and triggers no rebind.
        switch (fieldId) {
            // 0 means the whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and gets a pass of its own. The model is then read outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellera.data.networking.model.response.SeriesItems getSeriesItem = mGetSeriesItem;
        // Defaults used when getSeriesItem is null: both progress levels become 0 and the
        // percentage text becomes null.
        java.lang.String getSeriesItemCorePercentageValue = null;
        int getSeriesItemCoreProgressValue = 0;
        int getSeriesItemSpecialProgressValue = 0;

        // The mask 0x3 covers both the item bit and the invalidate bit. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the values are computed even with no item set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (getSeriesItem != null) {
                    // read getSeriesItem.coreProgressValue()
                    getSeriesItemCoreProgressValue = getSeriesItem.coreProgressValue();
                    // read getSeriesItem.corePercentageValue()
                    getSeriesItemCorePercentageValue = getSeriesItem.corePercentageValue();
                    // read getSeriesItem.specialProgressValue()
                    getSeriesItemSpecialProgressValue = getSeriesItem.specialProgressValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two progress levels go through static helpers that take the view as their first
            // argument, while the text goes through an instance method; all three are applied in
            // the same pass.
            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleCoreProgressLevel(this.dpPackTier, getSeriesItemCoreProgressValue);
            com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle.setCircleSpecialProgressLevel(this.dpPackTier, getSeriesItemSpecialProgressValue);
            this.dpPackTier.setProgressValueText(getSeriesItemCorePercentageValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
