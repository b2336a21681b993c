/*
 * Binds the seekers-owners list layout. A SeekersOwnersListModel's count is turned into a string
 * and handed to the included header binding, which is then run. Three dirty bits drive this: 0x1
 * from a header change, 0x2 from a new model and 0x4 from invalidateAll. Setters and listeners
 * raise bits under the object lock, and executeBindings takes and clears them before reading the
 * model. Only bit 0x2 or 0x4 updates the count, while every pass runs the header.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellera.aos.R;
import com.vellera.domain.model.SeekersOwnersListModel;

public class FragmentSeekersOwnersListBindingImpl extends FragmentSeekersOwnersListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. The include sits directly in the root at slot 0 and its binding lands in slot
        // 3. The ids give slots 2 (list), 4 (scroll view) and 5 (skeleton), which leaves slot 1
        // for the ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_owner_seekers_header"},
            new int[] {3},
            new int[] {R.layout.item_owner_seekers_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_seekers_list, 2);
        sViewsWithIds.put(R.id.sv_parent, 4);
        sViewsWithIds.put(R.id.ll_skeleton_root, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentSeekersOwnersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSeekersOwnersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local field 0 for the header binding.
        super(bindingComponent, root, 1
            , (ItemOwnerSeekersHeaderBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (View) bindings[2]
            , (ScrollView) bindings[4]
            );
        setContainedBinding(this.ilItemOwnerSeekersHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces any earlier bits. The header is
                // invalidated as well, so both refresh together.
                mDirtyFlags = 0x4L;
        }
        ilItemOwnerSeekersHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilItemOwnerSeekersHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 38 is the only one accepted; any other id returns false.
        if (38 == variableId) {
            setSeekersOwnersListModelData((SeekersOwnersListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeekersOwnersListModelData(@Nullable SeekersOwnersListModel SeekersOwnersListModelData) {
        this.mSeekersOwnersListModelData = SeekersOwnersListModelData;
        synchronized(this) {
            // Bit 0x2 marks a new model. The notification for id 38 goes out before the rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as this binding.
        ilItemOwnerSeekersHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlItemOwnerSeekersHeader((ItemOwnerSeekersHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlItemOwnerSeekersHeader(ItemOwnerSeekersHeaderBinding ilItemOwnerSeekersHeader, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // A full change in the header sets 0x1. That bit alone only leads to
                    // executeBindingsOn, not to a new count.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeekersOwnersListModel seekersOwnersListModelData = mSeekersOwnersListModelData;
        java.lang.Integer seekersOwnersListModelDataCount = null;
        java.lang.String seekersOwnersListModelDataCountToString = null;

        // Mask 0x6 joins the model bit and the full-refresh bit. Example: after
        // setSeekersOwnersListModelData with a count of 12, the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so 12 becomes "12". With 0x1 alone, 0x1 & 0x6 = 0 and the header's count is not
        // touched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (seekersOwnersListModelData != null) {
                    // read seekersOwnersListModelData.count
                    seekersOwnersListModelDataCount = seekersOwnersListModelData.getCount();
                }

                // A null model or a null count leaves the string null, and the header then
                // receives null.
                if (seekersOwnersListModelDataCount != null) {
                    // read seekersOwnersListModelData.count.toString()
                    seekersOwnersListModelDataCountToString = seekersOwnersListModelDataCount.toString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ilItemOwnerSeekersHeader.setCount(seekersOwnersListModelDataCountToString);
        }
        // Runs the header's pending bindings right away, so a new count shows in the same pass.
        executeBindingsOn(ilItemOwnerSeekersHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilItemOwnerSeekersHeader
        flag 1 (0x2L): seekersOwnersListModelData
        flag 2 (0x4L): null
    flag mapping end*/
}
