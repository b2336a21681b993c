/*
 * Declares the view handles and the bindable SeekersOwnersListModel variable of the seekers-owners
 * list screen. It also declares static factories that inflate
 * R.layout.fragment_seekers_owners_list or bind an existing view. The non-deprecated factories
 * forward to the deprecated ones, passing DataBindingUtil's default component. The setter is
 * abstract: the Impl subclass stores the model, marks it dirty and pushes its count into the
 * header.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.model.SeekersOwnersListModel;

public abstract class FragmentSeekersOwnersListBinding extends ViewDataBinding {
  /**
   * Included header binding; the subclass hands it the model's count as a string.
   */
  @NonNull
  public final ItemOwnerSeekersHeaderBinding ilItemOwnerSeekersHeader;
 
  @NonNull
  public final LinearLayout llSkeletonRoot;
 
  @NonNull
  public final View ownerSeekersList;
 
  @NonNull
  public final ScrollView svParent;
 
  @Bindable
  protected SeekersOwnersListModel mSeekersOwnersListModelData;

  protected FragmentSeekersOwnersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemOwnerSeekersHeaderBinding ilItemOwnerSeekersHeader,
      LinearLayout llSkeletonRoot, View ownerSeekersList, ScrollView svParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilItemOwnerSeekersHeader = ilItemOwnerSeekersHeader;
    this.llSkeletonRoot = llSkeletonRoot;
    this.ownerSeekersList = ownerSeekersList;
    this.svParent = svParent;
  }

  /**
   * Null is accepted; the subclass then passes a null count to the header.
   */
  public abstract void setSeekersOwnersListModelData(@Nullable SeekersOwnersListModel seekersOwnersListModelData);

  @Nullable
  public SeekersOwnersListModel getSeekersOwnersListModelData() {
    // Returns whatever was last set, or null before anything has been set.
    return mSeekersOwnersListModelData;
  }

  @NonNull
  public static FragmentSeekersOwnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekersOwnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSeekersOwnersListBinding)ViewDataBinding.<FragmentSeekersOwnersListBinding>inflateInternal(inflater, R.layout.fragment_seekers_owners_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeekersOwnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeekersOwnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: a null parent and false for attach, so the caller adds the root view
    // itself.
    return (FragmentSeekersOwnersListBinding)ViewDataBinding.<FragmentSeekersOwnersListBinding>inflateInternal(inflater, R.layout.fragment_seekers_owners_list, null, false, component);
  }

  public static FragmentSeekersOwnersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeekersOwnersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSeekersOwnersListBinding)bind(component, view, R.layout.fragment_seekers_owners_list);
  }
}
