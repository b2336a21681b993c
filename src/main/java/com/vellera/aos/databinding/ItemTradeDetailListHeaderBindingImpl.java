/*
 * Keeps a trade-detail list header in step with two bound values: a trade type and a user info
 * entity. Each setter stores its value, sets a dirty bit (0x1 for the type, 0x2 for the user
 * info), notifies listeners and requests a rebind; invalidateAll sets 0x4 instead. executeBindings
 * later takes and clears the bits under the lock and refreshes only the views those bits cover.
 * The user info drives the partner image, title, subtitle, the max-count warning, and the add
 * button's clickability and alpha. The trade type alone decides whether the add button is visible.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.domain.entity.UserInfoEntity;

public class ItemTradeDetailListHeaderBindingImpl extends ItemTradeDetailListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers one view id under slot 6 of the bindings array so mapBindings can place that view
     * there; the constructor hands slot 6 to super as an ImageView, and no expression here writes
     * to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362432, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks the trade type, 0x2 the user info and 0x4 a full rebind; higher bits appear
     * only in the local copy inside executeBindings. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;
    public ItemTradeDetailListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 7 slots, 0 through 6, with the root layout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTradeDetailListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag of each view that a binding expression writes to, plus the root; the
        // slot-6 view, found only by its id, is left alone.
        this.flPartnerCardImage.setTag(null);
        this.ibPartnerAddCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMaxWarning.setTag(null);
        this.tvPartnerSubTitle.setTag(null);
        this.tvPartnerTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already passes both the 0x5 and the 0x6 masks
        // in executeBindings.
        synchronized(this) {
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
        if (51 == variableId) {
            setTradeType((Integer) variable);
        }
        else if (52 == variableId) {
            setTradeUserInfo((UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings unboxes a null type as 0 before comparing it.
     */
    public void setTradeType(@Nullable Integer TradeType) {
        this.mTradeType = TradeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setTradeUserInfo(@Nullable UserInfoEntity TradeUserInfo) {
        this.mTradeUserInfo = TradeUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a setter that runs while views are
        // being updated sets fresh bits for the next pass rather than having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tradeType = mTradeType;
        com.vellera.domain.entity.UserInfoEntity tradeUserInfo = mTradeUserInfo;
        java.lang.String tradeUserInfoTitleDesc = null;
        java.lang.String tradeUserInfoImageUrl = null;
        boolean tradeUserInfoIsReachedMaxCount = false;
        boolean tradeTypeIsModifyAndTra = false;
        boolean tradeUserInfoIsReachedMaxCount1 = false;
        java.lang.String tradeUserInfoSubtitle = null;
        boolean tradeTypeIsCounterAndT = false;
        int tradeTypeGetTradeTypeAnd = 0;
        boolean tradeTypeIsNewAndTrad = false;
        int androidxDatabindingViewDataBindingSafeUnboxTradeType = 0;

        // Runs when the trade type changed or on a full rebind. For example, after only
        // setTradeUserInfo the flags are 0x2, and 0x2 & 0x5 is 0, so this block and the add
        // button's visibility are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // read com.vellera.domain.utility.enum_.TradeTypes.MODIFY.getTradeType()
                tradeTypeGetTradeTypeAnd = (com.vellera.domain.utility.enum_.TradeTypes.MODIFY.getTradeType());
                // read androidx.databinding.ViewDataBinding.safeUnbox(tradeType)
                androidxDatabindingViewDataBindingSafeUnboxTradeType = androidx.databinding.ViewDataBinding.safeUnbox(tradeType);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(tradeType)) == (com.vellera.domain.utility.enum_.TradeTypes.MODIFY.getTradeType())
                tradeTypeIsModifyAndTra = (androidxDatabindingViewDataBindingSafeUnboxTradeType) == (tradeTypeGetTradeTypeAnd);
            // 0x8 means MODIFY did not match; only then is the COUNTER comparison below made.
            if((dirtyFlags & 0x5L) != 0) {
                if(tradeTypeIsModifyAndTra) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int tradeUserInfoIsReachedMaxCountTvPar = 0;
        float tradeUserInfoIsReachedMaxCountIbPa = 0;

        // Runs for a user info change or a full rebind. A null entity leaves the defaults: null
        // image URL and texts, and a max-count flag of false, so the warning is GONE, the button
        // stays clickable and its alpha is 1f. Once the max count is reached, the warning is
        // VISIBLE, the button is not clickable and its alpha is 0.5f.
        if ((dirtyFlags & 0x6L) != 0) {



                if (tradeUserInfo != null) {
                    // read tradeUserInfo.titleDesc
                    tradeUserInfoTitleDesc = tradeUserInfo.getTitleDesc();
                    // read tradeUserInfo.imageUrl
                    tradeUserInfoImageUrl = tradeUserInfo.getImageUrl();
                    // read tradeUserInfo.subtitle
                    tradeUserInfoSubtitle = tradeUserInfo.getSubtitle();
                    // read tradeUserInfo.isReachedMaxCount
                    tradeUserInfoIsReachedMaxCount1 = tradeUserInfo.isReachedMaxCount();
                }


                // read tradeUserInfo.isReachedMaxCount ? View.VISIBLE : View.GONE
                tradeUserInfoIsReachedMaxCountTvPar = ((tradeUserInfoIsReachedMaxCount1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !tradeUserInfo.isReachedMaxCount
                tradeUserInfoIsReachedMaxCount = !tradeUserInfoIsReachedMaxCount1;
            if((dirtyFlags & 0x6L) != 0) {
                if(tradeUserInfoIsReachedMaxCount1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tradeUserInfoIsReachedMaxCount1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read tradeUserInfo.isReachedMaxCount ? 0.5f : 1f
                tradeUserInfoIsReachedMaxCountIbPa = ((tradeUserInfoIsReachedMaxCount1) ? (0.5f) : (1f));
        }

        // Compares against COUNTER only when MODIFY failed, so a MODIFY match skips this and the
        // NEW check.
        if ((dirtyFlags & 0x8L) != 0) {
            // read (androidx.databinding.ViewDataBinding.safeUnbox(tradeType)) == (com.vellera.domain.utility.enum_.TradeTypes.COUNTER.getTradeType())
            tradeTypeIsCounterAndT = (androidxDatabindingViewDataBindingSafeUnboxTradeType) == (com.vellera.domain.utility.enum_.TradeTypes.COUNTER.getTradeType());
        }
        boolean tradeTypeIsModifyAndTra3 = false;

        // Folds MODIFY and COUNTER into one flag; 0x20 records that neither matched and gates the
        // NEW comparison.
        if ((dirtyFlags & 0x5L) != 0) {



                // read tradeType == MODIFY ? true : tradeType == COUNTER
                tradeTypeIsModifyAndTra3 = ((tradeTypeIsModifyAndTra) ? (true) : (tradeTypeIsCounterAndT));
            if((dirtyFlags & 0x5L) != 0) {
                if(tradeTypeIsModifyAndTra3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        boolean tradeTypeIsNewAndTrad1 = false;
        boolean tradeTypeIsNewAndTrad3 = false;

        // Reached only when the type is neither MODIFY nor COUNTER.
        if ((dirtyFlags & 0x20L) != 0) {
            // read (androidx.databinding.ViewDataBinding.safeUnbox(tradeType)) == (com.vellera.domain.utility.enum_.TradeTypes.NEW.getTradeType())
            tradeTypeIsNewAndTrad = (androidxDatabindingViewDataBindingSafeUnboxTradeType) == (com.vellera.domain.utility.enum_.TradeTypes.NEW.getTradeType());
            // read tradeType == NEW
            tradeTypeIsNewAndTrad3 = tradeTypeIsNewAndTrad;
        }
        // The add button is VISIBLE for MODIFY, COUNTER or NEW and INVISIBLE otherwise, so it
        // keeps its place in the layout. A null type unboxes to 0 and shows the button only if one
        // of those types reports 0.
        int tradeTypeIsModifyAndTraIbPartnerAddCardAndroidVisibilityIbPartnerAddCard = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // read tradeType == MODIFY ? true : tradeType == COUNTER ? true : tradeType == NEW
                tradeTypeIsNewAndTrad1 = ((tradeTypeIsModifyAndTra3) ? (true) : (tradeTypeIsNewAndTrad3));
            if((dirtyFlags & 0x5L) != 0) {
                if(tradeTypeIsNewAndTrad1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read tradeType is MODIFY, COUNTER or NEW ? View.VISIBLE : View.INVISIBLE
                tradeTypeIsModifyAndTraIbPartnerAddCardAndroidVisibilityIbPartnerAddCard = ((tradeTypeIsNewAndTrad1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All user-info views are written together whenever bit 0x2 or 0x4 is set, even if
            // only one of their source values differs.
            com.vellera.aos.utilities.CustomDataBindAdapters.loadImage(this.flPartnerCardImage, tradeUserInfoImageUrl);
            this.ibPartnerAddCard.setClickable(tradeUserInfoIsReachedMaxCount);
            this.tvMaxWarning.setVisibility(tradeUserInfoIsReachedMaxCountTvPar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerSubTitle, tradeUserInfoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerTitle, tradeUserInfoTitleDesc);
            // setAlpha is applied only when the build SDK level is at least 11.
            if(getBuildSdkInt() >= 11) {

                    this.ibPartnerAddCard.setAlpha(tradeUserInfoIsReachedMaxCountIbPa);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses only the trade-type bits, so setting the user info alone never changes this
            // visibility.
            this.ibPartnerAddCard.setVisibility(tradeTypeIsModifyAndTraIbPartnerAddCardAndroidVisibilityIbPartnerAddCard);
        }
    }
}
