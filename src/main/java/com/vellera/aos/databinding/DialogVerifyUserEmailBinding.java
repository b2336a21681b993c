/*
 * Declares typed references to the six views of the email verification dialog and the static entry
 * points that create a binding for it. Each inflate overload ends in inflateInternal with the
 * dialog_verify_user_email layout. Each bind overload ends in the base class bind with the same
 * layout id. Both paths yield a binding of this type whose fields were filled once by the
 * constructor, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellera.aos.R;

public abstract class DialogVerifyUserEmailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnVerifyEmailNegative;

    @NonNull
    public final Button btnVerifyEmailPositive;

    @NonNull
    public final TextInputEditText etVerifyEmailDesc;

    @NonNull
    public final ImageView ivVerifyEmailIcon;

    @NonNull
    public final TextInputLayout tilVerifyEmailDescInput;

    @NonNull
    public final TextView tvVerifyEmailDesc;

    /**
     * Receives views already located by the subclass and stores them in final fields, so they stay
     * fixed for the life of the binding. _localFieldCount is passed on to the base class
     * unchanged.
     */
    protected DialogVerifyUserEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnVerifyEmailNegative
        , Button btnVerifyEmailPositive
        , TextInputEditText etVerifyEmailDesc
        , ImageView ivVerifyEmailIcon
        , TextInputLayout tilVerifyEmailDescInput
        , TextView tvVerifyEmailDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerifyEmailNegative = btnVerifyEmailNegative;
        this.btnVerifyEmailPositive = btnVerifyEmailPositive;
        this.etVerifyEmailDesc = etVerifyEmailDesc;
        this.ivVerifyEmailIcon = ivVerifyEmailIcon;
        this.tilVerifyEmailDescInput = tilVerifyEmailDescInput;
        this.tvVerifyEmailDesc = tvVerifyEmailDesc;
    }

    @NonNull
    public static DialogVerifyUserEmailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that pass none reach the same
        // inflateInternal call as the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyUserEmailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogVerifyUserEmailBinding>inflateInternal(inflater, R.layout.dialog_verify_user_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogVerifyUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyUserEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view stands alone and the
        // caller must add it to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<DialogVerifyUserEmailBinding>inflateInternal(inflater, R.layout.dialog_verify_user_email, null, false, bindingComponent);
    }

    @NonNull
    public static DialogVerifyUserEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogVerifyUserEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding made for
        // dialog_verify_user_email.
        return (DialogVerifyUserEmailBinding)bind(component, view, R.layout.dialog_verify_user_email);
    }
}
