package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.components.dualprogresscircle.DualProgressCircle;
import com.vellera.data.networking.model.response.SeriesItems;

/**
 * Typed access to activity_cards_list. The banner texts and the dual progress circle are filled
 * from the bindable SeriesItems. The other views are exposed only so callers can use them
 * directly.
 */
public abstract class ActivityCardsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeriesDetails;

  @NonNull
  public final DualProgressCircle dpCardsList;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llCardsListFragmentContainer;

  @NonNull
  public final TextView tvBannerCreatorName;

  @NonNull
  public final TextView tvBannerSeriesName;

  @NonNull
  public final View viewFilterTitleDivider;

  /**
   * Stays null until setSeriesItem runs. While null, the implementation binds null texts and zero
   * progress.
   */
  @Bindable
  protected SeriesItems mSeriesItem;

  /**
   * The subclass passes the views in from its mapped bindings array. The argument order must match
   * that call. _localFieldCount is the number of observed objects, which is 2 in the
   * implementation.
   */
  protected ActivityCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSeriesDetails, DualProgressCircle dpCardsList, ImageButton ibBack,
      LinearLayout llCardsListFragmentContainer, TextView tvBannerCreatorName,
      TextView tvBannerSeriesName, View viewFilterTitleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeriesDetails = clSeriesDetails;
    this.dpCardsList = dpCardsList;
    this.ibBack = ibBack;
    this.llCardsListFragmentContainer = llCardsListFragmentContainer;
    this.tvBannerCreatorName = tvBannerCreatorName;
    this.tvBannerSeriesName = tvBannerSeriesName;
    this.viewFilterTitleDivider = viewFilterTitleDivider;
  }

  /**
   * Implementations also move change listeners to the new item and request a rebind. Assigning
   * mSeriesItem directly would leave the views stale.
   */
  public abstract void setSeriesItem(@Nullable SeriesItems SeriesItem);

  @Nullable
  public SeriesItems getSeriesItem() {
    return mSeriesItem;
  }

  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload. The overloads without one pass the default component.
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent. The caller adds the returned root itself.
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, null, false, component);
  }

  public static ActivityCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_cards_list, or the cast fails.
    return (ActivityCardsListBinding)bind(component, view, R.layout.activity_cards_list);
  }
}
