/*
 * Holds typed references to the views of the trade detail list item layout, plus the three bound
 * values that drive them: a search flag, a trade type and a print entity. Callers get an instance
 * through the static inflate or bind methods, which pass the item layout resource to the base
 * class and return this type. They then push values through the abstract setters; the subclass
 * implements each setter to store the value and schedule a rebind. The getters only return the
 * protected fields, so they reflect the last value set, not anything read back from the views.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellera.aos.R;
import com.vellera.domain.entity.PrintEntity;

/**
 * Each public view field is final and assigned once in the constructor, so a binding stays tied to
 * the one view tree it was created for.
 */
public abstract class ItemTradeDetailListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPartnerCardVideo;

  @NonNull
  public final FrameLayout flPartnerCardImage;

  @NonNull
  public final ImageButton ibPartnerLastCard;

  @NonNull
  public final ImageButton ibPartnerNewCard;

  @NonNull
  public final ImageButton ibPartnerRemoveCard;

  @NonNull
  public final ShapeableImageView sivPartnerCardImage;

  @NonNull
  public final TableLayout tlPartnerDetail;

  @NonNull
  public final TableRow trPartnerCardName;

  @NonNull
  public final TableRow trPartnerCardNumber;

  @NonNull
  public final TableRow trPartnerOwnCountPrimary;

  @NonNull
  public final TableRow trPartnerOwnCountSecondary;

  @NonNull
  public final TableRow trPartnerRarityName;

  @NonNull
  public final TableRow trPartnerSeriesName;

  @NonNull
  public final TextView tvPartnerCardName;

  @NonNull
  public final TextView tvPartnerCardNameLbl;

  @NonNull
  public final TextView tvPartnerCardNumberLbl;

  @NonNull
  public final TextView tvPartnerCardNumberName;

  @NonNull
  public final TextView tvPartnerOwnCountLblPrimary;

  @NonNull
  public final TextView tvPartnerOwnCountLblSecondary;

  @NonNull
  public final TextView tvPartnerOwnCountPrimary;

  @NonNull
  public final TextView tvPartnerOwnCountSecondary;

  @NonNull
  public final TextView tvPartnerRarityName;

  @NonNull
  public final TextView tvPartnerRarityNameLbl;

  @NonNull
  public final TextView tvPartnerSeriesName;

  @NonNull
  public final TextView tvPartnerSeriesNameLbl;

  @NonNull
  public final VideoView vvPartnerCardVideo;

  /**
   * Backing fields for the bindable variables. They start null and are written only through the
   * setters, so each getter returns null until its matching setter has run.
   */
  @Bindable
  protected Boolean mSearchForUserOne;

  @Bindable
  protected Integer mTradeType;

  @Bindable
  protected PrintEntity mTradePrintDetail;

  /**
   * The view parameters are positional. The subclass passes its views in exactly this order, so
   * reordering parameters here without changing that call would store views under the wrong field
   * names wherever their types match.
   */
  protected ItemTradeDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPartnerCardVideo, FrameLayout flPartnerCardImage, ImageButton ibPartnerLastCard,
      ImageButton ibPartnerNewCard, ImageButton ibPartnerRemoveCard,
      ShapeableImageView sivPartnerCardImage, TableLayout tlPartnerDetail,
      TableRow trPartnerCardName, TableRow trPartnerCardNumber, TableRow trPartnerOwnCountPrimary,
      TableRow trPartnerOwnCountSecondary, TableRow trPartnerRarityName,
      TableRow trPartnerSeriesName, TextView tvPartnerCardName, TextView tvPartnerCardNameLbl,
      TextView tvPartnerCardNumberLbl, TextView tvPartnerCardNumberName,
      TextView tvPartnerOwnCountLblPrimary, TextView tvPartnerOwnCountLblSecondary,
      TextView tvPartnerOwnCountPrimary, TextView tvPartnerOwnCountSecondary,
      TextView tvPartnerRarityName, TextView tvPartnerRarityNameLbl, TextView tvPartnerSeriesName,
      TextView tvPartnerSeriesNameLbl, VideoView vvPartnerCardVideo) {
    // The root view and local field count go to the base class first, since it owns rebinding for
    // the whole tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPartnerCardVideo = cvPartnerCardVideo;
    this.flPartnerCardImage = flPartnerCardImage;
    this.ibPartnerLastCard = ibPartnerLastCard;
    this.ibPartnerNewCard = ibPartnerNewCard;
    this.ibPartnerRemoveCard = ibPartnerRemoveCard;
    this.sivPartnerCardImage = sivPartnerCardImage;
    this.tlPartnerDetail = tlPartnerDetail;
    this.trPartnerCardName = trPartnerCardName;
    this.trPartnerCardNumber = trPartnerCardNumber;
    this.trPartnerOwnCountPrimary = trPartnerOwnCountPrimary;
    this.trPartnerOwnCountSecondary = trPartnerOwnCountSecondary;
    this.trPartnerRarityName = trPartnerRarityName;
    this.trPartnerSeriesName = trPartnerSeriesName;
    this.tvPartnerCardName = tvPartnerCardName;
    this.tvPartnerCardNameLbl = tvPartnerCardNameLbl;
    this.tvPartnerCardNumberLbl = tvPartnerCardNumberLbl;
    this.tvPartnerCardNumberName = tvPartnerCardNumberName;
    this.tvPartnerOwnCountLblPrimary = tvPartnerOwnCountLblPrimary;
    this.tvPartnerOwnCountLblSecondary = tvPartnerOwnCountLblSecondary;
    this.tvPartnerOwnCountPrimary = tvPartnerOwnCountPrimary;
    this.tvPartnerOwnCountSecondary = tvPartnerOwnCountSecondary;
    this.tvPartnerRarityName = tvPartnerRarityName;
    this.tvPartnerRarityNameLbl = tvPartnerRarityNameLbl;
    this.tvPartnerSeriesName = tvPartnerSeriesName;
    this.tvPartnerSeriesNameLbl = tvPartnerSeriesNameLbl;
    this.vvPartnerCardVideo = vvPartnerCardVideo;
  }

  /**
   * Implementations store the value and request a rebind rather than touching views directly, so
   * view updates happen later in one binding pass.
   */
  public abstract void setSearchForUserOne(@Nullable Boolean searchForUserOne);

  @Nullable
  public Boolean getSearchForUserOne() {
    return mSearchForUserOne;
  }

  public abstract void setTradeType(@Nullable Integer tradeType);

  @Nullable
  public Integer getTradeType() {
    return mTradeType;
  }

  public abstract void setTradePrintDetail(@Nullable PrintEntity tradePrintDetail);

  @Nullable
  public PrintEntity getTradePrintDetail() {
    return mTradePrintDetail;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * params and the caller adds the view itself.
   */
  @NonNull
  public static ItemTradeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component variant. Both inflate paths end in a base-class inflateInternal call
   * with the item layout resource id.
   */
  @NonNull
  @Deprecated
  public static ItemTradeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTradeDetailListBinding>inflateInternal(inflater, R.layout.item_trade_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTradeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent-derived layout
   * params until the caller attaches it.
   */
  @NonNull
  @Deprecated
  public static ItemTradeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTradeDetailListBinding>inflateInternal(inflater, R.layout.item_trade_detail_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; the view is expected to
   * come from the item layout.
   */
  public static ItemTradeDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTradeDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item layout id so the base class can resolve the binding for that layout; the
    // result is then cast to this abstract type.
    return (ItemTradeDetailListBinding)bind(component, view, R.layout.item_trade_detail_list);
  }
}
