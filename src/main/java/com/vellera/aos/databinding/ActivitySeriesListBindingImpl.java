/*
 * Keeps the series list title text in step with a CategoryItems value. Setting the value, or the
 * value reporting a change with field id 0, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it writes the category name into tvTitle, or null when there is no category.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.CategoryItems;

public class ActivitySeriesListBindingImpl extends ActivitySeriesListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root, flTitleSection and tvTitle, and these three id'd views fill
    // slots 3 to 5 of the six-entry array.
    sViewsWithIds.put(R.id.includeSeriesList, 3);
    sViewsWithIds.put(R.id.ilLinearPb, 4);
    sViewsWithIds.put(R.id.ib_back, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySeriesListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySeriesListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the CategoryItems passed to
    // setGetCategoryData.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (ImageButton) bindings[5]
        , (View) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[2]
        );
    this.flTitleSection.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (10 == variableId) {
      setGetCategoryData((CategoryItems) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
    public void setGetCategoryData(@Nullable CategoryItems GetCategoryData) {
    // Watches the new object in slot 0, so its later change notifications arrive through
    // onFieldChange with local field id 0.
    updateRegistration(0, GetCategoryData);
    this.mGetCategoryData = GetCategoryData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGetCategoryData((CategoryItems) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGetCategoryData(CategoryItems GetCategoryData, int fieldId) {
    // Only field id 0 dirties the title; any other field id returns false and leaves the flags
    // untouched.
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
    String getCategoryDataName = null;
    synchronized(this) {
        // Copying and zeroing the flags under the lock means a setter call during binding sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CategoryItems getCategoryData = mGetCategoryData;

    // Mask 0x3 covers both bits. After construction the flags are 0x2, so the first pass writes
    // the title even if no category was set, which sets it to null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (getCategoryData != null) {
              // read getCategoryData.name
              getCategoryDataName = getCategoryData.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, getCategoryDataName);
    }
  }
}
