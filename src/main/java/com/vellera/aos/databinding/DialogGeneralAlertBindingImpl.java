/*
 * Fills the alert dialog's views from an AlertDialogData object, choosing the text and visibility
 * of the title, the message, both buttons and the two icons. A setter call or invalidateAll sets a
 * bit in mDirtyFlags and asks the base class for a rebind. When executeBindings runs, it takes and
 * clears those bits, reads the object's getters once, and writes every view whenever bit 0 or bit
 * 1 is set. Each method that touches mDirtyFlags does so inside a block synchronized on this, so a
 * setter called during a pass leaves its bit for the next pass.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class DialogGeneralAlertBindingImpl extends DialogGeneralAlertBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds views that have an id but no binding expression, with their slot in the bindings array;
   * here that is only the icon frame, at slot 7, while mapBindings fills the other slots from the
   * views' binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fl_general_icon, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogGeneralAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 is the root LinearLayout, 1 to 6 are the views written in executeBindings,
    // and 7 is the icon frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogGeneralAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields because the setter never registers the data object for change
    // callbacks; the slot-to-parameter order here must match the slots that mapBindings filled.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Tags on the bound views are cleared once they have been mapped; the icon frame, which is
    // reached by id, keeps its tag.
    this.btnGeneralNegative.setTag(null);
    this.btnGeneralPositive.setTag(null);
    this.ivGeneralIcon.setTag(null);
    this.ivGeneralIconOverlap.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGeneralDesc.setTag(null);
    this.tvGeneralTitle.setTag(null);
    setRootTag(root);
    // Sets the initial dirty bit so the first pass writes every view even if no data is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) alone is enough, because executeBindings tests the mask 0x3, so either this
      // bit or the data bit triggers a full write.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass, and true again after any
      // setter or invalidateAll call.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 9: dialogGeneralData
      if (9 == variableId) {
        setDialogGeneralData((com.vellera.aos.utilities.Utility.AlertDialogData) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setDialogGeneralData(@Nullable com.vellera.aos.utilities.Utility.AlertDialogData DialogGeneralData) {
    // No observer is registered here, so later changes inside the object do not trigger a rebind;
    // call this setter again or call invalidateAll to refresh the views.
    this.mDialogGeneralData = DialogGeneralData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the binding's own property id 9 before the rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no local fields are registered, so no callback is expected;
    // returning false means nothing was marked dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a setter that runs during this pass sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dialogGeneralDataMsgIsNullJavaLangStringNull = false;
    int dialogGeneralDataMsgIsNullViewGONEViewVISIBLE = 0;
    boolean dialogGeneralDataIconOverlapGtZero = false;
    int IconOverlapGtZeroViewVISIBLEViewGONE = 0;
    boolean dialogGeneralDataNegBtnNameIsNullJavaLangStringNull = false;
    int dialogGeneralDataNegBtnNameIsNullViewGONEViewVISIBLE = 0;
    com.vellera.aos.utilities.Utility.AlertDialogData dialogGeneralData = mDialogGeneralData;
    java.lang.String dialogGeneralDataTitle = null;
    java.lang.String dialogGeneralDataPosBtnName = null;
    java.lang.Integer dialogGeneralDataIconOverlap = null;
    boolean dialogGeneralDataTitleIsNullJavaLangStringNull = false;
    int dialogGeneralDataTitleIsNullViewGONEViewVISIBLE = 0;
    int int_dialogGeneralDataIconOverlap = 0;
    java.lang.String dialogGeneralDataMsg = null;
    java.lang.Object dialogGeneralDataIcon = null;
    java.lang.String dialogGeneralDataNegBtnName = null;
    boolean dialogGeneralDataPosBtnNameIsNullJavaLangStringNull = false;
    int dialogGeneralDataPosBtnNameIsNullViewGONEViewVISIBLE = 0;

    // With null data, every getter result stays null and iconOverlap unboxes to 0, so the title,
    // the message and both buttons become GONE and the overlap image is hidden.
    if ((dirtyFlags & 0x3L) != 0) {
      if (dialogGeneralData != null) {
        // read DialogGeneralData.title
        dialogGeneralDataTitle = dialogGeneralData.getTitle();
        // read DialogGeneralData.iconOverlap
        dialogGeneralDataIconOverlap = dialogGeneralData.getIconOverlap();
        // read DialogGeneralData.msg
        dialogGeneralDataMsg = dialogGeneralData.getMsg();
        // read DialogGeneralData.negBtnName
        dialogGeneralDataNegBtnName = dialogGeneralData.getNegBtnName();
        // read DialogGeneralData.icon
        dialogGeneralDataIcon = dialogGeneralData.getIcon();
        // read DialogGeneralData.posBtnName
        dialogGeneralDataPosBtnName = dialogGeneralData.getPosBtnName();
      }


      // read DialogGeneralData.title == null
      dialogGeneralDataTitleIsNullJavaLangStringNull = (dialogGeneralDataTitle) == (null);
      // read safeUnbox(DialogGeneralData.iconOverlap)
      int_dialogGeneralDataIconOverlap = androidx.databinding.ViewDataBinding.safeUnbox(dialogGeneralDataIconOverlap);
      // read DialogGeneralData.msg == null
      dialogGeneralDataMsgIsNullJavaLangStringNull = (dialogGeneralDataMsg) == (null);
      // read DialogGeneralData.negBtnName == null
      dialogGeneralDataNegBtnNameIsNullJavaLangStringNull = (dialogGeneralDataNegBtnName) == (null);
      // read DialogGeneralData.posBtnName == null
      dialogGeneralDataPosBtnNameIsNullJavaLangStringNull = (dialogGeneralDataPosBtnName) == (null);
      // These branch bits are added only to the local copy and are not written back to
      // mDirtyFlags; the flag mapping below names each of them.
      if ((dirtyFlags & 0x3L) != 0) {
        if(dialogGeneralDataTitleIsNullJavaLangStringNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dialogGeneralDataMsgIsNullJavaLangStringNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dialogGeneralDataNegBtnNameIsNullJavaLangStringNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dialogGeneralDataPosBtnNameIsNullJavaLangStringNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read DialogGeneralData.title == null ? View.GONE : View.VISIBLE
      dialogGeneralDataTitleIsNullViewGONEViewVISIBLE = ((dialogGeneralDataTitleIsNullJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read safeUnbox(DialogGeneralData.iconOverlap) > 0
      dialogGeneralDataIconOverlapGtZero = (int_dialogGeneralDataIconOverlap) > (0);
      // read DialogGeneralData.msg == null ? View.GONE : View.VISIBLE
      dialogGeneralDataMsgIsNullViewGONEViewVISIBLE = ((dialogGeneralDataMsgIsNullJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read DialogGeneralData.negBtnName == null ? View.GONE : View.VISIBLE
      dialogGeneralDataNegBtnNameIsNullViewGONEViewVISIBLE = ((dialogGeneralDataNegBtnNameIsNullJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read DialogGeneralData.posBtnName == null ? View.GONE : View.VISIBLE
      dialogGeneralDataPosBtnNameIsNullViewGONEViewVISIBLE = ((dialogGeneralDataPosBtnNameIsNullJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // An iconOverlap of 0, a negative value or null hides the overlap image; for example, 3
      // gives VISIBLE, and 3 is also passed to loadDrawable.
      if ((dirtyFlags & 0x3L) != 0) {
        if(dialogGeneralDataIconOverlapGtZero) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }

      // read safeUnbox(DialogGeneralData.iconOverlap) > 0 ? View.VISIBLE : View.GONE
      IconOverlapGtZeroViewVISIBLEViewGONE = ((dialogGeneralDataIconOverlapGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: title "Hi", msg null, posBtnName "OK" and negBtnName null show the title and the
    // positive button, while the message and the negative button get their text set to null and
    // become GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGeneralNegative, dialogGeneralDataNegBtnName);
      this.btnGeneralNegative.setVisibility(dialogGeneralDataNegBtnNameIsNullViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGeneralPositive, dialogGeneralDataPosBtnName);
      this.btnGeneralPositive.setVisibility(dialogGeneralDataPosBtnNameIsNullViewGONEViewVISIBLE);
      // Both custom adapters receive the same icon Object; this image view's visibility is not set
      // directly here, unlike the visibility of the other views.
      com.vellera.aos.utilities.CustomDataBindAdapters.customVisibility(this.ivGeneralIcon, dialogGeneralDataIcon);
      com.vellera.aos.utilities.CustomDataBindAdapters.loadImage(this.ivGeneralIcon, dialogGeneralDataIcon);
      this.ivGeneralIconOverlap.setVisibility(IconOverlapGtZeroViewVISIBLEViewGONE);
      // Receives the unboxed value, so a null iconOverlap arrives as 0.
      com.vellera.aos.utilities.CustomDataBindAdapters.loadDrawable(this.ivGeneralIconOverlap, int_dialogGeneralDataIconOverlap);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralDesc, dialogGeneralDataMsg);
      this.tvGeneralDesc.setVisibility(dialogGeneralDataMsgIsNullViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralTitle, dialogGeneralDataTitle);
      this.tvGeneralTitle.setVisibility(dialogGeneralDataTitleIsNullViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dialogGeneralData
      flag 1 (0x2L): null
      flag 2 (0x4L): dialogGeneralData.msg == null ? View.GONE : View.VISIBLE
      flag 3 (0x8L): dialogGeneralData.msg == null ? View.GONE : View.VISIBLE
      flag 4 (0x10L): dialogGeneralData.negBtnName == null ? View.GONE : View.VISIBLE
      flag 5 (0x20L): dialogGeneralData.negBtnName == null ? View.GONE : View.VISIBLE
      flag 6 (0x40L): dialogGeneralData.posBtnName == null ? View.GONE : View.VISIBLE
      flag 7 (0x80L): dialogGeneralData.posBtnName == null ? View.GONE : View.VISIBLE
      flag 8 (0x100L): dialogGeneralData.title == null ? View.GONE : View.VISIBLE
      flag 9 (0x200L): dialogGeneralData.title == null ? View.GONE : View.VISIBLE
      flag 10 (0x400L): dialogGeneralData.iconOverlap > 0 ? View.VISIBLE : View.GONE
      flag 11 (0x800L): dialogGeneralData.iconOverlap > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
