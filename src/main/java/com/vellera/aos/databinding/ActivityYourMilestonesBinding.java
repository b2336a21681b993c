/*
 * Typed handle to the views of activity_your_milestones, obtained either by inflating the layout
 * or by binding an existing root. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library with
 * R.layout.activity_your_milestones. The library then reaches DataBinderMapperImpl, whose tag
 * check and switch build ActivityYourMilestonesBindingImpl, and that constructor fills the final
 * view fields.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Binding for activity_your_milestones. It has no variables, only the views the code uses.
 */
public abstract class ActivityYourMilestonesBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the slots the Impl maps, so it is fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageButton ibMilestoneBack;

  /**
   * Declared as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ilLinearPb;

  @NonNull
  public final View includedYourMilestoneTabLayout;

  protected ActivityYourMilestonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibMilestoneBack, View ilLinearPb, View includedYourMilestoneTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMilestoneBack = ibMilestoneBack;
    this.ilLinearPb = ilLinearPb;
    this.includedYourMilestoneTabLayout = includedYourMilestoneTabLayout;
  }

  @NonNull
  public static ActivityYourMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYourMilestonesBinding>inflateInternal(inflater, R.layout.activity_your_milestones, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYourMilestonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYourMilestonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached to anything, and the root's
    // layout_ attributes have no parent to apply to.
    return ViewDataBinding.<ActivityYourMilestonesBinding>inflateInternal(inflater, R.layout.activity_your_milestones, null, false, component);
  }

  public static ActivityYourMilestonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYourMilestonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper's tag check, so a view not inflated from activity_your_milestones
    // throws IllegalArgumentException rather than returning a mismatched binding.
    return (ActivityYourMilestonesBinding)bind(component, view, R.layout.activity_your_milestones);
  }
}
