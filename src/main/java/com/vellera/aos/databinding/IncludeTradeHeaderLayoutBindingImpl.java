/*
 * Fills the trade header from a TradeDialogData: the three titles, the back button icon, the help
 * button's visibility and the header block's visibility all follow the data.
 * setTradeMainDialogData stores the object, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. A later executeBindings snapshots and clears the bits and,
 * if either bit was set, reads the data and pushes every value onto the views. mDirtyFlags is
 * shared between the setters and the binding pass, so after construction every read or write of it
 * happens under a lock on this object. Changes made inside TradeDialogData are not observed; only
 * a new setter call or invalidateAll refreshes the views.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class IncludeTradeHeaderLayoutBindingImpl extends IncludeTradeHeaderLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // cl_center has an id but no binding expression, so it goes in slot 7 of the bindings
        // array, after slots 0 to 6, which hold the views the layout tags for binding.
        sViewsWithIds.put(R.id.cl_center, 7);
    }
    /**
     * The root FrameLayout (slot 0), kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 is the header block whose visibility executeBindings sets from hideHeaderView.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public IncludeTradeHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-slot array with one slot per
        // tagged or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeTradeHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable values are registered. Each slot is
        // cast to the view type the layout declares, so if a layout change alters a view's type,
        // construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the bound views once they have been found; the root instead
        // gets its own tag from setRootTag, so this binding can later be looked up from the view.
        this.ibLoginBack.setTag(null);
        this.ibSearchHelp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        this.tvTitle3.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show the state for null data rather than the
        // layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x2 alone is enough, because
                // executeBindings treats it like a data change under mask 0x3. This also drops the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones value set at construction, means a rebind
            // is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the same id this class passes to notifyPropertyChanged for the data. Any other id
        // returns false, so callers can tell that this layout has no such variable.
        if (49 == variableId) {
            setTradeMainDialogData((com.vellera.aos.presentation.views.trade.TradeDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeMainDialogData(@Nullable com.vellera.aos.presentation.views.trade.TradeDialogData TradeMainDialogData) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 also reads the new value.
        this.mTradeMainDialogData = TradeMainDialogData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 49 changed, then schedules
        // executeBindings; several calls before the pass runs only keep the same bit set.
        notifyPropertyChanged(49);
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
            // Copies and clears the flags in one locked step. A setter call that arrives during
            // the pass sets its bit again and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideHeaderView = null;
        boolean tradeMainDialogDataHideHeaderView = false;
        int androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataHideHeaderViewViewGONEViewVISIBLE = 0;
        boolean tradeMainDialogDataHideHeaderView1 = false;
        com.vellera.aos.presentation.views.trade.TradeDialogData tradeMainDialogData = mTradeMainDialogData;
        java.lang.String tradeMainDialogDataTitle2 = null;
        java.lang.String tradeMainDialogDataTitle3 = null;
        java.lang.String tradeMainDialogDataTitle1 = null;
        java.lang.Boolean tradeMainDialogDataShowBackButton = null;
        boolean tradeMainDialogDataTitle2IsEmpty = false;
        boolean tradeMainDialogDataTitle3IsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowBackButton = false;
        java.lang.Boolean tradeMainDialogDataShowSearchHelp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowSearchHelp = false;
        int tradeMainDialogDataTitle2IsEmptyViewGONEViewVISIBLE = 0;
        int tradeMainDialogDataTitle3IsEmptyViewGONEViewVISIBLE = 0;
        int tradeMainDialogDataTitle1IsEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowBackButtonIbLoginBackAndroidDrawableICBackIbLoginBackAndroidDrawableICCloseBig = null;
        int androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowSearchHelpIbSearchHelpViewVISIBLEViewINVISIBLE = 0;
        boolean tradeMainDialogDataTitle1IsEmpty = false;

        // Mask 0x3 covers a new data object (0x1) and invalidateAll (0x2); flags 2 to 13 are set
        // only later, in this local copy.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every read below stays null, so the pass still runs and resets
                // the views to their empty state.
                if (tradeMainDialogData != null) {
                    // read tradeMainDialogData.hideHeaderView
                    hideHeaderView = tradeMainDialogData.getHideHeaderView();
                    // read tradeMainDialogData.title2
                    tradeMainDialogDataTitle2 = tradeMainDialogData.getTitle2();
                    // read tradeMainDialogData.title3
                    tradeMainDialogDataTitle3 = tradeMainDialogData.getTitle3();
                    // read tradeMainDialogData.title1
                    tradeMainDialogDataTitle1 = tradeMainDialogData.getTitle1();
                    // read tradeMainDialogData.showBackButton
                    tradeMainDialogDataShowBackButton = tradeMainDialogData.getShowBackButton();
                    // read tradeMainDialogData.showSearchHelp
                    tradeMainDialogDataShowSearchHelp = tradeMainDialogData.getShowSearchHelp();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.hideHeaderView)
                tradeMainDialogDataHideHeaderView = androidx.databinding.ViewDataBinding.safeUnbox(hideHeaderView);
                // read TextUtils.isEmpty(tradeMainDialogData.title2)
                tradeMainDialogDataTitle2IsEmpty = android.text.TextUtils.isEmpty(tradeMainDialogDataTitle2);
                // read TextUtils.isEmpty(tradeMainDialogData.title3)
                tradeMainDialogDataTitle3IsEmpty = android.text.TextUtils.isEmpty(tradeMainDialogDataTitle3);
                // read TextUtils.isEmpty(tradeMainDialogData.title1)
                tradeMainDialogDataTitle1IsEmpty = android.text.TextUtils.isEmpty(tradeMainDialogDataTitle1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showBackButton)
                androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowBackButton = androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogDataShowBackButton);
                // read androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showSearchHelp)
                androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowSearchHelp = androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogDataShowSearchHelp);
            // Records which branch each conditional takes, as bit pairs listed in the mapping at
            // the end. For example, an empty title2 sets 0x2000 and a non-empty one sets 0x1000.
            // The view updates below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeMainDialogDataTitle2IsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeMainDialogDataTitle3IsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeMainDialogDataTitle1IsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.hideHeaderView))
                tradeMainDialogDataHideHeaderView1 = !tradeMainDialogDataHideHeaderView;
                // read TextUtils.isEmpty(tradeMainDialogData.title2) ? View.GONE : View.VISIBLE
                tradeMainDialogDataTitle2IsEmptyViewGONEViewVISIBLE = ((tradeMainDialogDataTitle2IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(tradeMainDialogData.title3) ? View.GONE : View.VISIBLE
                tradeMainDialogDataTitle3IsEmptyViewGONEViewVISIBLE = ((tradeMainDialogDataTitle3IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(tradeMainDialogData.title1) ? View.GONE : View.VISIBLE
                tradeMainDialogDataTitle1IsEmptyViewGONEViewVISIBLE = ((tradeMainDialogDataTitle1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showBackButton) ? @drawable/ic_back : @drawable/ic_close_big
                androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowBackButtonIbLoginBackAndroidDrawableICBackIbLoginBackAndroidDrawableICCloseBig = ((androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowBackButton) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ibLoginBack.getContext(), R.drawable.ic_back)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ibLoginBack.getContext(), R.drawable.ic_close_big)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showSearchHelp) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowSearchHelpIbSearchHelpViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowSearchHelp) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                // tradeMainDialogDataHideHeaderView1 is the negation of hideHeaderView, so true
                // here means the header block is shown (0x200).
                if(tradeMainDialogDataHideHeaderView1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowBackButton) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowSearchHelp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.hideHeaderView) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataHideHeaderViewViewGONEViewVISIBLE = ((tradeMainDialogDataHideHeaderView1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case with null data: safeUnbox turns the three null Booleans into false, and
        // TextUtils.isEmpty treats null titles as empty. The back button therefore shows
        // ic_close_big, the help button is INVISIBLE but keeps its space, the header block is
        // VISIBLE and all three titles are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // showBackButton true gives ic_back, while false or null gives ic_close_big; either
            // drawable is loaded through AppCompatResources with the button's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibLoginBack, androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowBackButtonIbLoginBackAndroidDrawableICBackIbLoginBackAndroidDrawableICCloseBig);
            this.ibSearchHelp.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataShowSearchHelpIbSearchHelpViewVISIBLEViewINVISIBLE);
            // The header block is GONE only when hideHeaderView is true; null counts as false.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTradeMainDialogDataHideHeaderViewViewGONEViewVISIBLE);
            // Each title gets its text and then its visibility. A null or empty title is still
            // set, then hidden: for example, title2 = "" leaves tvTitle2 GONE while tvTitle1 and
            // tvTitle3 follow their own values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, tradeMainDialogDataTitle1);
            this.tvTitle1.setVisibility(tradeMainDialogDataTitle1IsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle2, tradeMainDialogDataTitle2);
            this.tvTitle2.setVisibility(tradeMainDialogDataTitle2IsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle3, tradeMainDialogDataTitle3);
            this.tvTitle3.setVisibility(tradeMainDialogDataTitle3IsEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tradeMainDialogData
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(tradeMainDialogData.title1) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(tradeMainDialogData.title1) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showSearchHelp) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showSearchHelp) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showBackButton) ? @drawable/ic_back : @drawable/ic_close_big
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.showBackButton) ? @drawable/ic_back : @drawable/ic_close_big
        flag 8 (0x100L): !(androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.hideHeaderView)) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !(androidx.databinding.ViewDataBinding.safeUnbox(tradeMainDialogData.hideHeaderView)) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): TextUtils.isEmpty(tradeMainDialogData.title3) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(tradeMainDialogData.title3) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): TextUtils.isEmpty(tradeMainDialogData.title2) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(tradeMainDialogData.title2) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
