/*
 * Exposes the series completion dialog's views as final fields, including a claim button, four
 * table rows and several text and image views, and holds the AllCorePieces reward data that the
 * dialog displays. A subclass implements the setter that pushes that data into the views;
 * getAllCoreData returns whatever was last stored. Callers get an instance through the static
 * inflate or bind methods. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which resolve the
 * dialog_series_completion layout through ViewDataBinding.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.TieredPackResponseData;

public abstract class DialogSeriesCompletionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClaimReward;

  @NonNull
  public final ConstraintLayout ctlSeriesCompletionParent;

  @NonNull
  public final ImageView ivSeriesCompletionDifficultyIcon;

  @NonNull
  public final ImageView ivSeriesCompletionSeriesImg;

  @NonNull
  public final TableRow trDetail;

  @NonNull
  public final TableRow trDifficultyLevel;

  @NonNull
  public final TableRow trRank;

  @NonNull
  public final TableRow trTime;

  @NonNull
  public final TextView tvSeriesCompletionDifficultyStatus;

  @NonNull
  public final TextView tvSeriesCompletionRank;

  @NonNull
  public final TextView tvSeriesCompletionStatus;

  @NonNull
  public final TextView tvSeriesCompletionStatusDesc;

  @NonNull
  public final TextView tvSeriesCompletionTime;

  @NonNull
  public final TextView tvSeriesCompletionTitle;

  @NonNull
  public final View viewTitleBorder;

  /**
   * The reward data last stored by the setter; it stays null until one is set and may still be
   * null afterwards.
   */
  @Bindable
  protected TieredPackResponseData.Rewards.AllCorePieces mAllCoreData;

  /**
   * Stores the fifteen views unchanged; _localFieldCount is handed to ViewDataBinding, which sizes
   * its table of observed fields from it.
   */
  protected DialogSeriesCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClaimReward, ConstraintLayout ctlSeriesCompletionParent,
      ImageView ivSeriesCompletionDifficultyIcon, ImageView ivSeriesCompletionSeriesImg,
      TableRow trDetail, TableRow trDifficultyLevel, TableRow trRank, TableRow trTime,
      TextView tvSeriesCompletionDifficultyStatus, TextView tvSeriesCompletionRank,
      TextView tvSeriesCompletionStatus, TextView tvSeriesCompletionStatusDesc,
      TextView tvSeriesCompletionTime, TextView tvSeriesCompletionTitle, View viewTitleBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaimReward = btnClaimReward;
    this.ctlSeriesCompletionParent = ctlSeriesCompletionParent;
    this.ivSeriesCompletionDifficultyIcon = ivSeriesCompletionDifficultyIcon;
    this.ivSeriesCompletionSeriesImg = ivSeriesCompletionSeriesImg;
    this.trDetail = trDetail;
    this.trDifficultyLevel = trDifficultyLevel;
    this.trRank = trRank;
    this.trTime = trTime;
    this.tvSeriesCompletionDifficultyStatus = tvSeriesCompletionDifficultyStatus;
    this.tvSeriesCompletionRank = tvSeriesCompletionRank;
    this.tvSeriesCompletionStatus = tvSeriesCompletionStatus;
    this.tvSeriesCompletionStatusDesc = tvSeriesCompletionStatusDesc;
    this.tvSeriesCompletionTime = tvSeriesCompletionTime;
    this.tvSeriesCompletionTitle = tvSeriesCompletionTitle;
    this.viewTitleBorder = viewTitleBorder;
  }

  /**
   * getAllCoreData only reflects what the concrete setter stores into mAllCoreData.
   */
  public abstract void setAllCoreData(TieredPackResponseData.Rewards.AllCorePieces allCoreData);

  public TieredPackResponseData.Rewards.AllCorePieces getAllCoreData() {
    return mAllCoreData;
  }

  /**
   * Inflates into root, attaching the view when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static DialogSeriesCompletionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the layout id decides which binding class is
   * built.
   */
  @NonNull
  @Deprecated
  public static DialogSeriesCompletionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogSeriesCompletionBinding>inflateInternal(inflater, R.layout.dialog_series_completion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot set to false, so the root is returned detached.
   */
  @NonNull
  public static DialogSeriesCompletionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSeriesCompletionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogSeriesCompletionBinding>inflateInternal(inflater, R.layout.dialog_series_completion, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static DialogSeriesCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding through the layout id and casts the result to this type.
   */
  @Deprecated
  public static DialogSeriesCompletionBinding bind(@NonNull View view, Object component) {
    return (DialogSeriesCompletionBinding)bind(component, view, R.layout.dialog_series_completion);
  }
}
