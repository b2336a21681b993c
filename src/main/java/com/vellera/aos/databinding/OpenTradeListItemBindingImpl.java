/*
 * Wires the open trade row. The constructor maps the row's seven views into slots, clears the
 * root's tag and marks everything invalid. The model can be set through id 31 or setOpentrade, but
 * the setter only stores it and executeBindings only clears the flags, so no row view is written
 * from the model here.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;
import com.vellera.domain.model.OpenTradeModel;

public class OpenTradeListItemBindingImpl extends OpenTradeListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 6, and slot 0 is the root ConstraintLayout, which gives the seven slots
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trade_card_image_view, 1);
        sViewsWithIds.put(R.id.trade_user_image_view, 2);
        sViewsWithIds.put(R.id.trade_title_text_view, 3);
        sViewsWithIds.put(R.id.trade_subtitle_text_view, 4);
        sViewsWithIds.put(R.id.iv_arrow_indicator, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    /**
     * Nonzero from the start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public OpenTradeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OpenTradeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the divider comes from slot 6 and the card from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding pending, because executeBindings tests no
                // individual bits.
                mDirtyFlags = 0x2l;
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
        // 31 is the only accepted id; any other id returns false.
        if (31 == variableId) {
            setOpentrade((com.vellera.domain.model.OpenTradeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpentrade(@Nullable OpenTradeModel Opentrade) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mOpentrade = Opentrade;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never reports a change.
        return false;
    }
}
