package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.aos.presentation.views.components.circularprogressbar.CircularProgressBar;
import com.vellera.data.networking.model.response.CurrentUserResponseData;
import com.vellera.data.networking.model.response.TieredPackResponseData;

/**
 * Typed access to activity_leve_up, holding sixteen views and two bindable variables, level-up
 * data and rarity data.
 */
public abstract class ActivityLeveUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLevelUpGreat;

  @NonNull
  public final CircularProgressBar cpbLevelUpProgress;

  @NonNull
  public final ImageView ivLevelUpIconPrimary;

  @NonNull
  public final ImageView ivLevelUpIconSecondary;

  @NonNull
  public final TableRow trLevelUpBadgeDesc;

  @NonNull
  public final TableRow trLevelUpDetail;

  @NonNull
  public final TableRow trLevelUpProgress;

  @NonNull
  public final TableRow trLevelUpValue;

  @NonNull
  public final TextView tvLevelUpBadgePrimaryDesc;

  @NonNull
  public final TextView tvLevelUpBadgeSecondaryDesc;

  @NonNull
  public final TextView tvLevelUpDesc;

  @NonNull
  public final TextView tvLevelUpPrimaryValue;

  @NonNull
  public final TextView tvLevelUpSecondaryValue;

  @NonNull
  public final TextView tvLevelUpTitle;

  @NonNull
  public final TextView tvLevelUpTotalCarats;

  @NonNull
  public final View viewLevelUpBg;

  /**
   * Returned unchanged by getGetLevelUpData, so it stays null until the subclass setter assigns
   * it.
   */
  @Bindable
  protected CurrentUserResponseData.LevelUp mGetLevelUpData;

  /**
   * Returned unchanged by getGetRarityData, so it stays null until the subclass setter assigns it.
   */
  @Bindable
  protected TieredPackResponseData.Rewards mGetRarityData;

  /**
   * The subclass passes the views in. Parameter order must match that call exactly, because all
   * sixteen are bare views assigned once.
   */
  protected ActivityLeveUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLevelUpGreat, CircularProgressBar cpbLevelUpProgress, ImageView ivLevelUpIconPrimary,
      ImageView ivLevelUpIconSecondary, TableRow trLevelUpBadgeDesc, TableRow trLevelUpDetail,
      TableRow trLevelUpProgress, TableRow trLevelUpValue, TextView tvLevelUpBadgePrimaryDesc,
      TextView tvLevelUpBadgeSecondaryDesc, TextView tvLevelUpDesc, TextView tvLevelUpPrimaryValue,
      TextView tvLevelUpSecondaryValue, TextView tvLevelUpTitle, TextView tvLevelUpTotalCarats,
      View viewLevelUpBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLevelUpGreat = btnLevelUpGreat;
    this.cpbLevelUpProgress = cpbLevelUpProgress;
    this.ivLevelUpIconPrimary = ivLevelUpIconPrimary;
    this.ivLevelUpIconSecondary = ivLevelUpIconSecondary;
    this.trLevelUpBadgeDesc = trLevelUpBadgeDesc;
    this.trLevelUpDetail = trLevelUpDetail;
    this.trLevelUpProgress = trLevelUpProgress;
    this.trLevelUpValue = trLevelUpValue;
    this.tvLevelUpBadgePrimaryDesc = tvLevelUpBadgePrimaryDesc;
    this.tvLevelUpBadgeSecondaryDesc = tvLevelUpBadgeSecondaryDesc;
    this.tvLevelUpDesc = tvLevelUpDesc;
    this.tvLevelUpPrimaryValue = tvLevelUpPrimaryValue;
    this.tvLevelUpSecondaryValue = tvLevelUpSecondaryValue;
    this.tvLevelUpTitle = tvLevelUpTitle;
    this.tvLevelUpTotalCarats = tvLevelUpTotalCarats;
    this.viewLevelUpBg = viewLevelUpBg;
  }

  public abstract void setGetLevelUpData(@Nullable CurrentUserResponseData.LevelUp GetLevelUpData);

  @Nullable
  public CurrentUserResponseData.LevelUp getGetLevelUpData() {
    return mGetLevelUpData;
  }

  public abstract void setGetRarityData(@Nullable TieredPackResponseData.Rewards GetRarityData);

  @Nullable
  public TieredPackResponseData.Rewards getGetRarityData() {
    return mGetRarityData;
  }

  @NonNull
  public static ActivityLeveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component overload. The overloads without one pass the default component.
    return ViewDataBinding.<ActivityLeveUpBinding>inflateInternal(inflater, R.layout.activity_leve_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeveUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent. The caller adds the returned root itself.
    return ViewDataBinding.<ActivityLeveUpBinding>inflateInternal(inflater, R.layout.activity_leve_up, null, false, component);
  }

  public static ActivityLeveUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeveUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_leve_up, or the cast fails.
    return (ActivityLeveUpBinding)bind(component, view, R.layout.activity_leve_up);
  }
}
