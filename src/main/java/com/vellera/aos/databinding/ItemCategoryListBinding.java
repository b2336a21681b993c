/*
 * Declares the binding for one category row: it exposes the row's LinearLayout, the category name
 * text, a view-all button and two RecyclerViews. It also carries three bindable values: a row
 * position, a CategoryListAdapterVM and a CategoryItems item. The setters are abstract and left to
 * the subclass, and the getters return the stored fields, which stay null until set. Instances
 * come from an inflate overload, built on ViewDataBinding.inflateInternal with item_category_list,
 * or from bind on an inflated view; short overloads forward with DataBindingUtil's default
 * component.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.collect.fragments.collect.adapter.CategoryListAdapterVM;
import com.vellera.data.networking.model.response.CategoryItems;

public abstract class ItemCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibViewAllSeriesList;

  @NonNull
  public final LinearLayout llRowCategory;

  @NonNull
  public final RecyclerView rvSeriesList;

  @NonNull
  public final RecyclerView rvSkeletonList;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Boxed, so a row whose position was never set reads back null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CategoryListAdapterVM mItemCategoryListVM;

  /**
   * The category whose name the row shows; the subclass also watches it for change notifications.
   */
  @Bindable
  protected CategoryItems mGetCategoryItem;

  /**
   * Only stores the views found by the subclass; _localFieldCount sizes the base class's table of
   * observed values.
   */
  protected ItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton ibViewAllSeriesList, LinearLayout llRowCategory,
                                    RecyclerView rvSeriesList, RecyclerView rvSkeletonList,
                                    TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibViewAllSeriesList = ibViewAllSeriesList;
    this.llRowCategory = llRowCategory;
    this.rvSeriesList = rvSeriesList;
    this.rvSkeletonList = rvSkeletonList;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemCategoryListVM(@Nullable CategoryListAdapterVM itemCategoryListVM);

  @Nullable
  public CategoryListAdapterVM getItemCategoryListVM() {
    return mItemCategoryListVM;
  }

  public abstract void setGetCategoryItem(@Nullable CategoryItems getCategoryItem);

  @Nullable
  public CategoryItems getGetCategoryItem() {
    return mGetCategoryItem;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return (ItemCategoryListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCategoryListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_category_list, null, false, component);
  }

  public static ItemCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base class builds for this layout id; bind(View) forwards here with
    // the default component.
    return (ItemCategoryListBinding)bind(component, view, R.layout.item_category_list);
  }
}
