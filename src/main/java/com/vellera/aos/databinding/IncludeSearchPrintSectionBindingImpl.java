/*
 * Maps the search print section layout onto its binding. sViewsWithIds numbers 25 views from 1 to
 * 25, mapBindings collects them together with the root into a 26-slot array, and the private
 * constructor casts each slot into its field. The root ConstraintLayout stays in a private field.
 * Rebinding only toggles mDirtyFlags, since there are no variables or observed fields.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class IncludeSearchPrintSectionBindingImpl extends IncludeSearchPrintSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the views' order in the table, so a TableRow's number precedes those of the
    // views listed after it.
    sViewsWithIds.put(R.id.tr_search_print_drop_down, 1);
    sViewsWithIds.put(R.id.tv_search_series, 2);
    sViewsWithIds.put(R.id.tr_search_print_text, 3);
    sViewsWithIds.put(R.id.et_search_print, 4);
    sViewsWithIds.put(R.id.tr_search_print_rarity, 5);
    sViewsWithIds.put(R.id.ll_duplicate_piece, 6);
    sViewsWithIds.put(R.id.ib_duplicate_piece, 7);
    sViewsWithIds.put(R.id.ll_unowned_piece, 8);
    sViewsWithIds.put(R.id.ib_unowned_piece, 9);
    sViewsWithIds.put(R.id.ll_rarity_common, 10);
    sViewsWithIds.put(R.id.ib_rarity_common, 11);
    sViewsWithIds.put(R.id.ll_rarity_uncommon, 12);
    sViewsWithIds.put(R.id.ib_rarity_uncommon, 13);
    sViewsWithIds.put(R.id.ll_rarity_rare, 14);
    sViewsWithIds.put(R.id.ib_rarity_rare, 15);
    sViewsWithIds.put(R.id.ll_rarity_very_rare, 16);
    sViewsWithIds.put(R.id.ib_rarity_very_rare, 17);
    sViewsWithIds.put(R.id.ll_rarity_extra_rare, 18);
    sViewsWithIds.put(R.id.ib_rarity_extra_rare, 19);
    sViewsWithIds.put(R.id.ll_rarity_chase, 20);
    sViewsWithIds.put(R.id.ib_rarity_chase, 21);
    sViewsWithIds.put(R.id.ll_rarity_variant, 22);
    sViewsWithIds.put(R.id.ib_rarity_variant, 23);
    sViewsWithIds.put(R.id.ll_rarity_legendary, 24);
    sViewsWithIds.put(R.id.ib_rarity_legendary, 25);
  }
  /**
   * Root from slot 0, held privately; callers reach it through getRoot().
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public IncludeSearchPrintSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots are the 25 numbered views plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private IncludeSearchPrintSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, R.id.et_search_print was put at 4, so bindings[4] is cast to EditText and
    // passed first; argument order follows the parent constructor.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TableRow) bindings[1]
        , (android.widget.TableRow) bindings[5]
        , (android.widget.TableRow) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The cast must match the root element's type, or construction fails with a
    // ClassCastException.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves a rebind requested, so hasPendingBindings is true until executeBindings clears the
    // flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so any invalidation sets the flags to 1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock on this that invalidateAll and executeBindings take when they
        // write the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and stores nothing, so no variable reaches the views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing here ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags without writing to any view. They started with every bit set, and the
      // constructor's invalidateAll replaced that value with 1.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
