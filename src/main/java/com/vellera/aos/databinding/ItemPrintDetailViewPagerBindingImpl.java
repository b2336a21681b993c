/*
 * Binds the print-detail pager item, which has no variables of its own and mainly hosts two
 * included bindings, a header scroll and a content scroll. The constructor maps 13 view slots,
 * places the two includes in slots 4 and 5 inside the frame in slot 2, and links them as contained
 * bindings. Invalidation, pending checks, the lifecycle owner and binding execution are each
 * passed on to both includes, header first, so the includes do all of the view writing.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class ItemPrintDetailViewPagerBindingImpl extends ItemPrintDetailViewPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots, one for each view in the layout that is bound, has an id or is an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The includes sit inside slot 2, the FrameLayout. Their layout names, their slots 4 and 5
        // and their layout ids are listed in the same order.
        sIncludes.setIncludes(2, 
            new String[] {"include_print_detail_header_scroll", "include_print_detail_content_scroll"},
            new int[] {4, 5},
            new int[] {R.layout.include_print_detail_header_scroll,
                R.layout.include_print_detail_content_scroll});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.il_print_detail_linear_pb, 3);
        sViewsWithIds.put(R.id.cv_series_pic, 6);
        sViewsWithIds.put(R.id.iv_print_detail_parent, 7);
        sViewsWithIds.put(R.id.tr_print_detail_title, 8);
        sViewsWithIds.put(R.id.iv_print_detail_title_rarity, 9);
        sViewsWithIds.put(R.id.tv_print_detail_title, 10);
        sViewsWithIds.put(R.id.tr_print_detail_footer, 11);
        sViewsWithIds.put(R.id.btn_print_detail_close, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ItemPrintDetailViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places the include bindings in slots 4 and 5 as binding objects, which is
        // why those slots are cast to binding classes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPrintDetailViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 is the header include and slot 1 is the content include, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.vellera.aos.databinding.IncludePrintDetailContentScrollBinding) bindings[5]
            , (com.vellera.aos.databinding.IncludePrintDetailHeaderScrollBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Links each include to this binding, so rebind requests from the include go through this
        // one.
        setContainedBinding(this.ilPrintDetailContentScroll);
        setContainedBinding(this.ilPrintDetailHeaderScroll);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass also finds work
        // in them.
        ilPrintDetailHeaderScroll.invalidateAll();
        ilPrintDetailContentScroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work makes the whole item pending even when this binding's own
        // bits are clear.
        if (ilPrintDetailHeaderScroll.hasPendingBindings()) {
            return true;
        }
        if (ilPrintDetailContentScroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both includes, so they observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ilPrintDetailHeaderScroll.setLifecycleOwner(lifecycleOwner);
        ilPrintDetailContentScroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 marks 0x1 and slot 1 marks 0x2 on a whole-object notification (field id 0); any
        // other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlPrintDetailHeaderScroll((com.vellera.aos.databinding.IncludePrintDetailHeaderScrollBinding) object, fieldId);
            case 1 :
                return onChangeIlPrintDetailContentScroll((com.vellera.aos.databinding.IncludePrintDetailContentScrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlPrintDetailHeaderScroll(com.vellera.aos.databinding.IncludePrintDetailHeaderScrollBinding IlPrintDetailHeaderScroll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlPrintDetailContentScroll(com.vellera.aos.databinding.IncludePrintDetailContentScrollBinding IlPrintDetailContentScroll, int fieldId) {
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
        // Its own flags are cleared without being read, since this layout binds no expressions of
        // its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, header before content,
        // instead of waiting for the include's own scheduled pass.
        executeBindingsOn(ilPrintDetailHeaderScroll);
        executeBindingsOn(ilPrintDetailContentScroll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilPrintDetailHeaderScroll
        flag 1 (0x2L): ilPrintDetailContentScroll
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
