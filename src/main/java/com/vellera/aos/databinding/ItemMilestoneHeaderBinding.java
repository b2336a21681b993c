/*
 * Typed holder for the item_milestone_header layout, exposing its single AppCompatTextView so
 * callers can set the header text directly. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_milestone_header.
 * When no component is passed, DataBindingUtil.getDefaultComponent() is used. A subclass builds
 * instances after it has located the text view.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

@SuppressWarnings("unused")
public abstract class ItemMilestoneHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView milestoneHeaderTextView;

    /**
     * The text view arrives already found in the inflated tree, and _localFieldCount passes
     * straight to ViewDataBinding.
     */
    protected ItemMilestoneHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView milestoneHeaderTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.milestoneHeaderTextView = milestoneHeaderTextView;
    }

    /**
     * With attachToRoot true, the new view is added under root. Otherwise root only provides
     * layout params.
     */
    public static ItemMilestoneHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMilestoneHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ItemMilestoneHeaderBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_milestone_header, root, attachToRoot,
                        component);
    }

    /**
     * Inflates without a parent, so the layout root gets no parent-derived layout params.
     */
    public static ItemMilestoneHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMilestoneHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMilestoneHeaderBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_milestone_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_milestone_header rather than inflating a new one.
     */
    public static ItemMilestoneHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMilestoneHeaderBinding bind(View view, Object component) {
        // The component-first argument order selects ViewDataBinding's protected bind, so this
        // does not call back into the overload above.
        return (ItemMilestoneHeaderBinding) bind(component, view, R.layout.item_milestone_header);
    }
}
