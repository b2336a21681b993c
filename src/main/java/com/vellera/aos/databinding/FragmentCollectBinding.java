/*
 * Declares typed references to the collect screen's collapsing app bar, toolbar and series finder
 * button. It also holds includedLayout, a nested binding for an included scrolling layout, and one
 * bindable CollectVM variable. A subclass supplies these through the constructor and implements
 * setCollectfragmentvm, while the getter here returns the value last stored. Static inflate and
 * bind overloads create a binding for fragment_collect, and those without a component use
 * DataBindingUtil's default.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.vellera.aos.R;
import com.vellera.aos.presentation.views.collect.fragments.collect.CollectVM;

public abstract class FragmentCollectBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button btnSeriesFinder;

    /**
     * A binding object rather than a view; its own fields reach the views inside the included
     * layout.
     */
    @NonNull
    public final IncludeCollectScrollingBinding includedLayout;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Null until setCollectfragmentvm is called, so getCollectfragmentvm may return null.
     */
    @Bindable
    protected CollectVM mCollectfragmentvm;

    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button btnSeriesFinder
        , IncludeCollectScrollingBinding includedLayout
        , LinearLayout toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSeriesFinder = btnSeriesFinder;
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Implemented by the subclass, which writes mCollectfragmentvm; the getter below reads it
     * back.
     */
    public abstract void setCollectfragmentvm(@Nullable CollectVM Collectfragmentvm);

    @Nullable
    public CollectVM getCollectfragmentvm() {
        return mCollectfragmentvm;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root right away; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCollectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for view under fragment_collect.
        return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
    }
}
