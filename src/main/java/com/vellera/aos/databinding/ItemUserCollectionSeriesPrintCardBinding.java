/*
 * Declares the holder for a series print card layout: fourteen child views are exposed as final
 * fields, covering the card picture, a video, trade and wishlist buttons, rarity and favourite
 * icons, an owned count and the card name. One nullable PieceEntity is held as a bindable value. A
 * subclass must implement setPieceEntity. The static inflate and bind methods create or attach an
 * instance for the item_user_collection_series_print_card layout, using DataBindingUtil's default
 * binding component when none is passed.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vellera.aos.R;
import com.vellera.aos.presentation.views.components.cardimageview.CardImageView;
import com.vellera.domain.entity.PieceEntity;

public abstract class ItemUserCollectionSeriesPrintCardBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can write it directly; getPieceEntity returns it as stored,
     * null included.
     */
    @Bindable
    protected PieceEntity mPieceEntity;

    /**
     * Each view is stored exactly as passed, in parameter order, so the caller must supply them in
     * this sequence; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemUserCollectionSeriesPrintCardBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount, CardView cvSeriesDetailCardPic, CardView cvUserSeriesVideo,
                                                       FrameLayout flSeriesDetailCardPic, ImageButton ibSeriesDetailCardTrade,
                                                       ImageButton ibSeriesDetailCardWishlist, FlexboxLayout infoLayout,
                                                       CardImageView ivSeriesDetailCardPic, ImageView ivSeriesDetailCardRarity,
                                                       ImageView ivSeriesDetailFavorite, TableRow trCardAction, TableRow trUserSeriesRarity,
                                                       TextView tvOwnCount, TextView tvSeriesDetailCardName, VideoView vvUserSeriesVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSeriesDetailCardPic = cvSeriesDetailCardPic;
        this.cvUserSeriesVideo = cvUserSeriesVideo;
        this.flSeriesDetailCardPic = flSeriesDetailCardPic;
        this.ibSeriesDetailCardTrade = ibSeriesDetailCardTrade;
        this.ibSeriesDetailCardWishlist = ibSeriesDetailCardWishlist;
        this.infoLayout = infoLayout;
        this.ivSeriesDetailCardPic = ivSeriesDetailCardPic;
        this.ivSeriesDetailCardRarity = ivSeriesDetailCardRarity;
        this.ivSeriesDetailFavorite = ivSeriesDetailFavorite;
        this.trCardAction = trCardAction;
        this.trUserSeriesRarity = trUserSeriesRarity;
        this.tvOwnCount = tvOwnCount;
        this.tvSeriesDetailCardName = tvSeriesDetailCardName;
        this.vvUserSeriesVideo = vvUserSeriesVideo;
    }

    /**
     * Final, so each field keeps the view assigned at construction for the binding's whole life.
     */
    public final CardView cvSeriesDetailCardPic;
    public final CardView cvUserSeriesVideo;
    public final FrameLayout flSeriesDetailCardPic;
    public final ImageButton ibSeriesDetailCardTrade;
    public final ImageButton ibSeriesDetailCardWishlist;
    public final FlexboxLayout infoLayout;
    public final CardImageView ivSeriesDetailCardPic;
    public final ImageView ivSeriesDetailCardRarity;
    public final ImageView ivSeriesDetailFavorite;
    public final TableRow trCardAction;
    public final TableRow trUserSeriesRarity;
    public final TextView tvOwnCount;
    public final TextView tvSeriesDetailCardName;
    public final VideoView vvUserSeriesVideo;

    /**
     * Left abstract; the subclass decides what dirty bits a new entity sets and which views it
     * refreshes.
     */
    public abstract void setPieceEntity(@Nullable PieceEntity PieceEntity);

    @Nullable
    public PieceEntity getPieceEntity() {
        return mPieceEntity;
    }

    /**
     * Inflates under the given parent, attaching only when attachToRoot is true, and uses the
     * default binding component.
     */
    @NonNull
    public static ItemUserCollectionSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCollectionSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The result of inflateInternal is cast to this binding type, which holds because the
        // layout resource is fixed.
        return (ItemUserCollectionSeriesPrintCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_collection_series_print_card, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static ItemUserCollectionSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCollectionSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and false, so layout parameters from a parent are not applied at
        // inflation.
        return (ItemUserCollectionSeriesPrintCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_collection_series_print_card, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating a new hierarchy.
     */
    @NonNull
    public static ItemUserCollectionSeriesPrintCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserCollectionSeriesPrintCardBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // ViewDataBinding.bind is given this layout's resource id, and its result is cast to this
        // binding type.
        return (ItemUserCollectionSeriesPrintCardBinding) bind(_bindingComponent, view, R.layout.item_user_collection_series_print_card);
    }
}
