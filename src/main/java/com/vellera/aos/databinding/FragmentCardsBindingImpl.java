/*
 * Connects the cards screen views to the abstract binding and stores its CardsFragmentVM variable.
 * mapBindings collects five slots: slot 0 is the root ConstraintLayout, and slots 1 to 4 are the
 * views in sViewsWithIds. A model arrives either directly through setCardFragmentVm or through
 * setVariable with its binding id. The setter only stores it, and executeBindings reads nothing
 * from it and just clears the dirty flag.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class FragmentCardsBindingImpl extends FragmentCardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_filter_btn, 1);
        sViewsWithIds.put(R.id.btn_card_filters, 2);
        sViewsWithIds.put(R.id.trade_prints_empty_placeholder_layout, 3);
        sViewsWithIds.put(R.id.rv_owned_card_list_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than the 0x1 used by the other layouts here; any nonzero
                // value is enough for hasPendingBindings to report true.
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
        // 3 is the binding id of cardFragmentVm
        if (3 == variableId) {
            setCardFragmentVm((com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardFragmentVm(@Nullable com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragmentVM CardFragmentVm) {
        // Only assigns the field; no dirty bit is set and no rebind is requested here.
        this.mCardFragmentVm = CardFragmentVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
