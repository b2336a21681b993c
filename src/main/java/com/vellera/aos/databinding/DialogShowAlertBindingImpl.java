/*
 * Fills the dialog_show_alert views from an AlertDialogData: title, message and both button labels
 * are written as text, and each view is shown only when its value is non-null. State is shared
 * through mDirtyFlags: setDialogBindingData sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings copies and clears the flags under the object lock before it touches any view. A
 * change that arrives after that copy leaves its bit set for the next pass. The title divider is
 * shown only when both the title and the message are present.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class DialogShowAlertBindingImpl extends DialogShowAlertBinding {

    /**
     * The layout includes no other bound layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 6 to 9 for views found by id; slots 0 to 5 are found
        // through the tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tr_show_alert_title, 6);
        sViewsWithIds.put(R.id.ll_show_alert_buttons, 7);
        sViewsWithIds.put(R.id.view_show_alert_button_divider, 8);
        sViewsWithIds.put(R.id.tr_show_alert_buttons, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public DialogShowAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 10-slot array, indexes 0 to 9,
        // which covers the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogShowAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parameter order of the superclass constructor, for example slot 5 is
        // the negative button and slot 4 the positive one; 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            );
        // The tags that marked these views for mapping are cleared once the views are held in
        // fields.
        this.btnShowAlertNegative.setTag(null);
        this.btnShowAlertPositive.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowAlertMsg.setTag(null);
        this.tvShowAlertTitle.setTag(null);
        this.viewShowAlertTitleDivider.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root finds it.
        setRootTag(root);
        // Marks all state dirty so the first pass writes every view even when no data was ever
        // set; with null data every text view and both buttons end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; a pending 0x1 needs no keeping, because
                // executeBindings tests both bits together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings consumes the bits set by a setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id passed to notifyPropertyChanged for this variable; any other id
        // returns false to show the variable does not belong to this layout.
        if (8 == variableId) {
            setDialogBindingData((com.vellera.aos.utilities.Utility.AlertDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogBindingData(@Nullable com.vellera.aos.utilities.Utility.AlertDialogData DialogBindingData) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // value.
        this.mDialogBindingData = DialogBindingData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 8 are notified, then requestRebind schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock, so a setter that runs during this pass
        // marks work for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String msg = null;
        java.lang.String posBtnName = null;
        java.lang.String negBtnName = null;
        java.lang.String title = null;
        com.vellera.aos.utilities.Utility.AlertDialogData dialogBindingData = mDialogBindingData;
        boolean msgIsNull = false;
        boolean posBtnNameIsNull = false;
        boolean negBtnNameIsNull = false;
        boolean titleIsNullMsgIsNull = false;
        boolean titleIsNull = false;
        int tvShowAlertMsgAndroidViewViewGONEVISIBLE = 0;
        int btnShowAlertPositiveAndroidViewViewGONEVISIBLE = 0;
        int btnShowAlertNegativeAndroidViewViewGONEVISIBLE = 0;
        int tvShowAlertTitleAndroidViewViewGONEVISIBLE = 0;
        int viewShowAlertTitleDividerAndroidViewViewGONEVISIBLE = 0;

        // Either dirty bit recomputes all four values; when dialogBindingData is null they all
        // stay null and every view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dialogBindingData != null) {
                    // read dialogBindingData.title
                    title = dialogBindingData.getTitle();
                    // read dialogBindingData.negBtnName
                    negBtnName = dialogBindingData.getNegBtnName();
                    // read dialogBindingData.posBtnName
                    posBtnName = dialogBindingData.getPosBtnName();
                    // read dialogBindingData.msg
                    msg = dialogBindingData.getMsg();
                }


                // read dialogBindingData.title == null
                titleIsNull = (title) == (null);
                // read dialogBindingData.negBtnName == null
                negBtnNameIsNull = (negBtnName) == (null);
                // read dialogBindingData.posBtnName == null
                posBtnNameIsNull = (posBtnName) == (null);
                // read dialogBindingData.msg == null
                msgIsNull = (msg) == (null);
        // Records in the local copy which branch each null check took; for example, a null title
        // adds 0x200 and 0x2000, and a non-null title adds 0x100 and 0x1000.
        if((dirtyFlags & 0x3L) != 0) {
            if(titleIsNull) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(negBtnNameIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(posBtnNameIsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(msgIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the title divider is hidden when either the title or the message is missing
            titleIsNullMsgIsNull = titleIsNull || msgIsNull;
            if(titleIsNullMsgIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }

            // Example: title "Notice", msg null, posBtnName "OK", negBtnName null gives title
            // VISIBLE, message GONE, positive button VISIBLE, negative button GONE, and a GONE
            // divider because msg is null.
            tvShowAlertMsgAndroidViewViewGONEVISIBLE = ((msgIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            btnShowAlertPositiveAndroidViewViewGONEVISIBLE = ((posBtnNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            btnShowAlertNegativeAndroidViewViewGONEVISIBLE = ((negBtnNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            tvShowAlertTitleAndroidViewViewGONEVISIBLE = ((titleIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewShowAlertTitleDividerAndroidViewViewGONEVISIBLE = ((titleIsNullMsgIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hidden views still get their text, so a view hidden now holds the null value and
            // does not keep text from earlier data.
            this.btnShowAlertNegative.setVisibility(btnShowAlertNegativeAndroidViewViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowAlertNegative, negBtnName);
            this.btnShowAlertPositive.setVisibility(btnShowAlertPositiveAndroidViewViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnShowAlertPositive, posBtnName);
            this.tvShowAlertMsg.setVisibility(tvShowAlertMsgAndroidViewViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowAlertMsg, msg);
            this.tvShowAlertTitle.setVisibility(tvShowAlertTitleAndroidViewViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowAlertTitle, title);
            this.viewShowAlertTitleDivider.setVisibility(viewShowAlertTitleDividerAndroidViewViewGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
