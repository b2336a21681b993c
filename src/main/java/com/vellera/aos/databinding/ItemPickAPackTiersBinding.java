/*
 * Typed holder for the item_pick_a_pack_tiers layout. It exposes the tier item's button, card,
 * three images, list container, title row and six text views. It also declares five bindable
 * inputs: a position, pack tier data, rarity info, a series item and the current user data. Each
 * input has a getter here that returns the stored field, and an abstract setter, so the subclass
 * decides how a new value is kept and pushed to the views. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_pick_a_pack_tiers,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.CurrentUserResponseData;
import com.vellera.data.networking.model.response.PackTierResponseData;
import com.vellera.data.networking.model.response.RarityInfoResponseData;
import com.vellera.data.networking.model.response.SeriesItems;

public abstract class ItemPickAPackTiersBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPickAPackTierOpenPack;
    @NonNull
    public final CardView cvPickAPackTier;
    @NonNull
    public final ImageView ivPickAPackTierEarned;
    @NonNull
    public final ImageView ivPickAPackTierPic;
    @NonNull
    public final ImageView ivPickAPackTierPicWrapper;
    @NonNull
    public final LinearLayout llItemPickAPackList;
    /**
     * A boxed Integer, so it is null until setPosition runs. Unboxing it without a check would
     * throw NullPointerException.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Like the other bindable fields, this stays null until its setter is called.
     */
    @Bindable
    protected PackTierResponseData mGetPackTierData;
    @Bindable
    protected RarityInfoResponseData mGetRarityInfoData;
    @Bindable
    protected SeriesItems mGetSeriesItem;
    @Bindable
    protected CurrentUserResponseData mGetCurrentUserData;
    @NonNull
    public final TableRow trPickAPackTierTitle;
    @NonNull
    public final TextView tvPickAPackTierBannerView;
    @NonNull
    public final TextView tvPickAPackTierCard;
    @NonNull
    public final TextView tvPickAPackTierCount;
    @NonNull
    public final TextView tvPickAPackTierFreebiesCount;
    @NonNull
    public final TextView tvPickAPackTierOds;
    @NonNull
    public final TextView tvPickAPackTierTitle;

    /**
     * Each argument is stored in the field of the same name. Swapping two views of the same type,
     * such as two of the three ImageViews or two of the six TextViews, would still compile but
     * would expose the wrong view.
     */
    protected ItemPickAPackTiersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPickAPackTierOpenPack, CardView cvPickAPackTier,
            ImageView ivPickAPackTierEarned, ImageView ivPickAPackTierPic,
            ImageView ivPickAPackTierPicWrapper, LinearLayout llItemPickAPackList,
            TableRow trPickAPackTierTitle, TextView tvPickAPackTierBannerView,
            TextView tvPickAPackTierCard, TextView tvPickAPackTierCount,
            TextView tvPickAPackTierFreebiesCount, TextView tvPickAPackTierOds,
            TextView tvPickAPackTierTitle) {
        // _localFieldCount passes straight through to ViewDataBinding, which this class does not
        // use further.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPickAPackTierOpenPack = btnPickAPackTierOpenPack;
        this.cvPickAPackTier = cvPickAPackTier;
        this.ivPickAPackTierEarned = ivPickAPackTierEarned;
        this.ivPickAPackTierPic = ivPickAPackTierPic;
        this.ivPickAPackTierPicWrapper = ivPickAPackTierPicWrapper;
        this.llItemPickAPackList = llItemPickAPackList;
        this.trPickAPackTierTitle = trPickAPackTierTitle;
        this.tvPickAPackTierBannerView = tvPickAPackTierBannerView;
        this.tvPickAPackTierCard = tvPickAPackTierCard;
        this.tvPickAPackTierCount = tvPickAPackTierCount;
        this.tvPickAPackTierFreebiesCount = tvPickAPackTierFreebiesCount;
        this.tvPickAPackTierOds = tvPickAPackTierOds;
        this.tvPickAPackTierTitle = tvPickAPackTierTitle;
    }

    /**
     * With attachToRoot true, the new view is added under root. Otherwise root only provides
     * layout params for the new root view.
     */
    public static ItemPickAPackTiersBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly instead of the default one and is marked deprecated.
     */
    @Deprecated
    public static ItemPickAPackTiersBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ItemPickAPackTiersBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_pick_a_pack_tiers, root, attachToRoot,
                        component);
    }

    /**
     * Inflates without a parent, so the root view gets no parent-derived layout params.
     */
    public static ItemPickAPackTiersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickAPackTiersBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemPickAPackTiersBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_pick_a_pack_tiers, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_pick_a_pack_tiers instead of inflating a new one.
     */
    public static ItemPickAPackTiersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPickAPackTiersBinding bind(View view, Object component) {
        // The component-first argument order selects ViewDataBinding's protected static bind, so
        // this is not a recursive call.
        return (ItemPickAPackTiersBinding) bind(component, view, R.layout.item_pick_a_pack_tiers);
    }

    /**
     * Returns mPosition as the subclass last left it, or null before setPosition.
     */
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The subclass decides how the position is kept and when views refresh, and getPosition reads
     * whatever it leaves in mPosition.
     */
    public abstract void setPosition(Integer position);

    /**
     * Reads the field directly, so any change the subclass makes in setGetPackTierData shows here.
     */
    public PackTierResponseData getGetPackTierData() {
        return mGetPackTierData;
    }

    /**
     * Implementations receive the whole tier object, and null is possible, because nothing here
     * checks it.
     */
    public abstract void setGetPackTierData(PackTierResponseData getPackTierData);

    /**
     * Returns the rarity info last stored by the subclass, or null if none was set.
     */
    public RarityInfoResponseData getGetRarityInfoData() {
        return mGetRarityInfoData;
    }

    public abstract void setGetRarityInfoData(RarityInfoResponseData getRarityInfoData);

    /**
     * Returns the stored series item without copying it, so callers share the same object.
     */
    public SeriesItems getGetSeriesItem() {
        return mGetSeriesItem;
    }

    public abstract void setGetSeriesItem(SeriesItems getSeriesItem);

    /**
     * Returns the current user data as stored, or null before setGetCurrentUserData runs.
     */
    public CurrentUserResponseData getGetCurrentUserData() {
        return mGetCurrentUserData;
    }

    /**
     * The last of the five abstract setters. Each of them leaves storing and refreshing to the
     * subclass.
     */
    public abstract void setGetCurrentUserData(CurrentUserResponseData getCurrentUserData);
}
