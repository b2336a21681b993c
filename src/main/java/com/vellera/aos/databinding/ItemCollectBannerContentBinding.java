/*
 * Declares the abstract data binding for the item_collect_banner_content layout. It exposes the
 * layout's views as final fields, holds two bindable variables (a position and a SeriesItems), and
 * offers static inflate and bind factories. Each factory passes the layout's resource id to
 * ViewDataBinding and casts the result to this type. ItemCollectBannerContentBindingImpl fills the
 * view fields through the constructor and implements the setters. The getters return only what
 * those setters last stored.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle;

@SuppressWarnings("unchecked")
public abstract class ItemCollectBannerContentBinding extends ViewDataBinding {
/**
 * Each view field is final and assigned once in the constructor, from the view the subclass found
 * in the inflated layout.
 */
@NonNull
public final LottieAnimationView animFavorite;
@NonNull
public final Button btnSeriesViewPagerOpenPack;
@NonNull
public final CheckBox cbSeriesViewPagerFav;
@NonNull
public final ConstraintLayout clSeriesDetails;
@NonNull
public final CardView cvImageView1;
@NonNull
public final CardView cvImageView2;
@NonNull
public final CardView cvImageView3;
@NonNull
public final DualProgressCircle dpOpenPack;
@NonNull
public final ImageButton ibSeriesViewPagerBack;
@NonNull
public final ImageView imageView1;
@NonNull
public final ImageView imageView2;
@NonNull
public final ImageView imageView3;
@NonNull
public final ImageView ivDifficultyBanner;
@NonNull
public final LinearLayout llSeriesViewPager;
@NonNull
public final RelativeLayout rlBannerImageSection;
@NonNull
public final RelativeLayout rlOpenPackSection;
@NonNull
public final TextView tvBannerCreatorName;
@NonNull
public final TextView tvBannerSeriesName;
@NonNull
public final TextView tvBannerView;
/**
 * Boxed and nullable. The subclass setter stores it here and getPosition returns it unchanged.
 */
@Bindable
protected Integer mPosition;
/**
 * The SeriesItems the subclass reads from when rebinding. Null is accepted; the subclass then
 * passes null texts and 0 progress levels to the views.
 */
@Bindable
protected com.vellera.data.networking.model.response.SeriesItems mGetSeriesItem;
/**
 * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
 * then stores each view. The parameter order must match the order of the subclass's casts of its
 * bindings array, or views land in the wrong fields.
 */
protected ItemCollectBannerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animFavorite,
      Button btnSeriesViewPagerOpenPack, CheckBox cbSeriesViewPagerFav,
      ConstraintLayout clSeriesDetails, CardView cvImageView1, CardView cvImageView2,
      CardView cvImageView3, DualProgressCircle dpOpenPack, ImageButton ibSeriesViewPagerBack,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView ivDifficultyBanner,
      LinearLayout llSeriesViewPager, RelativeLayout rlBannerImageSection,
      RelativeLayout rlOpenPackSection, TextView tvBannerCreatorName, TextView tvBannerSeriesName,
      TextView tvBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animFavorite = animFavorite;
    this.btnSeriesViewPagerOpenPack = btnSeriesViewPagerOpenPack;
    this.cbSeriesViewPagerFav = cbSeriesViewPagerFav;
    this.clSeriesDetails = clSeriesDetails;
    this.cvImageView1 = cvImageView1;
    this.cvImageView2 = cvImageView2;
    this.cvImageView3 = cvImageView3;
    this.dpOpenPack = dpOpenPack;
    this.ibSeriesViewPagerBack = ibSeriesViewPagerBack;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivDifficultyBanner = ivDifficultyBanner;
    this.llSeriesViewPager = llSeriesViewPager;
    this.rlBannerImageSection = rlBannerImageSection;
    this.rlOpenPackSection = rlOpenPackSection;
    this.tvBannerCreatorName = tvBannerCreatorName;
    this.tvBannerSeriesName = tvBannerSeriesName;
    this.tvBannerView = tvBannerView;
}
    /**
     * Implemented by the subclass; getPosition reflects only what that implementation stores in
     * mPosition.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Implemented by the subclass, which also registers the new object for change callbacks before
     * storing it.
     */
    public abstract void setGetSeriesItem(@Nullable com.vellera.data.networking.model.response.SeriesItems GetSeriesItem);
    @Nullable
    public com.vellera.data.networking.model.response.SeriesItems getGetSeriesItem() {
        return mGetSeriesItem;
    }

    /**
     * Uses the default binding component. As with LayoutInflater, attachToRoot true adds the new
     * view to root, while false uses root only for layout parameters.
     */
    @NonNull
    public static ItemCollectBannerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit binding component. The cast assumes the binding built for
     * this layout resource is of this type.
     */
    @NonNull
    @Deprecated
    public static ItemCollectBannerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCollectBannerContentBinding)ViewDataBinding.inflateInternal(inflater, com.vellera.aos.R.layout.item_collect_banner_content, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static ItemCollectBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCollectBannerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemCollectBannerContentBinding)ViewDataBinding.inflateInternal(inflater, com.vellera.aos.R.layout.item_collect_banner_content, null, false, bindingComponent);
    }
    /**
     * Binds a view of this layout that is already inflated, instead of creating one, using the
     * default component.
     */
    public static ItemCollectBannerContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant of bind with an explicit component. The cast relies on the view having been inflated
     * from item_collect_banner_content.
     */
    @Deprecated
    public static ItemCollectBannerContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCollectBannerContentBinding)bind(bindingComponent, view, com.vellera.aos.R.layout.item_collect_banner_content);
    }
}
