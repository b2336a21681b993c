/*
 * Declares the abstract binding for the login layout. It holds final references to the nineteen
 * views passed in by an implementing subclass after that subclass maps the layout, plus the
 * bindable view-model reference. The static inflate and bind factories all reach ViewDataBinding
 * with the same layout resource. Each form without a component argument supplies DataBindingUtil's
 * default component and delegates to its deprecated counterpart.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.login.LoginActivityVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.gms.common.SignInButton btnGoogleSignIn;
  @NonNull
  public final android.widget.Button btnLogin;
  @NonNull
  public final android.widget.Button btnLoginForgot;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPwd;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etUserName;
  @NonNull
  public final android.widget.FrameLayout flLoginBack;
  @NonNull
  public final android.widget.FrameLayout flOtherLoginDivider;
  @NonNull
  public final android.widget.FrameLayout flTitleSection;
  @NonNull
  public final android.widget.ImageButton ibLoginBack;
  @NonNull
  public final android.widget.ImageButton ibLoginClose;
  @NonNull
  public final android.view.View ilLoginLinearPb;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llDialogView;
  @NonNull
  public final android.widget.LinearLayout llMainContentView;
  @NonNull
  public final android.widget.FrameLayout llPwdSection;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilPwdInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilUsernameInput;
  @NonNull
  public final android.widget.TableRow trLoginBtn;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.view.View viewTitleBorder;
  /**
   * Protected so subclasses can assign it; the abstract setter decides whether an assignment also
   * schedules a rebind.
   */
  @Bindable
  protected LoginActivityVM mLoginactivityvm;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. Every view
   * argument is stored exactly as given, with no null check.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.gms.common.SignInButton btnGoogleSignIn, android.widget.Button btnLogin,
      android.widget.Button btnLoginForgot,
      com.google.android.material.textfield.TextInputEditText etPwd,
      com.google.android.material.textfield.TextInputEditText etUserName,
      android.widget.FrameLayout flLoginBack, android.widget.FrameLayout flOtherLoginDivider,
      android.widget.FrameLayout flTitleSection, android.widget.ImageButton ibLoginBack,
      android.widget.ImageButton ibLoginClose, android.view.View ilLoginLinearPb,
      androidx.constraintlayout.widget.ConstraintLayout llDialogView,
      android.widget.LinearLayout llMainContentView, android.widget.FrameLayout llPwdSection,
      com.google.android.material.textfield.TextInputLayout tilPwdInput,
      com.google.android.material.textfield.TextInputLayout tilUsernameInput,
      android.widget.TableRow trLoginBtn, android.widget.TextView tvTitle,
      android.view.View viewTitleBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnLogin = btnLogin;
    this.btnLoginForgot = btnLoginForgot;
    this.etPwd = etPwd;
    this.etUserName = etUserName;
    this.flLoginBack = flLoginBack;
    this.flOtherLoginDivider = flOtherLoginDivider;
    this.flTitleSection = flTitleSection;
    this.ibLoginBack = ibLoginBack;
    this.ibLoginClose = ibLoginClose;
    this.ilLoginLinearPb = ilLoginLinearPb;
    this.llDialogView = llDialogView;
    this.llMainContentView = llMainContentView;
    this.llPwdSection = llPwdSection;
    this.tilPwdInput = tilPwdInput;
    this.tilUsernameInput = tilUsernameInput;
    this.trLoginBtn = trLoginBtn;
    this.tvTitle = tvTitle;
    this.viewTitleBorder = viewTitleBorder;
  }

  /**
   * Implementations choose what happens besides storing the model, such as whether a rebind is
   * requested.
   */
  public abstract void setLoginactivityvm(@Nullable LoginActivityVM loginactivityvm);

  @Nullable
  public LoginActivityVM getLoginactivityvm() {
    return mLoginactivityvm;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only to build the layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the login layout and returns the binding created for it, cast to this type.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as the parent with attachToRoot false, which is the detached form used by the
    // overload above.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from the login layout, for example one set with setContentView.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding for an existing view, using the login layout id to choose the binding
    // class.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
