/*
 * Typed holder for the item_owner_seekers_header layout: it exposes a LinearLayout and two
 * TextViews and carries one bindable String, count. getCount reads the stored field directly,
 * while setCount is left to the subclass, which stores the value, marks it dirty and schedules a
 * rebind so the bound text updates. All inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_owner_seekers_header.
 * When no component is given, the component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public abstract class ItemOwnerSeekersHeaderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llSeekersPrintCount;
    /**
     * Holds the last value given to setCount. It is null until a value is set.
     */
    @Bindable
    protected String mCount;
    @NonNull
    public final TextView tvSeekersHeaderPartnerType;
    @NonNull
    public final TextView tvSeekersHeaderPrintCount;

    /**
     * The views arrive already located, and the subclass picks them by slot. For example,
     * llSeekersPrintCount comes from slot 3.
     */
    protected ItemOwnerSeekersHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llSeekersPrintCount,
            TextView tvSeekersHeaderPartnerType, TextView tvSeekersHeaderPrintCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSeekersPrintCount = llSeekersPrintCount;
        this.tvSeekersHeaderPartnerType = tvSeekersHeaderPartnerType;
        this.tvSeekersHeaderPrintCount = tvSeekersHeaderPrintCount;
    }

    /**
     * With attachToRoot true, the new view is added under root. Otherwise root only supplies
     * layout params.
     */
    public static ItemOwnerSeekersHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOwnerSeekersHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ItemOwnerSeekersHeaderBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_owner_seekers_header, root, attachToRoot,
                        component);
    }

    /**
     * Inflates with no parent, so the root view's layout params are not resolved against a
     * container.
     */
    public static ItemOwnerSeekersHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOwnerSeekersHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemOwnerSeekersHeaderBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_owner_seekers_header, null, false,
                        component);
    }

    public static ItemOwnerSeekersHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOwnerSeekersHeaderBinding bind(View view, Object component) {
        // The component-first order calls ViewDataBinding's protected bind, not this overload
        // again.
        return (ItemOwnerSeekersHeaderBinding) bind(component, view,
                R.layout.item_owner_seekers_header);
    }

    /**
     * Returns the field as stored, with no recomputation, so it reflects the last setCount.
     */
    public String getCount() {
        return mCount;
    }

    /**
     * The implementation decides how a new count reaches the views.
     */
    public abstract void setCount(String count);
}
