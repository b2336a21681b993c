/*
 * Binds the item_leader_board layout to three variables: a position, a LeaderBoardAdapterVM and a
 * LeaderBoardData row. It exposes the row's pictures, milestone row and five text views as final
 * fields. The inflate and bind helpers reach ViewDataBinding, which returns the concrete subclass
 * for this layout. That subclass implements the three abstract setters and stores each value in
 * the protected field read by the matching getter.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.LeaderBoardAdapterVM;
import com.vellera.data.networking.model.response.LeaderBoardData;

public abstract class ItemLeaderBoardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeaderPic;

  @NonNull
  public final ImageView ivLeaderProBadge;

  @NonNull
  public final LinearLayout llLeaderBoardRowParent;

  @NonNull
  public final TableRow trLeaderBoardMilestones;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLeaderNo;

  @NonNull
  public final TextView tvLeaderOrder;

  @NonNull
  public final TextView tvLeaderScore;

  @NonNull
  public final TextView tvLeaderTime;

  /**
   * Kept for the getter; the concrete setter stores it without marking a flag, so a new position
   * does not refresh the row by itself.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Also only stored by the concrete setter; no view reads it when binding.
   */
  @Bindable
  protected LeaderBoardAdapterVM mLeaderBoardVM;

  /**
   * The only variable that drives the views; the concrete class registers it and its actor for
   * change callbacks.
   */
  @Bindable
  protected LeaderBoardData mGetLeaderBoardItem;

  /**
   * The subclass finds every view before this runs. _localFieldCount tells ViewDataBinding how
   * many observable slots to allocate.
   */
  protected ItemLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeaderPic, ImageView ivLeaderProBadge, LinearLayout llLeaderBoardRowParent,
      TableRow trLeaderBoardMilestones, TextView tvLeaderName, TextView tvLeaderNo,
      TextView tvLeaderOrder, TextView tvLeaderScore, TextView tvLeaderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeaderPic = ivLeaderPic;
    this.ivLeaderProBadge = ivLeaderProBadge;
    this.llLeaderBoardRowParent = llLeaderBoardRowParent;
    this.trLeaderBoardMilestones = trLeaderBoardMilestones;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderNo = tvLeaderNo;
    this.tvLeaderOrder = tvLeaderOrder;
    this.tvLeaderScore = tvLeaderScore;
    this.tvLeaderTime = tvLeaderTime;
  }

  /**
   * Null is accepted; the value is simply stored.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setLeaderBoardVM(@Nullable LeaderBoardAdapterVM leaderBoardVM);

  /**
   * Accepts null, which clears the text views in the concrete class.
   */
  public abstract void setGetLeaderBoardItem(@Nullable LeaderBoardData getLeaderBoardItem);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public LeaderBoardAdapterVM getLeaderBoardVM() {
    return mLeaderBoardVM;
  }

  @Nullable
  public LeaderBoardData getGetLeaderBoardItem() {
    return mGetLeaderBoardItem;
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached.
    return ViewDataBinding.<ItemLeaderBoardBinding>inflateInternal(inflater, R.layout.item_leader_board, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a container, so the row has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemLeaderBoardBinding>inflateInternal(inflater, R.layout.item_leader_board, null, false, component);
  }

  public static ItemLeaderBoardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_leader_board.
    return (ItemLeaderBoardBinding)bind(component, view, R.layout.item_leader_board);
  }
}
