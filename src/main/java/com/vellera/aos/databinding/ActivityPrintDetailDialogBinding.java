/*
 * Holds references to the root ConstraintLayout and the ViewPager2 of the
 * activity_print_detail_dialog layout, plus one bindable PrintDetailResponseData value. It
 * provides inflate and bind factories that pass that layout id to ViewDataBinding. A subclass
 * receives the located views through the protected constructor and implements
 * setGetPrintDetailData.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.PrintDetailResponseData;

public abstract class ActivityPrintDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBragViewParent;

  /**
   * Pager whose adapter and pages are supplied by the caller; the bind pass in
   * ActivityPrintDetailDialogBindingImpl writes nothing into it.
   */
  @NonNull
  public final ViewPager2 vpPrintDetail;

  /**
   * Read back through getGetPrintDetailData; it is null until set.
   */
  @Bindable
  protected PrintDetailResponseData mGetPrintDetailData;

  protected ActivityPrintDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBragViewParent, ViewPager2 vpPrintDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBragViewParent = clBragViewParent;
    this.vpPrintDetail = vpPrintDetail;
  }

  /**
   * Abstract; the Impl only stores the value.
   */
  public abstract void setGetPrintDetailData(@Nullable PrintDetailResponseData getPrintDetailData);

  @Nullable
  public PrintDetailResponseData getGetPrintDetailData() {
    return mGetPrintDetailData;
  }

  @NonNull
  public static ActivityPrintDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and root with attachToRoot decides whether the dialog layout is
    // added to a parent.
    return ViewDataBinding.<ActivityPrintDetailDialogBinding>inflateInternal(inflater, R.layout.activity_print_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityPrintDetailDialogBinding>inflateInternal(inflater, R.layout.activity_print_detail_dialog, null, false, component);
  }

  public static ActivityPrintDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the inherited bind, which resolves the binding from the
    // layout id; the view must be this layout's root.
    return (ActivityPrintDetailDialogBinding)bind(component, view, R.layout.activity_print_detail_dialog);
  }
}
