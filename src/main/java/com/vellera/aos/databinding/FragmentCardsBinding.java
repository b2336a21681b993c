/*
 * Declares typed references to the cards screen views, together with one bindable variable holding
 * a CardsFragmentVM. The concrete subclass supplies the four views through the constructor and
 * implements setCardFragmentVm. getCardFragmentVm here only returns what was last stored. Static
 * inflate and bind overloads create a binding for fragment_cards, and those without a component
 * use DataBindingUtil's default.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragmentVM;

public abstract class FragmentCardsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCardFilters;

    @NonNull
    public final FrameLayout flFilterBtn;

    @NonNull
    public final RecyclerView rvOwnedCardListView;

    @NonNull
    public final LinearLayout tradePrintsEmptyPlaceholderLayout;

    /**
     * Null until setCardFragmentVm is called, so readers of getCardFragmentVm must handle null.
     */
    @Bindable
    protected CardsFragmentVM mCardFragmentVm;

    protected FragmentCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCardFilters
        , FrameLayout flFilterBtn
        , RecyclerView rvOwnedCardListView
        , LinearLayout tradePrintsEmptyPlaceholderLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCardFilters = btnCardFilters;
        this.flFilterBtn = flFilterBtn;
        this.rvOwnedCardListView = rvOwnedCardListView;
        this.tradePrintsEmptyPlaceholderLayout = tradePrintsEmptyPlaceholderLayout;
    }

    /**
     * Implemented by the subclass, which writes mCardFragmentVm; setVariable with the matching id
     * also ends up here.
     */
    public abstract void setCardFragmentVm(@Nullable CardsFragmentVM CardFragmentVm);

    @Nullable
    public CardsFragmentVM getCardFragmentVm() {
        return mCardFragmentVm;
    }

    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentCardsBinding>inflateInternal(inflater, R.layout.fragment_cards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCardsBinding>inflateInternal(inflater, R.layout.fragment_cards, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCardsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view under the fragment_cards layout id, cast to this type.
        return (FragmentCardsBinding)bind(component, view, R.layout.fragment_cards);
    }
}
