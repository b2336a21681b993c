/*
 * Calls run in a fixed order. The public constructor maps the six slots, and the private one casts
 * them into the base fields, clears their tags and marks everything dirty.
 * setBottomDialogGeneralData or setVariable then stores the data and sets a dirty bit. The library
 * later runs executeBindings, which snapshots and clears the bits and pushes the data's five
 * values into the views. mDirtyFlags is the state shared between the setters and executeBindings,
 * and it is only touched under the object's lock.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds AlertDialogData to the sheet: the icon, the title and message, and the two button labels.
 */
public class BottomSheetForceUpdateAlertBindingImpl extends BottomSheetForceUpdateAlertBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * null because every bound view is reached through the layout's binding tags, so no view needs
   * an id to be found.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BottomSheetForceUpdateAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1-5 are the bound views: icon, title, desc, positive, negative.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BottomSheetForceUpdateAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: the two buttons come from slots 5 and 4 and the
    // texts from 3 and 2. Reordering these casts would put the wrong views in the fields or fail
    // with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.btnGeneralNegative.setTag(null);
    this.btnGeneralPositive.setTag(null);
    this.ivGeneralIcon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGeneralDesc.setTag(null);
    this.tvGeneralTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the catch-all bit. Because executeBindings tests the mask 0x3, it triggers the same
      // full update as a new data object.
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
    // 2 is BR.bottomDialogGeneralData. Any other id returns false, so the caller knows this
    // binding has no such variable.
    if (2 == variableId) {
      setBottomDialogGeneralData((com.vellera.aos.utilities.Utility.AlertDialogData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBottomDialogGeneralData(@Nullable com.vellera.aos.utilities.Utility.AlertDialogData BottomDialogGeneralData) {
    this.mBottomDialogGeneralData = BottomDialogGeneralData;
    // Sets bit 0x1 under the lock that executeBindings also takes, so a set that lands while a
    // bind is running leaves the bit set for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 2 before scheduling the rebind, so observers of this binding
    // see the change even though the views update later.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags inside the lock, then works on the copy, so flags that a
      // setter sets during the update stay set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.vellera.aos.utilities.Utility.AlertDialogData bottomDialogGeneralData = mBottomDialogGeneralData;
    java.lang.String bottomDialogGeneralDataTitle = null;
    java.lang.String bottomDialogGeneralDataMsg = null;
    java.lang.String bottomDialogGeneralDataPosBtnName = null;
    java.lang.String bottomDialogGeneralDataNegBtnName = null;
    java.lang.Object bottomDialogGeneralDataIcon = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With null data all five locals stay null, and the views below receive null. For example,
      // after setBottomDialogGeneralData(null) the flags are 0x1, 0x1 & 0x3 is nonzero, and the
      // title, message, buttons and icon are all set from null.
      if (bottomDialogGeneralData != null) {
        // read bottomDialogGeneralData.title
        bottomDialogGeneralDataTitle = bottomDialogGeneralData.getTitle();
        // read bottomDialogGeneralData.msg
        bottomDialogGeneralDataMsg = bottomDialogGeneralData.getMsg();
        // read bottomDialogGeneralData.posBtnName
        bottomDialogGeneralDataPosBtnName = bottomDialogGeneralData.getPosBtnName();
        // read bottomDialogGeneralData.negBtnName
        bottomDialogGeneralDataNegBtnName = bottomDialogGeneralData.getNegBtnName();
        // read bottomDialogGeneralData.icon
        bottomDialogGeneralDataIcon = bottomDialogGeneralData.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGeneralNegative, bottomDialogGeneralDataNegBtnName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGeneralPositive, bottomDialogGeneralDataPosBtnName);
      // The icon value goes first to customVisibility and then to loadImage. Both calls target
      // ivGeneralIcon and get the same Object, whatever its type.
      com.vellera.aos.utilities.CustomDataBindAdapters.customVisibility(this.ivGeneralIcon, bottomDialogGeneralDataIcon);
      com.vellera.aos.utilities.CustomDataBindAdapters.loadImage(this.ivGeneralIcon, bottomDialogGeneralDataIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralDesc, bottomDialogGeneralDataMsg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralTitle, bottomDialogGeneralDataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomDialogGeneralData
      flag 1 (0x2L): null
  flag mapping end*/
}
