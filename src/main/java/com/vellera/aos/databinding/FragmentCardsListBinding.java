/*
 * Declares typed references to the eight views of the cards list layout. These include a
 * swipe-to-refresh container, two list views typed only as View, and an empty-state placeholder
 * with its image and text. The concrete subclass finds these views and passes them to the
 * constructor, which stores each in a final field. Static inflate and bind overloads create a
 * binding for fragment_cards_list, and those without a component use DataBindingUtil's default.
 * There is no bindable variable, so the binding only exposes views.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.vellera.aos.R;

public abstract class FragmentCardsListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnCardFilters;

    @NonNull
    public final LinearLayout cardsFilterLayout;

    /**
     * Typed as plain View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View cardsList;

    @NonNull
    public final SwipeRefreshLayout cardsSwipeRefreshLayout;

    @NonNull
    public final ConstraintLayout clEmptyPlaceHolder;

    @NonNull
    public final ImageView ivEmptyPlaceHolder;

    @NonNull
    public final View skeletonList;

    @NonNull
    public final TextView tvEmptyPlaceHolderText;

    /**
     * The argument order is fixed by this signature, and the subclass must pick views from its
     * slot array in exactly this order.
     */
    protected FragmentCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnCardFilters
        , LinearLayout cardsFilterLayout
        , View cardsList
        , SwipeRefreshLayout cardsSwipeRefreshLayout
        , ConstraintLayout clEmptyPlaceHolder
        , ImageView ivEmptyPlaceHolder
        , View skeletonList
        , TextView tvEmptyPlaceHolderText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCardFilters = btnCardFilters;
        this.cardsFilterLayout = cardsFilterLayout;
        this.cardsList = cardsList;
        this.cardsSwipeRefreshLayout = cardsSwipeRefreshLayout;
        this.clEmptyPlaceHolder = clEmptyPlaceHolder;
        this.ivEmptyPlaceHolder = ivEmptyPlaceHolder;
        this.skeletonList = skeletonList;
        this.tvEmptyPlaceHolderText = tvEmptyPlaceHolderText;
    }

    @NonNull
    public static FragmentCardsListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardsListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCardsListBinding>inflateInternal(inflater, R.layout.fragment_cards_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCardsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the result detached, with no layout parameters taken
        // from any parent.
        return androidx.databinding.ViewDataBinding.<FragmentCardsListBinding>inflateInternal(inflater, R.layout.fragment_cards_list, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCardsListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under fragment_cards_list and casts it to this
        // type.
        return (FragmentCardsListBinding)bind(component, view, R.layout.fragment_cards_list);
    }
}
