/*
 * Holds typed references to the id-bearing views of R.layout.include_print_detail_header_scroll,
 * so callers can reach them without findViewById. It also offers static factories that either
 * inflate that layout or wrap an already inflated view. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id, and overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The subclass IncludePrintDetailHeaderScrollBindingImpl
 * picks the views out of the inflated tree and passes them to the constructor, which only stores
 * them in final fields, so each reference is fixed for the binding's lifetime.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellera.aos.R;

/**
 * Abstract, so it cannot be built directly; IncludePrintDetailHeaderScrollBindingImpl in this
 * document is the subclass that supplies the views.
 */
public abstract class IncludePrintDetailHeaderScrollBinding extends ViewDataBinding {
  /**
   * Every field is NonNull because the Impl fills each one from a slot in its id table. Removing a
   * view from the layout therefore means removing its field, its constructor parameter and its
   * slot together.
   */
  @NonNull
  public final Button btnPrintDetailCardOwned;

  @NonNull
  public final Button btnPrintDetailCreator;

  @NonNull
  public final Button btnPrintDetailFavorite;

  @NonNull
  public final Button btnPrintDetailOwner;

  @NonNull
  public final Button btnPrintDetailRarity;

  @NonNull
  public final Button btnPrintDetailSeries;

  @NonNull
  public final Button btnPrintDetailTrade;

  @NonNull
  public final FrameLayout flPieceSection;

  @NonNull
  public final ImageView ivMoreOptionFavorite;

  @NonNull
  public final ImageView ivPieceImg;

  @NonNull
  public final ImageView ivPrintDetailCardOwned;

  /**
   * A ShapeableImageView, like ivPrintDetailOwner, so Material shape and stroke settings can be
   * applied without a cast.
   */
  @NonNull
  public final ShapeableImageView ivPrintDetailCreator;

  /**
   * Typed as a plain View rather than an ImageView, so only View methods such as visibility and
   * click listeners are available on it without a cast.
   */
  @NonNull
  public final View ivPrintDetailDesc;

  @NonNull
  public final ShapeableImageView ivPrintDetailOwner;

  @NonNull
  public final ImageView ivPrintDetailRarity;

  @NonNull
  public final ImageView ivPrintDetailSeries;

  @NonNull
  public final ImageView ivPrintDetailTrade;

  /**
   * The layout's root: the Impl takes it from slot 0 of the mapped views, and it is the view that
   * setRootTag ties to the binding.
   */
  @NonNull
  public final NestedScrollView nsvPrintDetailHeaderParent;

  @NonNull
  public final TableRow trPrintDetailCardOwned;

  @NonNull
  public final TableRow trPrintDetailCreator;

  @NonNull
  public final TableRow trPrintDetailDesc;

  @NonNull
  public final TableRow trPrintDetailFavorite;

  @NonNull
  public final TableRow trPrintDetailOwner;

  @NonNull
  public final TableRow trPrintDetailRarity;

  @NonNull
  public final TableRow trPrintDetailSeries;

  @NonNull
  public final TableRow trPrintDetailTrade;

  @NonNull
  public final TextView tvPrintDetailCardOwned;

  @NonNull
  public final TextView tvPrintDetailCardOwnedLabel;

  @NonNull
  public final TextView tvPrintDetailCreator;

  @NonNull
  public final TextView tvPrintDetailDesc;

  @NonNull
  public final TextView tvPrintDetailFavorite;

  @NonNull
  public final TextView tvPrintDetailOwner;

  @NonNull
  public final TextView tvPrintDetailRarity;

  @NonNull
  public final TextView tvPrintDetailSeries;

  @NonNull
  public final TextView tvPrintDetailTrade;

  @NonNull
  public final VideoView vvPieceVideo;

