/*
 * Typed holder for the item_milestone layout: it exposes a card, a frame, an image and two text
 * views as final fields, so callers reach them without looking them up. Each inflate and bind
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_milestone. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Instances are built through the protected constructor by
 * a subclass that has already found each view in the inflated tree.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

@SuppressWarnings("unused")
public abstract class ItemMilestoneBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvMilestone;
    @NonNull
    public final FrameLayout flMilestone;
    @NonNull
    public final ImageView ivMilestonePic;
    @NonNull
    public final TextView tvMilestoneDesc;
    @NonNull
    public final TextView tvMilestoneName;

    /**
     * Views arrive already located. Each is stored in the field of the same name, and
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvMilestone, FrameLayout flMilestone, ImageView ivMilestonePic,
            TextView tvMilestoneDesc, TextView tvMilestoneName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMilestone = cvMilestone;
        this.flMilestone = flMilestone;
        this.ivMilestonePic = ivMilestonePic;
        this.tvMilestoneDesc = tvMilestoneDesc;
        this.tvMilestoneName = tvMilestoneName;
    }

    /**
     * With attachToRoot true, the new view is added under root. Otherwise root only supplies
     * layout params for the new root view.
     */
    public static ItemMilestoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMilestoneBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ItemMilestoneBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_milestone, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root view gets no parent-derived layout params.
     */
    public static ItemMilestoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMilestoneBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMilestoneBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_milestone, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_milestone instead of creating a new one.
     */
    public static ItemMilestoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMilestoneBinding bind(View view, Object component) {
        // The component comes first here, so this calls ViewDataBinding's protected static bind
        // rather than recursing into this overload.
        return (ItemMilestoneBinding) bind(component, view, R.layout.item_milestone);
    }
}
