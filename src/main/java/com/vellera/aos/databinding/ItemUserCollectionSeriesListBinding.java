/*
 * Declares the holder for a series list item layout: eleven child views are exposed as final
 * fields, and a nullable position and series entity are kept as bindable values. Subclasses supply
 * the two setters, and the getters return whatever those setters stored. The static inflate and
 * bind methods create or attach an instance for the item_user_collection_series_list layout. When
 * no binding component is passed, they use DataBindingUtil's default component.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle;
import com.vellera.domain.entity.SeriesEntity;

public abstract class ItemUserCollectionSeriesListBinding extends ViewDataBinding {

    /**
     * Protected so a subclass setter can write it directly; getPosition returns it unchanged, null
     * included.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected SeriesEntity mSeriesEntity;

    /**
     * Stores each view exactly as passed, in parameter order; _localFieldCount goes to
     * ViewDataBinding, which sizes its tracking of observable fields from it.
     */
    protected ItemUserCollectionSeriesListBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ConstraintLayout clSeriesSection, CardView cvSeriesPic,
                                                  DualProgressCircle dpSeriesListCircularProgressbar, ImageView ivDifficulty,
                                                  ImageView ivFreebiesIndicator, ImageView ivSeriesPic, LinearLayout llItemSeriesList,
                                                  RelativeLayout rlFreebies, TextView tvAuthorName, TextView tvBannerView,
                                                  TextView tvSeriesName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSeriesSection = clSeriesSection;
        this.cvSeriesPic = cvSeriesPic;
        this.dpSeriesListCircularProgressbar = dpSeriesListCircularProgressbar;
        this.ivDifficulty = ivDifficulty;
        this.ivFreebiesIndicator = ivFreebiesIndicator;
        this.ivSeriesPic = ivSeriesPic;
        this.llItemSeriesList = llItemSeriesList;
        this.rlFreebies = rlFreebies;
        this.tvAuthorName = tvAuthorName;
        this.tvBannerView = tvBannerView;
        this.tvSeriesName = tvSeriesName;
    }

    public final ConstraintLayout clSeriesSection;
    public final CardView cvSeriesPic;
    public final DualProgressCircle dpSeriesListCircularProgressbar;
    public final ImageView ivDifficulty;
    public final ImageView ivFreebiesIndicator;
    public final ImageView ivSeriesPic;
    public final LinearLayout llItemSeriesList;
    public final RelativeLayout rlFreebies;
    public final TextView tvAuthorName;
    public final TextView tvBannerView;
    public final TextView tvSeriesName;

    /**
     * Left abstract so each subclass decides whether a new position marks anything dirty or
     * triggers a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Subclasses are expected to store the entity in mSeriesEntity so that getSeriesEntity
     * reflects it.
     */
    public abstract void setSeriesEntity(@Nullable SeriesEntity SeriesEntity);

    @Nullable
    public SeriesEntity getSeriesEntity() {
        return mSeriesEntity;
    }

    /**
     * Inflates the layout under the given parent, attaching it only when attachToRoot is true, and
     * uses the default binding component.
     */
    @NonNull
    public static ItemUserCollectionSeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCollectionSeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal returns a ViewDataBinding, so the result is cast to this layout's
        // binding type.
        return (ItemUserCollectionSeriesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_collection_series_list, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ItemUserCollectionSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserCollectionSeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemUserCollectionSeriesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_collection_series_list, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static ItemUserCollectionSeriesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserCollectionSeriesListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ItemUserCollectionSeriesListBinding) bind(_bindingComponent, view, R.layout.item_user_collection_series_list);
    }
}
