/*
 * Declares typed handles to the current-subscription screen's buttons, containers, shimmer, images
 * and text views, along with static factories that inflate or bind that layout. It has no bindable
 * variables. A subclass supplies the views through the protected constructor, and the final fields
 * then stay fixed for the binding's life. The inflate overloads without a component argument
 * delegate to the deprecated ones using DataBindingUtil's default component, and the bind pair
 * works the same way for an existing view.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCurrentSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCurrentSubscriptionChangePlan;
    @NonNull
    public final android.widget.Button btnCurrentSubscriptionView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCurrentSubscriptionBanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCurrentSubscriptionTitle;
    /**
     * Typed as the library's ShimmerLayout, so callers can start and stop its animation directly
     * without casting.
     */
    @NonNull
    public final io.supercharge.shimmerlayout.ShimmerLayout currentShimmerTitle;
    @NonNull
    public final android.widget.ImageButton ibCurrentSubscriptionBack;
    /**
     * Typed as ImageView, unlike ibCurrentSubscriptionBack which is an ImageButton; the subclass
     * cast must match the element in the layout.
     */
    @NonNull
    public final android.widget.ImageView ibCurrentSubscriptionTitle;
    /**
     * Plain View for an included layout, so its children are reached by id lookup rather than
     * through a nested binding.
     */
    @NonNull
    public final View includeCurrentSubscriptionProList;
    @NonNull
    public final android.widget.TextView tvCurrentSubscriptionSub1;
    @NonNull
    public final android.widget.TextView tvCurrentSubscriptionSub2;
    @NonNull
    public final android.widget.TextView tvCurrentSubscriptionTitle;

    protected FragmentCurrentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCurrentSubscriptionChangePlan, android.widget.Button btnCurrentSubscriptionView, androidx.constraintlayout.widget.ConstraintLayout clCurrentSubscriptionBanner, androidx.constraintlayout.widget.ConstraintLayout clCurrentSubscriptionTitle, io.supercharge.shimmerlayout.ShimmerLayout currentShimmerTitle, android.widget.ImageButton ibCurrentSubscriptionBack, android.widget.ImageView ibCurrentSubscriptionTitle, View includeCurrentSubscriptionProList, android.widget.TextView tvCurrentSubscriptionSub1, android.widget.TextView tvCurrentSubscriptionSub2, android.widget.TextView tvCurrentSubscriptionTitle) {
        // The base constructor runs with the local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once here, so the view references cannot be
        // swapped later.
        this.btnCurrentSubscriptionChangePlan = btnCurrentSubscriptionChangePlan;
        this.btnCurrentSubscriptionView = btnCurrentSubscriptionView;
        this.clCurrentSubscriptionBanner = clCurrentSubscriptionBanner;
        this.clCurrentSubscriptionTitle = clCurrentSubscriptionTitle;
        this.currentShimmerTitle = currentShimmerTitle;
        this.ibCurrentSubscriptionBack = ibCurrentSubscriptionBack;
        this.ibCurrentSubscriptionTitle = ibCurrentSubscriptionTitle;
        this.includeCurrentSubscriptionProList = includeCurrentSubscriptionProList;
        this.tvCurrentSubscriptionSub1 = tvCurrentSubscriptionSub1;
        this.tvCurrentSubscriptionSub2 = tvCurrentSubscriptionSub2;
        this.tvCurrentSubscriptionTitle = tvCurrentSubscriptionTitle;
    }

    @NonNull
    public static FragmentCurrentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Resolves to the same layout resource as every other factory in this class.
        return ViewDataBinding.<FragmentCurrentSubscriptionBinding>inflateInternal(inflater, com.vellera.aos.R.layout.fragment_current_subscription, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCurrentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCurrentSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false attach flag, so the returned binding's root is detached.
        return ViewDataBinding.<FragmentCurrentSubscriptionBinding>inflateInternal(inflater, com.vellera.aos.R.layout.fragment_current_subscription, null, false, bindingComponent);
    }
    public static FragmentCurrentSubscriptionBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCurrentSubscriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for view belongs to fragment_current_subscription.
        return (FragmentCurrentSubscriptionBinding)bind(bindingComponent, view, com.vellera.aos.R.layout.fragment_current_subscription);
    }
}
