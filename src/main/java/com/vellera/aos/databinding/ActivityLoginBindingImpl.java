/*
 * Concrete binding for the login layout: it maps the layout's 20 views and stores the view model
 * but binds no expressions. The constructor resolves the views, clears the two tagged views' tags
 * and schedules a pass through invalidateAll. executeBindings then only clears the dirty flags. No
 * object is ever registered for change notifications, so onFieldChange never marks anything dirty.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.login.LoginActivityVM;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 19 are found by id; slot 0, the root, and slot 1, flTitleSection, are the
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.il_login_linear_pb, 2);
        sViewsWithIds.put(R.id.ll_dialog_view, 3);
        sViewsWithIds.put(R.id.fl_login_back, 4);
        sViewsWithIds.put(R.id.ib_login_back, 5);
        sViewsWithIds.put(R.id.ib_login_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.view_title_border, 8);
        sViewsWithIds.put(R.id.ll_main_content_view, 9);
        sViewsWithIds.put(R.id.til_username_input, 10);
        sViewsWithIds.put(R.id.et_user_name, 11);
        sViewsWithIds.put(R.id.ll_pwd_section, 12);
        sViewsWithIds.put(R.id.til_pwd_input, 13);
        sViewsWithIds.put(R.id.et_pwd, 14);
        sViewsWithIds.put(R.id.btn_login_forgot, 15);
        sViewsWithIds.put(R.id.tr_login_btn, 16);
        sViewsWithIds.put(R.id.btn_login, 17);
        sViewsWithIds.put(R.id.fl_other_login_divider, 18);
        sViewsWithIds.put(R.id.btn_google_sign_in, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 20 is the total slot count: the 18 id-mapped views plus the two tagged ones.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields mean no observable object is ever watched by this binding.
        super(bindingComponent, root, 0
            , (com.google.android.gms.common.SignInButton) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // flTitleSection is a tagged view, so its binding tag is cleared here, just like the
        // root's.
        this.flTitleSection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this layout accepts; any other id returns false.
        if (27 == variableId) {
            setLoginactivityvm((LoginActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginactivityvm(@Nullable LoginActivityVM Loginactivityvm) {
        // Only stores the reference. No dirty bit, property notification or rebind follows, and
        // nothing in the views changes.
        this.mLoginactivityvm = Loginactivityvm;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered because the count is 0, so there is never a field change to
        // handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
