/*
 * Declares typed handles to the series detail screen, three bindable variables, and the static
 * factories for its layout. The views fall into groups: action buttons; difficulty, edition and
 * date texts; and eight rarity tiers, each with a LinearLayout row, an ImageView and a count
 * TextView. A subclass passes every view through the single protected constructor in parameter
 * order and implements the three setters. The getters here read back the protected fields those
 * setters fill. The inflate and bind overloads all resolve to fragment_detail and differ only in
 * parent, attach flag and component.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragmentVM;
import com.vellera.data.networking.model.response.LeaderBoardResponseData;
import com.vellera.data.networking.model.response.SeriesItems;

public abstract class FragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCreator;
    @NonNull
    public final android.widget.Button btnDiscard;
    @NonNull
    public final android.widget.Button btnTrade;
    @NonNull
    public final android.widget.Button btnViewLeaderBoardMain;
    @NonNull
    public final android.widget.Button btnYourMilestone;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * The included preview is a plain View, so its inner views are found by id rather than through
     * a nested binding.
     */
    @NonNull
    public final View includeDetailFragmentPreviewLeaderBoard;
    @NonNull
    public final android.widget.ImageView ivCreatorPic;
    @NonNull
    public final android.widget.ImageView ivDifficulty;
    @NonNull
    public final android.widget.ImageView ivEditionType;
    /**
     * Rarity tiers use parallel names across the ll, iv and tv...Count fields, eight of each:
     * Chase, Common, ExtraRare, Legendary, Rare, Uncommon, Variant and VeryRare. Adding a tier
     * needs a field in each group plus a constructor parameter.
     */
    @NonNull
    public final android.widget.ImageView ivRarityChase;
    @NonNull
    public final android.widget.ImageView ivRarityCommon;
    @NonNull
    public final android.widget.ImageView ivRarityExtraRare;
    @NonNull
    public final android.widget.ImageView ivRarityLegendary;
    @NonNull
    public final android.widget.ImageView ivRarityRare;
    @NonNull
    public final android.widget.ImageView ivRarityUncommon;
    @NonNull
    public final android.widget.ImageView ivRarityVariant;
    @NonNull
    public final android.widget.ImageView ivRarityVeryRare;
    @NonNull
    public final android.widget.TextView lblRarityTitle;
    @NonNull
    public final android.widget.LinearLayout llLeaderBoardSection;
    @NonNull
    public final android.widget.LinearLayout llRarityChase;
    @NonNull
    public final android.widget.LinearLayout llRarityCommon;
    @NonNull
    public final android.widget.LinearLayout llRarityExtraRare;
    @NonNull
    public final android.widget.LinearLayout llRarityLegendary;
    @NonNull
    public final android.widget.LinearLayout llRarityRare;
    @NonNull
    public final android.widget.LinearLayout llRarityUncommon;
    @NonNull
    public final android.widget.LinearLayout llRarityVariant;
    @NonNull
    public final android.widget.LinearLayout llRarityVeryRare;
    @NonNull
    public final android.widget.LinearLayout llSeriesDetailOptions;
    @NonNull
    public final android.widget.TextView tvRarityChaseCount;
    @NonNull
    public final android.widget.TextView tvRarityCommonCount;
    @NonNull
    public final android.widget.TextView tvRarityExtraRareCount;
    @NonNull
    public final android.widget.TextView tvRarityLegendaryCount;
    @NonNull
    public final android.widget.TextView tvRarityRareCount;
    @NonNull
    public final android.widget.TextView tvRarityUncommonCount;
    @NonNull
    public final android.widget.TextView tvRarityVariantCount;
    @NonNull
    public final android.widget.TextView tvRarityVeryRareCount;
    @NonNull
    public final android.widget.TextView tvSeriesDetailLargeTxt;
    @NonNull
    public final android.widget.TextView txtDifficulty;
    @NonNull
    public final android.widget.TextView txtEdition;
    @NonNull
    public final android.widget.TextView txtOutOfPrintOn;
    @NonNull
    public final android.widget.TextView txtReleaseDate;
    /**
     * The three bindable fields start null and change only through the abstract setters; each
     * subclass decides whether setting one triggers a rebind.
     */
    @Bindable
    protected DetailFragmentVM mDetailFragmentVm;
    /**
     * The get prefix is part of the variable name itself, which is why the accessors read
     * getGetSeriesItem and setGetSeriesItem.
     */
    @Bindable
    protected SeriesItems mGetSeriesItem;
    @Bindable
    protected LeaderBoardResponseData mGetLeaderBoardResult;

    /**
     * Takes 42 views after the three base arguments. They are positional and many share a type, so
     * a subclass that swaps two ImageViews or TextViews still compiles but wires the wrong view.
     */
    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCreator, android.widget.Button btnDiscard, android.widget.Button btnTrade, android.widget.Button btnViewLeaderBoardMain, android.widget.Button btnYourMilestone, android.widget.ImageView imageView, View includeDetailFragmentPreviewLeaderBoard, android.widget.ImageView ivCreatorPic, android.widget.ImageView ivDifficulty, android.widget.ImageView ivEditionType, android.widget.ImageView ivRarityChase, android.widget.ImageView ivRarityCommon, android.widget.ImageView ivRarityExtraRare, android.widget.ImageView ivRarityLegendary, android.widget.ImageView ivRarityRare, android.widget.ImageView ivRarityUncommon, android.widget.ImageView ivRarityVariant, android.widget.ImageView ivRarityVeryRare, android.widget.TextView lblRarityTitle, android.widget.LinearLayout llLeaderBoardSection, android.widget.LinearLayout llRarityChase, android.widget.LinearLayout llRarityCommon, android.widget.LinearLayout llRarityExtraRare, android.widget.LinearLayout llRarityLegendary, android.widget.LinearLayout llRarityRare, android.widget.LinearLayout llRarityUncommon, android.widget.LinearLayout llRarityVariant, android.widget.LinearLayout llRarityVeryRare, android.widget.LinearLayout llSeriesDetailOptions, android.widget.TextView tvRarityChaseCount, android.widget.TextView tvRarityCommonCount, android.widget.TextView tvRarityExtraRareCount, android.widget.TextView tvRarityLegendaryCount, android.widget.TextView tvRarityRareCount, android.widget.TextView tvRarityUncommonCount, android.widget.TextView tvRarityVariantCount, android.widget.TextView tvRarityVeryRareCount, android.widget.TextView tvSeriesDetailLargeTxt, android.widget.TextView txtDifficulty, android.widget.TextView txtEdition, android.widget.TextView txtOutOfPrintOn, android.widget.TextView txtReleaseDate) {
        // Base setup runs first, allocating change-tracking slots for _localFieldCount observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored in a final field in parameter order. The NonNull annotations are not
        // enforced at runtime, so a null argument is stored as is.
        this.btnCreator = btnCreator;
        this.btnDiscard = btnDiscard;
        this.btnTrade = btnTrade;
        this.btnViewLeaderBoardMain = btnViewLeaderBoardMain;
        this.btnYourMilestone = btnYourMilestone;
        this.imageView = imageView;
        this.includeDetailFragmentPreviewLeaderBoard = includeDetailFragmentPreviewLeaderBoard;
        this.ivCreatorPic = ivCreatorPic;
        this.ivDifficulty = ivDifficulty;
        this.ivEditionType = ivEditionType;
        // Rarity image views are assigned here, and their rows and counts further down; all three
        // groups follow the same tier order.
        this.ivRarityChase = ivRarityChase;
        this.ivRarityCommon = ivRarityCommon;
        this.ivRarityExtraRare = ivRarityExtraRare;
        this.ivRarityLegendary = ivRarityLegendary;
        this.ivRarityRare = ivRarityRare;
        this.ivRarityUncommon = ivRarityUncommon;
        this.ivRarityVariant = ivRarityVariant;
        this.ivRarityVeryRare = ivRarityVeryRare;
        this.lblRarityTitle = lblRarityTitle;
        this.llLeaderBoardSection = llLeaderBoardSection;
        this.llRarityChase = llRarityChase;
        this.llRarityCommon = llRarityCommon;
        this.llRarityExtraRare = llRarityExtraRare;
        this.llRarityLegendary = llRarityLegendary;
        this.llRarityRare = llRarityRare;
        this.llRarityUncommon = llRarityUncommon;
        this.llRarityVariant = llRarityVariant;
        this.llRarityVeryRare = llRarityVeryRare;
        this.llSeriesDetailOptions = llSeriesDetailOptions;
        this.tvRarityChaseCount = tvRarityChaseCount;
        this.tvRarityCommonCount = tvRarityCommonCount;
        this.tvRarityExtraRareCount = tvRarityExtraRareCount;
        this.tvRarityLegendaryCount = tvRarityLegendaryCount;
        this.tvRarityRareCount = tvRarityRareCount;
        this.tvRarityUncommonCount = tvRarityUncommonCount;
        this.tvRarityVariantCount = tvRarityVariantCount;
        this.tvRarityVeryRareCount = tvRarityVeryRareCount;
        this.tvSeriesDetailLargeTxt = tvSeriesDetailLargeTxt;
        this.txtDifficulty = txtDifficulty;
        this.txtEdition = txtEdition;
        this.txtOutOfPrintOn = txtOutOfPrintOn;
        this.txtReleaseDate = txtReleaseDate;
    }

    /**
     * The subclass implements the store, and the getter below only reads the protected field, so
     * it returns null until this is called.
     */
    public abstract void setDetailFragmentVm(@Nullable DetailFragmentVM detailFragmentVm);

    @Nullable
    public DetailFragmentVM getDetailFragmentVm() {
        return mDetailFragmentVm;
    }

    /**
     * Same pattern as the view-model: an abstract setter, with a getter that reads mGetSeriesItem.
     */
    public abstract void setGetSeriesItem(@Nullable SeriesItems getSeriesItem);

    @Nullable
    public SeriesItems getGetSeriesItem() {
        return mGetSeriesItem;
    }

    public abstract void setGetLeaderBoardResult(@Nullable LeaderBoardResponseData getLeaderBoardResult);

    /**
     * Returns null until setGetLeaderBoardResult has stored a value.
     */
    @Nullable
    public LeaderBoardResponseData getGetLeaderBoardResult() {
        return mGetLeaderBoardResult;
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_detail and returns its binding; with attachToRoot true
        // the view is added to root.
        return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, com.vellera.aos.R.layout.fragment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflate: there is no parent, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, com.vellera.aos.R.layout.fragment_detail, null, false, bindingComponent);
    }
    public static FragmentDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for view belongs to fragment_detail.
        return (FragmentDetailBinding)bind(bindingComponent, view, com.vellera.aos.R.layout.fragment_detail);
    }
}
