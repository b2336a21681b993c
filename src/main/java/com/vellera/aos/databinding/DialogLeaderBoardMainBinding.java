/*
 * Exposes the leaderboard dialog's views as final fields and keeps the SeriesItems object it
 * shows, while a subclass implements the setter that pushes that object into the views. Instances
 * come from the static inflate and bind methods. The forms without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads, which resolve the
 * dialog_leader_board_main layout through ViewDataBinding.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.SeriesItems;

public abstract class DialogLeaderBoardMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ImageButton ibLeaderboardBack;

  @NonNull
  public final ImageButton ibSearchHelp;

  /**
   * Typed as a plain View, so callers get no view-specific methods through this field and must
   * cast it if they need them.
   */
  @NonNull
  public final View includeMainLeaderBoard;

  @NonNull
  public final View linearProgressLeaderBoardMain;

  @NonNull
  public final TextView tvLeaderDialogTitle;

  @NonNull
  public final TextView tvSeriesName;

  @NonNull
  public final View vwTitleBorder;

  /**
   * The series object last passed to the setter; it is null until one is set, or when null is
   * passed.
   */
  @Bindable
  protected SeriesItems mGetSeriesDetails;

  /**
   * Receives views that are already located and stores them unchanged; _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected DialogLeaderBoardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCenter, ImageButton ibLeaderboardBack, ImageButton ibSearchHelp,
      View includeMainLeaderBoard, View linearProgressLeaderBoardMain,
      TextView tvLeaderDialogTitle, TextView tvSeriesName, View vwTitleBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCenter = clCenter;
    this.ibLeaderboardBack = ibLeaderboardBack;
    this.ibSearchHelp = ibSearchHelp;
    this.includeMainLeaderBoard = includeMainLeaderBoard;
    this.linearProgressLeaderBoardMain = linearProgressLeaderBoardMain;
    this.tvLeaderDialogTitle = tvLeaderDialogTitle;
    this.tvSeriesName = tvSeriesName;
    this.vwTitleBorder = vwTitleBorder;
  }

  /**
   * The implementation also registers the object as observed field 0, so an all-properties change
   * notification on it schedules a rebind.
   */
  public abstract void setGetSeriesDetails(SeriesItems getSeriesDetails);

  public SeriesItems getGetSeriesDetails() {
    return mGetSeriesDetails;
  }

  @NonNull
  public static DialogLeaderBoardMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaderBoardMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogLeaderBoardMainBinding>inflateInternal(inflater, R.layout.dialog_leader_board_main, root, attachToRoot, component);
  }

  /**
   * Inflates a detached view, with a null parent and attachToRoot set to false.
   */
  @NonNull
  public static DialogLeaderBoardMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaderBoardMainBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogLeaderBoardMainBinding>inflateInternal(inflater, R.layout.dialog_leader_board_main, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated, rather than inflating a new one.
   */
  public static DialogLeaderBoardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaderBoardMainBinding bind(@NonNull View view, Object component) {
    return (DialogLeaderBoardMainBinding)bind(component, view, R.layout.dialog_leader_board_main);
  }
}
