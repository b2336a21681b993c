/*
 * Holds typed view references for the trade detail list header layout and two bound values: a
 * trade type and a user info entity. Callers get an instance through the static inflate or bind
 * methods, which pass the header layout resource to the base class. They then set values through
 * the abstract setters a concrete subclass implements, and read them back through getters that
 * only return the stored fields.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellera.aos.R;
import com.vellera.domain.entity.UserInfoEntity;

public abstract class ItemTradeDetailListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView flPartnerCardImage;

  @NonNull
  public final ImageButton ibPartnerAddCard;

  @NonNull
  public final ImageView ivPartnerArrow;

  @NonNull
  public final TextView tvMaxWarning;

  @NonNull
  public final TextView tvPartnerSubTitle;

  @NonNull
  public final TextView tvPartnerTitle;

  /**
   * Both bound fields start null and are written only through the setters, so each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected Integer mTradeType;

  @Bindable
  protected UserInfoEntity mTradeUserInfo;

  /**
   * The view parameters are positional, and the subclass must pass its views in exactly this order
   * for each field to get the right view.
   */
  protected ItemTradeDetailListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView flPartnerCardImage, ImageButton ibPartnerAddCard,
      ImageView ivPartnerArrow, TextView tvMaxWarning, TextView tvPartnerSubTitle,
      TextView tvPartnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPartnerCardImage = flPartnerCardImage;
    this.ibPartnerAddCard = ibPartnerAddCard;
    this.ivPartnerArrow = ivPartnerArrow;
    this.tvMaxWarning = tvMaxWarning;
    this.tvPartnerSubTitle = tvPartnerSubTitle;
    this.tvPartnerTitle = tvPartnerTitle;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views directly.
   */
  public abstract void setTradeType(@Nullable Integer tradeType);

  @Nullable
  public Integer getTradeType() {
    return mTradeType;
  }

  public abstract void setTradeUserInfo(@Nullable UserInfoEntity tradeUserInfo);

  @Nullable
  public UserInfoEntity getTradeUserInfo() {
    return mTradeUserInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params.
   */
  @NonNull
  public static ItemTradeDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeDetailListHeaderBinding>inflateInternal(inflater, R.layout.item_trade_detail_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the header view itself.
   */
  @NonNull
  public static ItemTradeDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTradeDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeDetailListHeaderBinding>inflateInternal(inflater, R.layout.item_trade_detail_list_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the header layout instead of inflating a new one.
   */
  public static ItemTradeDetailListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeDetailListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the header layout id so the base class can resolve the binding for that layout, then
    // casts the result to this type.
    return (ItemTradeDetailListHeaderBinding)bind(component, view, R.layout.item_trade_detail_list_header);
  }
}
