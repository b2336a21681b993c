/*
 * Binds the web view content layout and keeps the header TextView's text in step with the title
 * value. The constructor maps five slots, passes slots 1 to 4 to the parent as typed views, clears
 * the mapping tags and sets dirty bit 0x2, so the first pass writes the text. setTitle stores the
 * value, sets bit 0x1, reports the property change and schedules a rebind. executeBindings then
 * takes and clears the flags under the lock and writes the text if either bit was set.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class FragmentWebViewContentBindingImpl extends FragmentWebViewContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the tagged title.
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 2 to 4; slot 0 is the root FrameLayout and slot 1 is left for the
        // title.
        sViewsWithIds.put(R.id.cl_setting_web_root, 2);
        sViewsWithIds.put(R.id.ib_settings_web_back, 3);
        sViewsWithIds.put(R.id.wv_settings_web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWebViewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers the root, the title and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag the title was found by during mapping.
        this.tvSettingsWebTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; assigning it drops a pending title bit, but
                // executeBindings still writes the text because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 is the same id setTitle passes to notifyPropertyChanged; any other id changes nothing
        // and returns false, and a non-String value for 47 throws ClassCastException at the cast.
        if (47 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now, before the TextView is updated on the next rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one locked step means a setTitle during this pass
            // sets a fresh bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the text is set
        // from the still-null title; after setTitle("Help") alone they are 0x1 and the text
        // becomes Help; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsWebTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
