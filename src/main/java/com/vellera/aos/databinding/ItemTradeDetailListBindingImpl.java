/*
 * Fills the base-class view fields from the inflated tree, tracks which bound variables changed in
 * a bit mask, and recomputes on the next binding pass only the view properties that depend on
 * those changes. Each setter stores its value, sets one bit under the object lock (0x1 trade type,
 * 0x2 print entity, 0x4 search flag) and requests a rebind. invalidateAll sets 0x8, which every
 * check mask in executeBindings includes, so a full pass refreshes everything. executeBindings
 * snapshots and clears the mask, then derives button visibilities, texts, colours and the image
 * URL from the print entity and trade type. Finally it writes those values to the views.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellera.aos.R;
import com.vellera.aos.utilities.CustomDataBindAdapters;
import com.vellera.domain.utility.enum_.TradeTypes;
import com.vellera.domain.entity.PrintEntity;

public class ItemTradeDetailListBindingImpl extends ItemTradeDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hr_partner_main, 11);
        sViewsWithIds.put(R.id.cv_partner_card_video, 12);
        sViewsWithIds.put(R.id.vv_partner_card_video, 13);
        sViewsWithIds.put(R.id.tl_partner_detail, 14);
        sViewsWithIds.put(R.id.tr_partner_card_name, 15);
        sViewsWithIds.put(R.id.tv_partner_card_name_lbl, 16);
        sViewsWithIds.put(R.id.tr_partner_series_name, 17);
        sViewsWithIds.put(R.id.tv_partner_series_name_lbl, 18);
        sViewsWithIds.put(R.id.tr_partner_rarity_name, 19);
        sViewsWithIds.put(R.id.tv_partner_rarity_name_lbl, 20);
        sViewsWithIds.put(R.id.tv_partner_rarity_name, 21);
        sViewsWithIds.put(R.id.tr_partner_card_number, 22);
        sViewsWithIds.put(R.id.tv_partner_card_number_lbl, 23);
        sViewsWithIds.put(R.id.tr_partner_own_count_primary, 24);
        sViewsWithIds.put(R.id.tv_partner_own_count_lbl__primary, 25);
        sViewsWithIds.put(R.id.tr_partner_own_count_secondary, 26);
        sViewsWithIds.put(R.id.tv_partner_own_count_lbl_secondary, 27);
    }
    /**
     * The root layout and the image view in slot 2 get no public field, so they are kept here.
     * mboundView2's visibility follows isLimitedSetts.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ItemTradeDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 28 view slots from the root first, then hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemTradeDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the slot given by a view's tag or by the id table above. A
        // local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[12]
            , (FrameLayout) bindings[11]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[10]
            , (ShapeableImageView) bindings[1]
            , (TableLayout) bindings[14]
            , (TableRow) bindings[15]
            , (TableRow) bindings[22]
            , (TableRow) bindings[24]
            , (TableRow) bindings[26]
            , (TableRow) bindings[19]
            , (TableRow) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[5]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (VideoView) bindings[13]
            );
        // Tags on the bound views only serve to locate them during mapBindings, so they are
        // cleared once the views are held in fields.
        this.ibPartnerLastCard.setTag(null);
        this.ibPartnerNewCard.setTag(null);
        this.ibPartnerRemoveCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sivPartnerCardImage.setTag(null);
        this.tvPartnerCardName.setTag(null);
        this.tvPartnerCardNumberName.setTag(null);
        this.tvPartnerOwnCountPrimary.setTag(null);
        this.tvPartnerOwnCountSecondary.setTag(null);
        this.tvPartnerSeriesName.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // can find it.
        setRootTag(root);
        // Forces the first pass to write every view. Until the setters run, it uses defaults
        // derived from null values, such as INVISIBLE buttons and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x8 alone is part of every check
                // mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has not yet been applied. Only executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // Matches ids against the same ids each setter passes to notifyPropertyChanged. An unknown
        // id returns false so the caller knows the value was not consumed, and a value of the
        // wrong type throws ClassCastException in the cast.
        if (51 == variableId) {
            setTradeType((Integer) variable);
        }
        else if (50 == variableId) {
            setTradePrintDetail((PrintEntity) variable);
        }
        else if (36 == variableId) {
            setSearchForUserOne((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradeType(@Nullable Integer TradeType) {
        // The field is written before the bit is set. The later pass reads the field, so the bit
        // only marks that work is due.
        this.mTradeType = TradeType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setTradePrintDetail(@Nullable PrintEntity TradePrintDetail) {
        this.mTradePrintDetail = TradePrintDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setSearchForUserOne(@Nullable Boolean SearchForUserOne) {
        this.mSearchForUserOne = SearchForUserOne;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter running during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local keeps the whole pass on one consistent set of
        // values.
        Integer tradeType = mTradeType;
        PrintEntity tradePrintDetail = mTradePrintDetail;
        Boolean searchForUserOne = mSearchForUserOne;
        int safeUnboxTradeType = 0;
        boolean tradeTypeIsModify = false;
        boolean tradeTypeIsCounter = false;
        boolean tradeTypeIsModifyOrCounter = false;
        boolean tradeTypeIsNew = false;
        boolean tradeTypeIsModifyOrCounterOrNew = false;
        String tradePrintDetailOwnCountText = null;
        String tradePrintDetailPartnerOwnCountText = null;
        String tradePrintDetailPartnerOwnCountTextColor = null;
        String tradePrintDetailCardInfo = null;
        String tradePrintDetailSubtitle = null;
        String tradePrintDetailImageUrl = null;
        String tradePrintDetailTitle = null;
        String tradePrintDetailOwnCountTextColor = null;
        Boolean tradePrintDetailIsLimitedSetts = null;
        Boolean tradePrintDetailIsNewPrint = null;
        boolean safeUnboxTradePrintDetailIsLastPrint = false;
        boolean notSearchForUserOne = false;
        boolean showLastCard = false;
        int mboundView2Visibility = 0;
        int ibPartnerNewCardVisibility = 0;
        int ibPartnerLastCardVisibility = 0;
        int ibPartnerRemoveCardVisibility = 0;

        // Runs when the trade type changed or on a full pass. Bits 0x10 and 0x20 exist only in
        // this local mask and record which branch was taken, so later blocks compute only what
        // they need. For example, a MODIFY type sets 0x20, so the COUNTER comparison below is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read TradeTypes.MODIFY.getTradeType()
                int modifyTradeType = TradeTypes.MODIFY.getTradeType();
                // read safeUnbox(tradeType)
                safeUnboxTradeType = ViewDataBinding.safeUnbox(tradeType);
                // safeUnbox turns a null trade type into 0, and that 0 is what gets compared with
                // the enum values.
                tradeTypeIsModify = safeUnboxTradeType == modifyTradeType;
                if(tradeTypeIsModify) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // Mask 0xe covers the print entity, the search flag and a full pass. The inner 0xa check
        // narrows it to the print entity or a full pass, since texts, image and colours do not
        // depend on the search flag.
        if ((dirtyFlags & 0xeL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    // With a null entity every value here stays null, so the texts are cleared and
                    // both flags unbox to false.
                    if (tradePrintDetail != null) {
                        tradePrintDetailIsLimitedSetts = tradePrintDetail.isLimitedSetts();
                        tradePrintDetailOwnCountText = tradePrintDetail.getOwnCountText();
                        tradePrintDetailPartnerOwnCountText = tradePrintDetail.getPartnerOwnCountText();
                        tradePrintDetailIsNewPrint = tradePrintDetail.isNewPrint();
                        tradePrintDetailPartnerOwnCountTextColor = tradePrintDetail.getPartnerOwnCountTextColor();
                        tradePrintDetailCardInfo = tradePrintDetail.getCardInfo();
                        tradePrintDetailSubtitle = tradePrintDetail.getSubtitle();
                        tradePrintDetailImageUrl = tradePrintDetail.getImageUrl();
                        tradePrintDetailTitle = tradePrintDetail.getTitle();
                        tradePrintDetailOwnCountTextColor = tradePrintDetail.getOwnCountTextColor();
                    }

                    // Null Booleans unbox to false. A missing entity or flag therefore leaves both
                    // views INVISIBLE, which keeps their layout space, unlike GONE.
                    boolean safeUnboxTradePrintDetailIsLimitedSetts = ViewDataBinding.safeUnbox(tradePrintDetailIsLimitedSetts);
                    boolean safeUnboxTradePrintDetailIsNewPrint = ViewDataBinding.safeUnbox(tradePrintDetailIsNewPrint);
                    if(safeUnboxTradePrintDetailIsLimitedSetts) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if(safeUnboxTradePrintDetailIsNewPrint) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }

                    mboundView2Visibility = ((safeUnboxTradePrintDetailIsLimitedSetts) ? (View.VISIBLE) : (View.INVISIBLE));
                    ibPartnerNewCardVisibility = ((safeUnboxTradePrintDetailIsNewPrint) ? (View.VISIBLE) : (View.INVISIBLE));
                }

                // read safeUnbox(tradePrintDetail != null ? tradePrintDetail.isLastPrint() : null)
                safeUnboxTradePrintDetailIsLastPrint = ViewDataBinding.safeUnbox(tradePrintDetail != null ? tradePrintDetail.isLastPrint() : null);
                if(safeUnboxTradePrintDetailIsLastPrint) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }

        // The search flag is read only when the entity is the last print (0x8000), since
        // showLastCard ignores it otherwise.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read !safeUnbox(searchForUserOne)
                notSearchForUserOne = !ViewDataBinding.safeUnbox(searchForUserOne);
        }

        if ((dirtyFlags & 0x10L) != 0) {
                // Reached only when the type is not MODIFY (local bit 0x10).
                tradeTypeIsCounter = safeUnboxTradeType == TradeTypes.COUNTER.getTradeType();
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // If the type is MODIFY, the COUNTER result is never consulted. Local bit 0x100
                // means neither matched and gates the NEW comparison below.
                tradeTypeIsModifyOrCounter = ((tradeTypeIsModify) ? (true) : (tradeTypeIsCounter));
                if(tradeTypeIsModifyOrCounter) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                // the last card button is only shown for the last print when not searching for user one
                showLastCard = ((safeUnboxTradePrintDetailIsLastPrint) ? (notSearchForUserOne) : (false));
                if(showLastCard) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                ibPartnerLastCardVisibility = ((showLastCard) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x100L) != 0) {
                tradeTypeIsNew = safeUnboxTradeType == TradeTypes.NEW.getTradeType();
        }

        if ((dirtyFlags & 0x9L) != 0) {
                tradeTypeIsModifyOrCounterOrNew = ((tradeTypeIsModifyOrCounter) ? (true) : (tradeTypeIsNew));
                if(tradeTypeIsModifyOrCounterOrNew) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // The remove button is visible when the type equals NEW, MODIFY or COUNTER. Any
                // other value hides it, including null, which is compared as 0.
                ibPartnerRemoveCardVisibility = ((tradeTypeIsModifyOrCounterOrNew) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Views are written only after every value is computed. Each write group uses the same
        // mask as its computation, so a view is touched only when its inputs could have changed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ibPartnerLastCard.setVisibility(ibPartnerLastCardVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ibPartnerNewCard.setVisibility(ibPartnerNewCardVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            // These adapters receive null strings when the entity is null or lacks a value.
            CustomDataBindAdapters.loadImage(this.sivPartnerCardImage, tradePrintDetailImageUrl);
            TextViewBindingAdapter.setText(this.tvPartnerCardName, tradePrintDetailTitle);
            TextViewBindingAdapter.setText(this.tvPartnerCardNumberName, tradePrintDetailCardInfo);
            TextViewBindingAdapter.setText(this.tvPartnerOwnCountPrimary, tradePrintDetailOwnCountText);
            CustomDataBindAdapters.customTextStringColor(this.tvPartnerOwnCountPrimary, tradePrintDetailOwnCountTextColor);
            TextViewBindingAdapter.setText(this.tvPartnerOwnCountSecondary, tradePrintDetailPartnerOwnCountText);
            CustomDataBindAdapters.customTextStringColor(this.tvPartnerOwnCountSecondary, tradePrintDetailPartnerOwnCountTextColor);
            TextViewBindingAdapter.setText(this.tvPartnerSeriesName, tradePrintDetailSubtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ibPartnerRemoveCard.setVisibility(ibPartnerRemoveCardVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
