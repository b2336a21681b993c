/*
 * Concrete binding for item_owner_seekers_header with one variable, count. Setting count, directly
 * or through setVariable with id 6, stores the string, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings later copies the stored string into the text view in slot 1.
 * Bit 0x2 marks a full invalidation, and either bit makes the text be written. mDirtyFlags is read
 * and changed only under a lock on this.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellera.aos.R;

public class ItemOwnerSeekersHeaderBindingImpl extends ItemOwnerSeekersHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table. mapBindings still fills it with the text view that shows
        // count, and mboundView1 keeps that view.
        sViewsWithIds.put(R.id.tv_seekers_header_partner_type, 2);
        sViewsWithIds.put(R.id.ll_seekers_print_count, 3);
        sViewsWithIds.put(R.id.tv_seekers_header_print_count, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * -1 sets both 0x1 and 0x2, so the text is written on the first pass even if count was never
     * set.
     */
    private long mDirtyFlags = -1L;

    public ItemOwnerSeekersHeaderBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 5 slots are the root, the count text view, and the three mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOwnerSeekersHeaderBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // Zero observable fields, because count is a plain variable and not an observable.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        // This view is kept privately because no public field exposes it. Its tag is cleared just
        // like the root's.
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings includes it, so the
            // text is rewritten with the current count.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding id of the "count" variable
        if (6 == variableId) {
            // Any non-null value that is not a String throws ClassCastException here, while null
            // passes through.
            setCount((String)variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 6 hear about the change before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setCount that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Count = this.mCount;
        // After setCount alone the flags are 0x1, and after invalidateAll they are 0x2. Both give
        // a nonzero result with 0x3, so the text is set. Only 0 leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter
                    .setText(this.mboundView1, Count);
        }
    }
}
