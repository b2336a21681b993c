/*
 * Exposes the views of the item_seekers_owners row layout as typed fields and holds its two layout
 * variables, a position and a SeekersOwnerListItemModel. Instances come from the static inflate
 * and bind methods, which pass R.layout.item_seekers_owners to the data binding library. A
 * subclass such as ItemSeekersOwnersBindingImpl fills the fields through the protected constructor
 * and implements both setters. The getters only return what the setters last stored.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.model.SeekersOwnerListItemModel;

public abstract class ItemSeekersOwnersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSeekersProBadge;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llRowSeekersPrintCount;

  @NonNull
  public final LinearLayout llSeekersRowParent;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSeekersOwnersUsername;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewGradeBg;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SeekersOwnerListItemModel mSeekersOwnerListItemModelData;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemSeekersOwnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSeekersProBadge, ImageView ivUserLevel, LinearLayout llRowSeekersPrintCount,
      LinearLayout llSeekersRowParent, TextView tvGrade, TextView tvSeekersOwnersUsername,
      View viewBg, View viewGradeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeekersProBadge = ivSeekersProBadge;
    this.ivUserLevel = ivUserLevel;
    this.llRowSeekersPrintCount = llRowSeekersPrintCount;
    this.llSeekersRowParent = llSeekersRowParent;
    this.tvGrade = tvGrade;
    this.tvSeekersOwnersUsername = tvSeekersOwnersUsername;
    this.viewBg = viewBg;
    this.viewGradeBg = viewGradeBg;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSeekersOwnerListItemModelData(
      @Nullable SeekersOwnerListItemModel seekersOwnerListItemModelData);

  @Nullable
  public SeekersOwnerListItemModel getSeekersOwnerListItemModelData() {
    return mSeekersOwnerListItemModelData;
  }

  @NonNull
  public static ItemSeekersOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeekersOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeekersOwnersBinding>inflateInternal(inflater, R.layout.item_seekers_owners, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeekersOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeekersOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated row is not attached to any parent.
    return ViewDataBinding.<ItemSeekersOwnersBinding>inflateInternal(inflater, R.layout.item_seekers_owners, null, false, component);
  }

  public static ItemSeekersOwnersBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_seekers_owners; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeekersOwnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_seekers_owners.
    return (ItemSeekersOwnersBinding)bind(component, view, R.layout.item_seekers_owners);
  }
}