  /**
   * Parameters follow alphabetical field-name order, not layout order. Each view must be passed in
   * the matching position, because two arguments of the same type can be swapped without a compile
   * error and would then bind the wrong views.
   */
  protected IncludePrintDetailHeaderScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrintDetailCardOwned, Button btnPrintDetailCreator,
      Button btnPrintDetailFavorite, Button btnPrintDetailOwner, Button btnPrintDetailRarity,
      Button btnPrintDetailSeries, Button btnPrintDetailTrade, FrameLayout flPieceSection,
      ImageView ivMoreOptionFavorite, ImageView ivPieceImg, ImageView ivPrintDetailCardOwned,
      ShapeableImageView ivPrintDetailCreator, View ivPrintDetailDesc,
      ShapeableImageView ivPrintDetailOwner, ImageView ivPrintDetailRarity,
      ImageView ivPrintDetailSeries, ImageView ivPrintDetailTrade,
      NestedScrollView nsvPrintDetailHeaderParent, TableRow trPrintDetailCardOwned,
      TableRow trPrintDetailCreator, TableRow trPrintDetailDesc, TableRow trPrintDetailFavorite,
      TableRow trPrintDetailOwner, TableRow trPrintDetailRarity, TableRow trPrintDetailSeries,
      TableRow trPrintDetailTrade, TextView tvPrintDetailCardOwned,
      TextView tvPrintDetailCardOwnedLabel, TextView tvPrintDetailCreator,
      TextView tvPrintDetailDesc, TextView tvPrintDetailFavorite, TextView tvPrintDetailOwner,
      TextView tvPrintDetailRarity, TextView tvPrintDetailSeries, TextView tvPrintDetailTrade,
      VideoView vvPieceVideo) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrintDetailCardOwned = btnPrintDetailCardOwned;
    this.btnPrintDetailCreator = btnPrintDetailCreator;
    this.btnPrintDetailFavorite = btnPrintDetailFavorite;
    this.btnPrintDetailOwner = btnPrintDetailOwner;
    this.btnPrintDetailRarity = btnPrintDetailRarity;
    this.btnPrintDetailSeries = btnPrintDetailSeries;
    this.btnPrintDetailTrade = btnPrintDetailTrade;
    this.flPieceSection = flPieceSection;
    this.ivMoreOptionFavorite = ivMoreOptionFavorite;
    this.ivPieceImg = ivPieceImg;
    this.ivPrintDetailCardOwned = ivPrintDetailCardOwned;
    this.ivPrintDetailCreator = ivPrintDetailCreator;
    this.ivPrintDetailDesc = ivPrintDetailDesc;
    this.ivPrintDetailOwner = ivPrintDetailOwner;
    this.ivPrintDetailRarity = ivPrintDetailRarity;
    this.ivPrintDetailSeries = ivPrintDetailSeries;
    this.ivPrintDetailTrade = ivPrintDetailTrade;
    this.nsvPrintDetailHeaderParent = nsvPrintDetailHeaderParent;
    this.trPrintDetailCardOwned = trPrintDetailCardOwned;
    this.trPrintDetailCreator = trPrintDetailCreator;
    this.trPrintDetailDesc = trPrintDetailDesc;
    this.trPrintDetailFavorite = trPrintDetailFavorite;
    this.trPrintDetailOwner = trPrintDetailOwner;
    this.trPrintDetailRarity = trPrintDetailRarity;
    this.trPrintDetailSeries = trPrintDetailSeries;
    this.trPrintDetailTrade = trPrintDetailTrade;
    this.tvPrintDetailCardOwned = tvPrintDetailCardOwned;
    this.tvPrintDetailCardOwnedLabel = tvPrintDetailCardOwnedLabel;
    this.tvPrintDetailCreator = tvPrintDetailCreator;
    this.tvPrintDetailDesc = tvPrintDetailDesc;
    this.tvPrintDetailFavorite = tvPrintDetailFavorite;
    this.tvPrintDetailOwner = tvPrintDetailOwner;
    this.tvPrintDetailRarity = tvPrintDetailRarity;
    this.tvPrintDetailSeries = tvPrintDetailSeries;
    this.tvPrintDetailTrade = tvPrintDetailTrade;
    this.vvPieceVideo = vvPieceVideo;
  }

  @NonNull
  public static IncludePrintDetailHeaderScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, so root and attachToRoot keep
    // their usual LayoutInflater meaning: the inflated root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePrintDetailHeaderScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. Passing one replaces the default component that the non-deprecated
    // overloads supply.
    return ViewDataBinding.<IncludePrintDetailHeaderScrollBinding>inflateInternal(inflater, R.layout.include_print_detail_header_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePrintDetailHeaderScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, so the
    // caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePrintDetailHeaderScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the inflated tree detached.
    return ViewDataBinding.<IncludePrintDetailHeaderScrollBinding>inflateInternal(inflater, R.layout.include_print_detail_header_scroll, null, false, component);
  }

  public static IncludePrintDetailHeaderScrollBinding bind(@NonNull View view) {
    // For a view already inflated from include_print_detail_header_scroll; the view passed should
    // be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePrintDetailHeaderScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind creates for this layout id is of this
    // type.
    return (IncludePrintDetailHeaderScrollBinding)bind(component, view, R.layout.include_print_detail_header_scroll);
  }
}
