/*
 * Concrete binding for fragment_user_profile that pushes its two values into the included user
 * info binding and the go-pro button. Each setter stores a value, sets a dirty bit and requests a
 * rebind. The base class later calls executeBindings, which snapshots and clears the bits under
 * the lock and updates only what they name. Changes in either included binding come back through
 * onFieldChange as extra bits, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both nested bindings.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout_user_info sits in the tagged toolbar (slot 1) and fills slot 2; the view pager
        // include sits under the root and fills slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_viewpager_fragment"},
            new int[] {3},
            new int[] {R.layout.include_viewpager_fragment});
        sIncludes.setIncludes(1,
            new String[] {"layout_user_info"},
            new int[] {2},
            new int[] {R.layout.layout_user_info});
        // Slots 4 to 9 are id-mapped views; with the root at 0, the toolbar at 1 and the includes
        // at 2 and 3, that makes the 10 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_horizontal_level_progress, 4);
        sViewsWithIds.put(R.id.go_pro_button, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.button_overview, 7);
        sViewsWithIds.put(R.id.button_series_completion, 8);
        sViewsWithIds.put(R.id.button_milestone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its parameter type; slot 1 is toolbarLayout, the tagged parent of the
     * user info include.
     */
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 and 1 are the two included bindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (com.vellera.aos.databinding.IncludeViewpagerFragmentBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.vellera.aos.databinding.LayoutUserInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers both nested bindings as children contained by this binding.
        setContainedBinding(this.includeUserProfileViewPager);
        setContainedBinding(this.layoutUserInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings matched on the root and the toolbar; setRootTag
        // then links this binding to root.
        this.mboundView0.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the full-refresh bit, which both masks in executeBindings include, so
                // each value is pushed on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so their own views refresh in the same cycle.
        layoutUserInfo.invalidateAll();
        includeUserProfileViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // flags are zero.
        if (layoutUserInfo.hasPendingBindings()) {
            return true;
        }
        if (includeUserProfileViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the ids 53 and 24, the same ids the two setters pass to
        // notifyPropertyChanged; any other id returns false and leaves the state unchanged.
        if (53 == variableId) {
            setUserProfileEntity((com.vellera.domain.entity.UserProfileEntity) variable);
        }
        else if (24 == variableId) {
            setIsProUser((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileEntity(@Nullable com.vellera.domain.entity.UserProfileEntity UserProfileEntity) {
        // Stores, marks the bit, notifies, then schedules a rebind; setting the same value again
        // still marks it dirty.
        this.mUserProfileEntity = UserProfileEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setIsProUser(@Nullable java.lang.Boolean IsProUser) {
        this.mIsProUser = IsProUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both nested bindings use the same lifecycle owner as this one.
        layoutUserInfo.setLifecycleOwner(lifecycleOwner);
        includeUserProfileViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutUserInfo and 1 is the view pager binding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUserInfo((com.vellera.aos.databinding.LayoutUserInfoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUserProfileViewPager((com.vellera.aos.databinding.IncludeViewpagerFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserInfo(com.vellera.aos.databinding.LayoutUserInfoBinding LayoutUserInfo, int fieldId) {
        // Only fieldId 0 is acted on: it sets bit 0x1L and returns true so that a rebind is
        // scheduled; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUserProfileViewPager(com.vellera.aos.databinding.IncludeViewpagerFragmentBinding IncludeUserProfileViewPager, int fieldId) {
        // Same rule as above, using bit 0x2L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellera.domain.entity.UserProfileEntity userProfileEntity = mUserProfileEntity;
        java.lang.Boolean isProUser = mIsProUser;

        // 0x14L is the entity bit 0x4L or the full-refresh bit 0x10L. Example: after only
        // setUserProfileEntity the flags are 0x4L, so this branch runs and the 0x18L check below
        // is skipped, since 0x4L & 0x18L is 0.
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutUserInfo.setUserProfileEntity(userProfileEntity);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutUserInfo.setIsProUser(isProUser);
            // safeUnbox turns null into false, so a null isProUser shows the button, while true
            // hides it with GONE.
            this.goProButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isProUser) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The nested bindings execute on every pass, whatever the state of bits 0x1L and 0x2L.
        executeBindingsOn(layoutUserInfo);
        executeBindingsOn(includeUserProfileViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUserInfo
        flag 1 (0x2L): includeUserProfileViewPager
        flag 2 (0x4L): userProfileEntity
        flag 3 (0x8L): isProUser
        flag 4 (0x10L): null
    flag mapping end*/
}
