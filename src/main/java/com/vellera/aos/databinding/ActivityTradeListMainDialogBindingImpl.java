/*
 * Forwards a TradeDialogData value into the included trade header binding and keeps that child in
 * step with this binding. Three dirty bits are used: 0x1 when the child reports a change with
 * field id 0, 0x2 when the data is set, and 0x4 on invalidateAll. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach into the child. executeBindings passes
 * the data down when bit 0x2 or 0x4 is set, then runs the child's own bindings every time.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.trade.TradeDialogData;

public class ActivityTradeListMainDialogBindingImpl extends ActivityTradeListMainDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The view in slot 1, flTitleSection, contains the include_trade_header_layout include, whose
    // binding fills slot 2; the three id'd views take slots 3 to 5.
    sIncludes.setIncludes(1
        , new String[] {"include_trade_header_layout"}
        , new int[] {2}
        , new int[] {R.layout.include_trade_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_dialog_view, 3);
    sViewsWithIds.put(R.id.view_title_border, 4);
    sViewsWithIds.put(R.id.ll_fragment_container, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTradeListMainDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityTradeListMainDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (IncludeTradeHeaderLayoutBinding) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (View) bindings[4]
        );
    this.flTitleSection.setTag(null);
    // Ties the child to this binding, so the child's rebind requests are handled through this one.
    setContainedBinding(this.ilTradeDetailHeaderLayout);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well makes the first pass rebind both layouts, not just the data
    // handoff.
    ilTradeDetailHeaderLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (ilTradeDetailHeaderLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setTradeListMainDialogData((TradeDialogData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
    public void setTradeListMainDialogData(@Nullable TradeDialogData TradeListMainDialogData) {
    // No updateRegistration is called here, so this binding reacts only when the setter is called
    // again, not to changes inside the object.
    this.mTradeListMainDialogData = TradeListMainDialogData;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the child on the same lifecycle owner as this binding.
    ilTradeDetailHeaderLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIlTradeDetailHeaderLayout((IncludeTradeHeaderLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIlTradeDetailHeaderLayout(IncludeTradeHeaderLayoutBinding ilTradeDetailHeaderLayout, int fieldId) {
    // Only field id 0 sets bit 0x1. That bit is outside the 0x6 mask, so the resulting pass skips
    // the handoff and just runs the child's bindings.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TradeDialogData tradeListMainDialogData = mTradeListMainDialogData;

    // For example, after construction the flags are 0x4, and 0x4 & 0x6 is non-zero, so the child
    // receives the current data even while it is still null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.ilTradeDetailHeaderLayout.setTradeMainDialogData(tradeListMainDialogData);
    }
    // Runs even when no bit of this binding is set, so pending child changes are flushed whenever
    // this binding executes.
    executeBindingsOn(ilTradeDetailHeaderLayout);
  }
}
