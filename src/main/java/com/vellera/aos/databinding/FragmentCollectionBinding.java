/*
 * Declares the typed view handles and the milestone variable for the collection fragment layout,
 * plus static factories that inflate or bind it. A concrete subclass receives the resolved views
 * through the protected constructor and implements setMilestone; getMilestone reads back whatever
 * that setter stored. Every factory ends at the same layout resource and differs only in parent,
 * attach flag and component.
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

import com.vellera.domain.model.UserEssentialModel;

public abstract class FragmentCollectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout collectionNestedScrollView;
    /**
     * Both include fields are plain View, so they expose the included roots without a nested
     * binding object.
     */
    @NonNull
    public final View includeCollectionList;
    @NonNull
    public final View includeCollectionSkeletonList;
    /**
     * Backing field for the milestone variable; null until setMilestone stores a value.
     */
    @Bindable
    protected UserEssentialModel mMilestone;

    protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout collectionNestedScrollView, View includeCollectionList, View includeCollectionSkeletonList) {
        // The local field count tells the base class how many observable slots to allocate for
        // change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionNestedScrollView = collectionNestedScrollView;
        this.includeCollectionList = includeCollectionList;
        this.includeCollectionSkeletonList = includeCollectionSkeletonList;
    }

    public abstract void setMilestone(@Nullable UserEssentialModel milestone);

    @Nullable
    public UserEssentialModel getMilestone() {
        return mMilestone;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it; with
        // attachToRoot true the view is added to root.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, com.vellera.aos.R.layout.fragment_collection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the root element's layout params are not resolved against a container and
        // the view is left detached.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, com.vellera.aos.R.layout.fragment_collection, null, false, bindingComponent);
    }
    public static FragmentCollectionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for view belongs to fragment_collection.
        return (FragmentCollectionBinding)bind(bindingComponent, view, com.vellera.aos.R.layout.fragment_collection);
    }
}
