/*
 * Shows the name of the bound SeriesItems in the series name text view and watches that object for
 * change notifications. The setter and the change callback each set bit 0 of mDirtyFlags, and a
 * rebind follows. executeBindings then takes and clears the bits under the lock. When bit 0 or bit
 * 1 was set, it reads getName() and writes the result to the text view, even when the result is
 * null.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellera.aos.R;

public class DialogLeaderBoardMainBindingImpl extends DialogLeaderBoardMainBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven views are found by id and placed in slots 2 to 8; slots 0 and 1, which hold the root and
   * the series name text, are filled from their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.linear_progress_leader_board_main, 2);
    sViewsWithIds.put(R.id.include_main_leader_board, 3);
    sViewsWithIds.put(R.id.ib_leaderboard_back, 4);
    sViewsWithIds.put(R.id.ib_search_help, 5);
    sViewsWithIds.put(R.id.cl_center, 6);
    sViewsWithIds.put(R.id.tv_leader_dialog_title, 7);
    sViewsWithIds.put(R.id.vw_title_border, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogLeaderBoardMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogLeaderBoardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one observed local field; its slot 0 holds the series object once the setter
    // registers it.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the series name carry binding tags to clear; the views mapped by id are
    // left as they are.
    this.tvSeriesName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 passes the 0x3 mask in executeBindings, so the next pass rewrites the text even when
      // no series is set.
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
      // 20: getSeriesDetails
      if (20 == variableId) {
        setGetSeriesDetails((com.vellera.data.networking.model.response.SeriesItems) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setGetSeriesDetails(@Nullable com.vellera.data.networking.model.response.SeriesItems GetSeriesDetails) {
    // Registering before storing moves the listener from the previous object to this one; passing
    // null drops the listener.
    updateRegistration(0, GetSeriesDetails);
    this.mGetSeriesDetails = GetSeriesDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGetSeriesDetails((com.vellera.data.networking.model.response.SeriesItems) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGetSeriesDetails(com.vellera.data.networking.model.response.SeriesItems GetSeriesDetails, int fieldId) {
    // 0: any property changed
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
    // Copies and clears the bits under the lock, so a change that arrives during this pass marks a
    // new bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String getSeriesDetailsName = null;
    com.vellera.data.networking.model.response.SeriesItems getSeriesDetails = mGetSeriesDetails;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no series set, the name stays null and the text view is given null.
                if (getSeriesDetails != null) {
                    // read getSeriesDetails.name
                    getSeriesDetailsName = getSeriesDetails.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesName, getSeriesDetailsName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): getSeriesDetails
      flag 1 (0x2L): null
    flag mapping end*/
}
