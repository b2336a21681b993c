/*
 * Builds the concrete print detail header binding. A static table gives each id-bearing view a
 * slot number, mapBindings walks the inflated tree into a 36-slot array, and the private
 * constructor casts each slot to its field type. There are no variables or observed fields, so the
 * rebinding cycle of invalidateAll, requestRebind and executeBindings only sets and clears a dirty
 * flag and never writes to a view.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class IncludePrintDetailHeaderScrollBindingImpl extends IncludePrintDetailHeaderScrollBinding {

  /**
   * Passed as null to mapBindings, so no included-layout bindings are described and every slot
   * holds a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run from 1 to 35, and slot 0 is kept for the root, which is why mapBindings is asked
    // for 36 slots. A new view needs a new slot, a higher count and a cast in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_piece_section, 1);
    sViewsWithIds.put(R.id.vv_piece_video, 2);
    sViewsWithIds.put(R.id.iv_piece_img, 3);
    sViewsWithIds.put(R.id.tr_print_detail_rarity, 4);
    sViewsWithIds.put(R.id.iv_print_detail_rarity, 5);
    sViewsWithIds.put(R.id.btn_print_detail_rarity, 6);
    sViewsWithIds.put(R.id.tv_print_detail_rarity, 7);
    sViewsWithIds.put(R.id.tr_print_detail_favorite, 8);
    sViewsWithIds.put(R.id.iv_more_option_favorite, 9);
    sViewsWithIds.put(R.id.tv_print_detail_favorite, 10);
    sViewsWithIds.put(R.id.btn_print_detail_favorite, 11);
    sViewsWithIds.put(R.id.tr_print_detail_trade, 12);
    sViewsWithIds.put(R.id.iv_print_detail_trade, 13);
    sViewsWithIds.put(R.id.btn_print_detail_trade, 14);
    sViewsWithIds.put(R.id.tv_print_detail_trade, 15);
    sViewsWithIds.put(R.id.tr_print_detail_card_owned, 16);
    sViewsWithIds.put(R.id.iv_print_detail_card_owned, 17);
    sViewsWithIds.put(R.id.btn_print_detail_card_owned, 18);
    sViewsWithIds.put(R.id.tv_print_detail_card_owned_label, 19);
    sViewsWithIds.put(R.id.tv_print_detail_card_owned, 20);
    sViewsWithIds.put(R.id.tr_print_detail_owner, 21);
    sViewsWithIds.put(R.id.iv_print_detail_owner, 22);
    sViewsWithIds.put(R.id.btn_print_detail_owner, 23);
    sViewsWithIds.put(R.id.tv_print_detail_owner, 24);
    sViewsWithIds.put(R.id.tr_print_detail_series, 25);
    sViewsWithIds.put(R.id.iv_print_detail_series, 26);
    sViewsWithIds.put(R.id.btn_print_detail_series, 27);
    sViewsWithIds.put(R.id.tv_print_detail_series, 28);
    sViewsWithIds.put(R.id.tr_print_detail_creator, 29);
    sViewsWithIds.put(R.id.iv_print_detail_creator, 30);
    sViewsWithIds.put(R.id.btn_print_detail_creator, 31);
    sViewsWithIds.put(R.id.tv_print_detail_creator, 32);
    sViewsWithIds.put(R.id.tr_print_detail_desc, 33);
    sViewsWithIds.put(R.id.iv_print_detail_desc, 34);
    sViewsWithIds.put(R.id.tv_print_detail_desc, 35);
  }

  public IncludePrintDetailHeaderScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs inside the this(...) argument because Java allows no statement before a
    // constructor call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private IncludePrintDetailHeaderScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot fixed in sViewsWithIds: for example,
    // R.id.btn_print_detail_card_owned was put at 18, so bindings[18] becomes the first Button
    // argument. Arguments follow the parent constructor's order, not slot order, and 0 local
    // fields are declared.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[18]
        , (android.widget.Button) bindings[31]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[27]
        , (android.widget.Button) bindings[14]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
        , (android.view.View) bindings[34]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[22]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TableRow) bindings[16]
        , (android.widget.TableRow) bindings[29]
        , (android.widget.TableRow) bindings[33]
        , (android.widget.TableRow) bindings[8]
        , (android.widget.TableRow) bindings[21]
        , (android.widget.TableRow) bindings[4]
        , (android.widget.TableRow) bindings[25]
        , (android.widget.TableRow) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[15]
        , (android.widget.VideoView) bindings[2]
        );
    // Clears the root view's tag before setRootTag(root) associates this binding with it.
    this.nsvPrintDetailHeaderParent.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so any invalidation collapses the flags to the value 1.
        mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock on this that invalidateAll and executeBindings take when
    // they write them.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps no value, so no variable can change what the views show.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags. Since no view is written, views keep whatever state callers set on
    // them. The flag field starts with every bit set; that initializer runs after the super
    // constructor returns and before invalidateAll replaces the value with 1.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
