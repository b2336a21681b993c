/*
 * Binds one pick-a-pack tier row from three values: the pack tier, the current user and a series
 * item. Together they drive the title, the banner, the price row, the card and freebie counts, the
 * series image and the open-pack button. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, reads
 * only the values whose bits are set and writes only the views those values feed. Nested objects
 * (the item's sett_assets and its medium image, and the tier's banner) are registered again on
 * each pass, so a change inside them marks its own bit without the parent being set again. The
 * position and rarity-info values are stored but not read when binding.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

/**
 * Local field slots 0 to 6 given to the base class match the updateRegistration indices and the
 * cases in onFieldChange.
 */
public class ItemPickAPackTiersBindingImpl extends ItemPickAPackTiersBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to their slots. Slots 10 to 14
        // come after the bound views, which fill slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tr_pick_a_pack_tier_title, 10);
        sViewsWithIds.put(R.id.cv_pick_a_pack_tier, 11);
        sViewsWithIds.put(R.id.iv_pick_a_pack_tier_pic_wrapper, 12);
        sViewsWithIds.put(R.id.tv_pick_a_pack_tier_ods, 13);
        sViewsWithIds.put(R.id.iv_pick_a_pack_tier_earned, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TableRow mboundView8;

    public ItemPickAPackTiersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array, one slot for each
        // view that is bound or has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPickAPackTiersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields. Each cast must match that slot's view
        // type in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag by which mapBindings found each bound view, now that the view is held in
        // a field.
        this.btnPickAPackTierOpenPack.setTag(null);
        this.ivPickAPackTierPic.setTag(null);
        this.llItemPickAPackList.setTag(null);
        // Bound views without an id are kept in private fields. Slot 3 gets its background from
        // the tier's name tint, and slot 8 gets the price-row visibility.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPickAPackTierBannerView.setTag(null);
        this.tvPickAPackTierCard.setTag(null);
        this.tvPickAPackTierCount.setTag(null);
        this.tvPickAPackTierFreebiesCount.setTag(null);
        this.tvPickAPackTierTitle.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Queues the first full bind; the all-ones value from the field initializer is replaced
        // here by the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8, and it is part of every mask tested in executeBindings (0x131,
                // 0x14a, 0x108, 0x10a, 0x148), so the next pass rebinds every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; any set bit counts as pending.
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
        // Variable ids not listed here return false, so the caller learns this layout lacks that
        // variable. A value of the wrong type makes the cast throw ClassCastException.
        if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setGetSeriesItem((com.vellera.data.networking.model.response.SeriesItems) variable);
        }
        else if (12 == variableId) {
            setGetCurrentUserData((com.vellera.data.networking.model.response.CurrentUserResponseData) variable);
        }
        else if (19 == variableId) {
            setGetRarityInfoData((com.vellera.data.networking.model.response.RarityInfoResponseData) variable);
        }
        else if (16 == variableId) {
            setGetPackTierData((com.vellera.data.networking.model.response.PackTierResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings does not
        // read it.
        this.mPosition = Position;
    }
    @Override
    public void setGetSeriesItem(@Nullable com.vellera.data.networking.model.response.SeriesItems GetSeriesItem) {
        // Moves the slot-0 listener to the new item, or drops it for null, before storing the
        // item. Notifications from the old item then stop marking bit 0x1.
        updateRegistration(0, GetSeriesItem);
        this.mGetSeriesItem = GetSeriesItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 21 changed; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setGetCurrentUserData(@Nullable com.vellera.data.networking.model.response.CurrentUserResponseData GetCurrentUserData) {
        // Bit 0x2 feeds only the button branch (mask 0x10a), because the button's tint, text and
        // enabled state take the user as an argument.
        updateRegistration(1, GetCurrentUserData);
        this.mGetCurrentUserData = GetCurrentUserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setGetRarityInfoData(@Nullable com.vellera.data.networking.model.response.RarityInfoResponseData GetRarityInfoData) {
        // No listener is registered here, and no mask in executeBindings includes bit 0x4.
        this.mGetRarityInfoData = GetRarityInfoData;
    }
    @Override
    public void setGetPackTierData(@Nullable com.vellera.data.networking.model.response.PackTierResponseData GetPackTierData) {
        // Bit 0x8 is in masks 0x108, 0x10a and 0x148, so a new tier rebinds the text and tint
        // views, the button and the banner.
        updateRegistration(3, GetPackTierData);
        this.mGetPackTierData = GetPackTierData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, and slot n sets bit 1 << n.
        // For example, slot 6 (the banner) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeGetSeriesItem((com.vellera.data.networking.model.response.SeriesItems) object, fieldId);
            case 1 :
                return onChangeGetCurrentUserData((com.vellera.data.networking.model.response.CurrentUserResponseData) object, fieldId);
            case 2 :
                return onChangeGetRarityInfoData((com.vellera.data.networking.model.response.RarityInfoResponseData) object, fieldId);
            case 3 :
                return onChangeGetPackTierData((com.vellera.data.networking.model.response.PackTierResponseData) object, fieldId);
            case 4 :
                return onChangeGetSeriesItemSettAssets((com.vellera.data.networking.model.response.SettAsset) object, fieldId);
            case 5 :
                return onChangeGetSeriesItemSettAssetsMedium((com.vellera.data.networking.model.response.ImgUrl) object, fieldId);
            case 6 :
                return onChangeGetPackTierDataBanner((com.vellera.data.networking.model.response.PackTierResponseData.Banner) object, fieldId);
        }
        // Returning false means this notification requests no rebind.
        return false;
    }
    private boolean onChangeGetSeriesItem(com.vellera.data.networking.model.response.SeriesItems GetSeriesItem, int fieldId) {
        // Field id 0 is the whole-object notification. A change to a single named property returns
        // false and leaves the flags as they are, so only a full change notice on these objects
        // refreshes the views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetCurrentUserData(com.vellera.data.networking.model.response.CurrentUserResponseData GetCurrentUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetRarityInfoData(com.vellera.data.networking.model.response.RarityInfoResponseData GetRarityInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetPackTierData(com.vellera.data.networking.model.response.PackTierResponseData GetPackTierData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetSeriesItemSettAssets(com.vellera.data.networking.model.response.SettAsset GetSeriesItemSettAssets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetSeriesItemSettAssetsMedium(com.vellera.data.networking.model.response.ImgUrl GetSeriesItemSettAssetsMedium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetPackTierDataBanner(com.vellera.data.networking.model.response.PackTierResponseData.Banner GetPackTierDataBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. Bits set by setters or callbacks while this
        // pass runs stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, and any value whose chain holds a null is bound with
        // these defaults. For example, a null tier leaves the title text null and the visibility
        // at 0, which is VISIBLE.
        java.lang.String getSeriesItemSettAssetsMediumUrl = null;
        // Variables are copied into locals once, so every read in this pass sees the same objects
        // even if a setter runs meanwhile.
        com.vellera.data.networking.model.response.SeriesItems getSeriesItem = mGetSeriesItem;
        com.vellera.data.networking.model.response.CurrentUserResponseData getCurrentUserData = mGetCurrentUserData;
        com.vellera.data.networking.model.response.PackTierResponseData getPackTierData = mGetPackTierData;
        java.lang.Boolean getPackTierDataBannerActive = null;
        int getPackTierDataBannerBackgroundTintColor = 0;
        int getPackTierDataPriceSectionVisibility = 0;
        java.lang.String getPackTierDataPriceValue = null;
        int getPackTierDataNameTint1 = 0;
        int getPackTierDataNameTint = 0;
        int getPackTierDataFreebiesTextVisibility = 0;
        java.lang.String getPackTierDataCardsCount = null;
        java.lang.String getPackTierDataName = null;
        int getPackTierDataBannerTextTint = 0;
        java.lang.String getPackTierDataFreebieCountText = null;
        java.lang.String getPackTierDataBannerCopy = null;
        com.vellera.data.networking.model.response.PackTierResponseData.Banner getPackTierDataBanner = null;
        com.vellera.data.networking.model.response.ImgUrl getSeriesItemSettAssetsMedium = null;
        com.vellera.data.networking.model.response.SettAsset getSeriesItemSettAssets = null;
        java.lang.String getPackTierDataButtonText = null;
        boolean getPackTierDataButtonEnabled = false;
        int getPackTierDataButtonBackgroundTint = 0;
        boolean getPackTierDataBannerActiveSafeUnbox = false;
        int getPackTierDataBannerActiveInt0ViewINVISIBLE = 0;

        // 0x131 covers invalidate-all, the series item, its sett_assets and their medium image, so
        // the URL is read again if any link of that chain changed.
        if ((dirtyFlags & 0x131L) != 0) {

                if (getSeriesItem != null) {
                    // read getSeriesItem.sett_assets
                    getSeriesItemSettAssets = getSeriesItem.getSett_assets();
                }
                // Registered even when null, which drops the listener on an earlier SettAsset;
                // slot 4 then marks 0x10 when the current one changes.
                updateRegistration(4, getSeriesItemSettAssets);

                if (getSeriesItemSettAssets != null) {
                    // read getSeriesItem.sett_assets.medium
                    getSeriesItemSettAssetsMedium = getSeriesItemSettAssets.getMedium();
                }
                updateRegistration(5, getSeriesItemSettAssetsMedium);

                if (getSeriesItemSettAssetsMedium != null) {
                    // read getSeriesItem.sett_assets.medium.url
                    getSeriesItemSettAssetsMediumUrl = getSeriesItemSettAssetsMedium.getUrl();
                }
        }
        // 0x14a joins the three tier-based masks below. Example: if only the user changed,
        // dirtyFlags is 0x2. Then 0x2 & 0x14a and 0x2 & 0x10a are nonzero, while 0x2 & 0x108 and
        // 0x2 & 0x148 are 0, so only the button values are read.
        if ((dirtyFlags & 0x14aL) != 0) {

                if ((dirtyFlags & 0x108L) != 0) {

                        if (getPackTierData != null) {
                            getPackTierDataBannerBackgroundTintColor = getPackTierData.getBannerBackgroundTintColor();
                            getPackTierDataPriceSectionVisibility = getPackTierData.priceSectionVisibility();
                            getPackTierDataPriceValue = getPackTierData.priceValue();
                            getPackTierDataNameTint1 = getPackTierData.getNameTintColor();
                            // The same tint is read twice: once for the slot-3 background and once
                            // for the title text colour.
                            getPackTierDataNameTint = getPackTierData.getNameTintColor();
                            getPackTierDataFreebiesTextVisibility = getPackTierData.freebiesTextVisibility();
                            getPackTierDataCardsCount = getPackTierData.getCardsCount();
                            getPackTierDataName = getPackTierData.getName();
                            getPackTierDataBannerTextTint = getPackTierData.getBannerTextTintColor();
                            getPackTierDataFreebieCountText = getPackTierData.freebieCountText();
                        }
                }
                // Mask 0x10a means the tier, the user or everything changed.
                if ((dirtyFlags & 0x10aL) != 0) {

                        if (getPackTierData != null) {
                            // button state depends on the current user
                            getPackTierDataButtonBackgroundTint = getPackTierData.getButtonBackgroundTint(getCurrentUserData);
                            getPackTierDataButtonText = getPackTierData.getButtonText(getCurrentUserData);
                            getPackTierDataButtonEnabled = getPackTierData.getButtonEnabled(getCurrentUserData);
                        }
                }
                // 0x148 adds the banner bit 0x40, so a change inside the banner refreshes its copy
                // and visibility even when the tier itself is unchanged.
                if ((dirtyFlags & 0x148L) != 0) {

                        if (getPackTierData != null) {
                            // read getPackTierData.banner
                            getPackTierDataBanner = getPackTierData.getBanner();
                        }
                        // The banner registration follows the tier, so a new tier moves the slot-6
                        // listener onto its own banner.
                        updateRegistration(6, getPackTierDataBanner);

                        if (getPackTierDataBanner != null) {
                            // read getPackTierData.banner.copy
                            getPackTierDataBannerCopy = getPackTierDataBanner.getCopy();
                            // read getPackTierData.banner.active
                            getPackTierDataBannerActive = getPackTierDataBanner.getActive();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing banner or a null
                        // active flag makes the banner text INVISIBLE.
                        getPackTierDataBannerActiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(getPackTierDataBannerActive);
                    if((dirtyFlags & 0x148L) != 0) {
                        if(getPackTierDataBannerActiveSafeUnbox) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read getPackTierData.banner.active ? 0 : View.INVISIBLE
                        getPackTierDataBannerActiveInt0ViewINVISIBLE = ((getPackTierDataBannerActiveSafeUnbox) ? (0) : (View.INVISIBLE));
                }
        }

        // Each group of views is written under the same mask as its read step, and each of those
        // masks lies within the one its values were read under. A view is therefore only written
        // after its values were read in this pass.
        if ((dirtyFlags & 0x10aL) != 0) {
            // setBackgroundTintList exists only from API 21; on older devices the tint is skipped,
            // while the enabled state and text are still set.
            if (getBuildSdkInt() >= 21) {

                    this.btnPickAPackTierOpenPack.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(getPackTierDataButtonBackgroundTint));
            }

            this.btnPickAPackTierOpenPack.setEnabled(getPackTierDataButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPickAPackTierOpenPack, getPackTierDataButtonText);
        }
        if ((dirtyFlags & 0x131L) != 0) {

            // A null URL is passed whenever any link from series item to sett_assets to medium is
            // null.
            com.vellera.aos.utilities.CustomDataBindAdapters.loadImage(this.ivPickAPackTierPic, getSeriesItemSettAssetsMediumUrl);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The Converters call wraps the colour int in a ColorDrawable for the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(getPackTierDataNameTint));
            // With a null tier this visibility stays 0, which is VISIBLE.
            this.mboundView8.setVisibility(getPackTierDataPriceSectionVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPickAPackTierBannerView, androidx.databinding.adapters.Converters.convertColorToDrawable(getPackTierDataBannerBackgroundTintColor));

            this.tvPickAPackTierBannerView.setTextColor(getPackTierDataBannerTextTint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickAPackTierCard, getPackTierDataCardsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickAPackTierCount, getPackTierDataPriceValue);

            this.tvPickAPackTierFreebiesCount.setVisibility(getPackTierDataFreebiesTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickAPackTierFreebiesCount, getPackTierDataFreebieCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickAPackTierTitle, getPackTierDataName);

            this.tvPickAPackTierTitle.setTextColor(getPackTierDataNameTint1);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The banner's text and visibility are written under 0x148, while its colours come
            // from the tier under 0x108. A banner-only change (0x40) therefore leaves the colours
            // as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickAPackTierBannerView, getPackTierDataBannerCopy);

            // INVISIBLE keeps the banner's space in the layout, so the views around it do not
            // shift when it hides.
            this.tvPickAPackTierBannerView.setVisibility(getPackTierDataBannerActiveInt0ViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getSeriesItem
        flag 1 (0x2L): getCurrentUserData
        flag 2 (0x4L): getRarityInfoData
        flag 3 (0x8L): getPackTierData
        flag 4 (0x10L): getSeriesItem.sett_assets
        flag 5 (0x20L): getSeriesItem.sett_assets.medium
        flag 6 (0x40L): getPackTierData.banner
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): getPackTierData.banner.active ? 0 : View.INVISIBLE
        flag 10 (0x400L): getPackTierData.banner.active ? 0 : View.INVISIBLE
    flag mapping end*/
}
