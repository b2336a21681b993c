/*
 * Declares the print detail scroll content binding: twenty-three view references fixed at
 * construction, and the static factories that produce an instance. Callers inflate the layout,
 * optionally into a parent, or bind an existing root, then read and drive the views through these
 * public fields. There are no variables or bound expressions, so nothing here changes view
 * content. Each overload without a component passes DataBindingUtil's default component to the
 * overload that calls the library with this layout's id.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellera.aos.R;

/**
 * Binding for include_print_detail_content_scroll. It has no variables, only the views the code uses.
 */
public abstract class IncludePrintDetailContentScrollBinding extends ViewDataBinding {
  /**
   * Favorite and trade are both Buttons (subclass slots 9 and 11), so the type cannot tell them
   * apart; only the slot passed decides which is which.
   */
  @NonNull
  public final Button btnPrintDetailFavorite;

  @NonNull
  public final Button btnPrintDetailTrade;

  /**
   * In the subclass mapping this FrameLayout is slot 2, and vvPieceVideo and ivPieceImg follow as
   * slots 3 and 4.
   */
  @NonNull
  public final FrameLayout flPieceSection;

  /**
   * Subclass slot 8, mapped just after the favorite table row in slot 7.
   */
  @NonNull
  public final ImageView ivMoreOptionFavorite;

  @NonNull
  public final ImageView ivPieceImg;

  /**
   * Subclass slot 12, followed by the label and the value TextViews in slots 13 and 14.
   */
  @NonNull
  public final ImageView ivPrintDetailCardOwned;

  /**
   * ShapeableImageView comes from the Material Components library and can draw its image clipped
   * to a shape; ivPrintDetailOwner has the same type.
   */
  @NonNull
  public final ShapeableImageView ivPrintDetailCreator;

  @NonNull
  public final ShapeableImageView ivPrintDetailOwner;

  /**
   * Rarity, series and creator each pair an image with a TextView: slots 5 and 6, 18 and 19, 20
   * and 21 in the subclass.
   */
  @NonNull
  public final ImageView ivPrintDetailRarity;

  @NonNull
  public final ImageView ivPrintDetailSeries;

  /**
   * Subclass slot 1, the first view mapped after the scroll root.
   */
  @NonNull
  public final LinearLayout llPrintDetailContentParent;

  /**
   * The four table rows (description, favorite, owner, trade) are held as well as the views inside
   * them, so callers can reach a row as a whole.
   */
  @NonNull
  public final TableRow trPrintDetailDesc;

  @NonNull
  public final TableRow trPrintDetailFavorite;

  @NonNull
  public final TableRow trPrintDetailOwner;

  @NonNull
  public final TableRow trPrintDetailTrade;

  /**
   * Three TextViews sit side by side here (card owned, its label, creator), so a swap among them
   * would compile and still bind the wrong text.
   */
  @NonNull
  public final TextView tvPrintDetailCardOwned;

  @NonNull
  public final TextView tvPrintDetailCardOwnedLabel;

  @NonNull
  public final TextView tvPrintDetailCreator;

  @NonNull
  public final TextView tvPrintDetailDesc;

  @NonNull
  public final TextView tvPrintDetailOwner;

  @NonNull
  public final TextView tvPrintDetailRarity;

  @NonNull
  public final TextView tvPrintDetailSeries;

  /**
   * Subclass slot 3, inside flPieceSection next to ivPieceImg.
   */
  @NonNull
  public final VideoView vvPieceVideo;

  /**
   * Parameters are in alphabetical field order, not slot order; the subclass must pass each cast
   * slot at the matching position, because many neighbours share a type.
   */
  protected IncludePrintDetailContentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrintDetailFavorite, Button btnPrintDetailTrade, FrameLayout flPieceSection,
      ImageView ivMoreOptionFavorite, ImageView ivPieceImg, ImageView ivPrintDetailCardOwned,
      ShapeableImageView ivPrintDetailCreator, ShapeableImageView ivPrintDetailOwner,
      ImageView ivPrintDetailRarity, ImageView ivPrintDetailSeries,
      LinearLayout llPrintDetailContentParent, TableRow trPrintDetailDesc,
      TableRow trPrintDetailFavorite, TableRow trPrintDetailOwner, TableRow trPrintDetailTrade,
      TextView tvPrintDetailCardOwned, TextView tvPrintDetailCardOwnedLabel,
      TextView tvPrintDetailCreator, TextView tvPrintDetailDesc, TextView tvPrintDetailOwner,
      TextView tvPrintDetailRarity, TextView tvPrintDetailSeries, VideoView vvPieceVideo) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrintDetailFavorite = btnPrintDetailFavorite;
    this.btnPrintDetailTrade = btnPrintDetailTrade;
    this.flPieceSection = flPieceSection;
    this.ivMoreOptionFavorite = ivMoreOptionFavorite;
    this.ivPieceImg = ivPieceImg;
    this.ivPrintDetailCardOwned = ivPrintDetailCardOwned;
    this.ivPrintDetailCreator = ivPrintDetailCreator;
    this.ivPrintDetailOwner = ivPrintDetailOwner;
    this.ivPrintDetailRarity = ivPrintDetailRarity;
    this.ivPrintDetailSeries = ivPrintDetailSeries;
    this.llPrintDetailContentParent = llPrintDetailContentParent;
    this.trPrintDetailDesc = trPrintDetailDesc;
    this.trPrintDetailFavorite = trPrintDetailFavorite;
    this.trPrintDetailOwner = trPrintDetailOwner;
    this.trPrintDetailTrade = trPrintDetailTrade;
    this.tvPrintDetailCardOwned = tvPrintDetailCardOwned;
    this.tvPrintDetailCardOwnedLabel = tvPrintDetailCardOwnedLabel;
    this.tvPrintDetailCreator = tvPrintDetailCreator;
    this.tvPrintDetailDesc = tvPrintDetailDesc;
    this.tvPrintDetailOwner = tvPrintDetailOwner;
    this.tvPrintDetailRarity = tvPrintDetailRarity;
    this.tvPrintDetailSeries = tvPrintDetailSeries;
    this.vvPieceVideo = vvPieceVideo;
  }

  @NonNull
  public static IncludePrintDetailContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated content is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePrintDetailContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding the library constructs.
    return ViewDataBinding.<IncludePrintDetailContentScrollBinding>inflateInternal(inflater, R.layout.include_print_detail_content_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePrintDetailContentScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePrintDetailContentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludePrintDetailContentScrollBinding>inflateInternal(inflater, R.layout.include_print_detail_content_scroll, null, false, component);
  }

  public static IncludePrintDetailContentScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePrintDetailContentScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's hierarchy; the cast assumes the library returns
    // this binding type for the layout id.
    return (IncludePrintDetailContentScrollBinding)bind(component, view, R.layout.include_print_detail_content_scroll);
  }
}
