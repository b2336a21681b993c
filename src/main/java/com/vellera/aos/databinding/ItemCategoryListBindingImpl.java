/*
 * Concrete category-row binding in which only the CategoryItems item drives a view, by writing its
 * name into tvCategoryName. setGetCategoryItem registers the item as observed local field 0, sets
 * dirty bit 0x1 and requests a rebind. A later executeBindings copies and clears the flags and
 * reads the name when bit 0x1 or the invalidate bit 0x8 is set. The position and the adapter view
 * model are only stored and never start a rebind. A change notification from the item with field
 * id 0 marks it dirty again, so the name refreshes without a new setter call.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemCategoryListBindingImpl extends ItemCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no binding expressions, so they take slots 2 to 4, after
        // the root (slot 0) and the name text (slot 1).
        sViewsWithIds.put(R.id.ib_view_all_series_list, 2);
        sViewsWithIds.put(R.id.rv_series_list, 3);
        sViewsWithIds.put(R.id.rv_skeleton_list, 4);
    }

    public ItemCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the registration slot used for the observed category
        // item.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.llRowCategory.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; executeBindings tests it together with the item bit
                // through mask 0x9.
                mDirtyFlags = 0x8L;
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
        // Ids 33, 25 and 11 select position, view model and item; 11 matches the id that
        // setGetCategoryItem notifies. Unknown ids return false.
        if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setItemCategoryListVM((com.vellera.aos.presentation.views.collect.fragments.collect.adapter.CategoryListAdapterVM) variable);
        }
        else if (11 == variableId) {
            setGetCategoryItem((com.vellera.data.networking.model.response.CategoryItems) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the position.
        this.mPosition = Position;
    }
    @Override
    public void setItemCategoryListVM(@Nullable com.vellera.aos.presentation.views.collect.fragments.collect.adapter.CategoryListAdapterVM ItemCategoryListVM) {
        this.mItemCategoryListVM = ItemCategoryListVM;
    }
    @Override
    public void setGetCategoryItem(@Nullable com.vellera.data.networking.model.response.CategoryItems GetCategoryItem) {
        // Moves the observation in slot 0 to the new item and drops the listener on the previous
        // one; passing null just unregisters.
        updateRegistration(0, GetCategoryItem);
        this.mGetCategoryItem = GetCategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeGetCategoryItem((com.vellera.data.networking.model.response.CategoryItems) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeGetCategoryItem(com.vellera.data.networking.model.response.CategoryItems GetCategoryItem, int fieldId) {
        // Only field id 0, the notification that all properties changed, dirties the row. A change
        // reported for a single property returns false and leaves the name as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellera.data.networking.model.response.CategoryItems getCategoryItem = mGetCategoryItem;
        java.lang.String getCategoryItemName = null;

        // With a null item the name stays null, and setText then clears the text.
        if ((dirtyFlags & 0x9L) != 0) {


                if (getCategoryItem != null) {
                    // read getCategoryItem.name
                    getCategoryItemName = getCategoryItem.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, getCategoryItemName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getCategoryItem
        flag 3 (0x8L): null
    flag mapping end*/
}
