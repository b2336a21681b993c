/*
 * Declares typed handles for the views of the item_series_print_card layout, including picture and
 * video cards, trade and wishlist buttons, a rarity row and an owned-count label. It also declares
 * one bindable variable holding the series print data. The static inflate and bind helpers resolve
 * that layout through ViewDataBinding and return the result typed as this class. The concrete
 * subclass supplies every handle through the protected constructor and implements the setter.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.vellera.aos.R;
import com.vellera.aos.presentation.views.components.cardimageview.CardImageView;
import com.vellera.data.networking.model.response.SeriesPrintsData;

public abstract class ItemSeriesPrintCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSeriesDetailCardPic;

  @NonNull
  public final CardView cvSeriesDetailVideo;

  @NonNull
  public final FrameLayout flSeriesDetailCardPic;

  @NonNull
  public final ImageButton ibSeriesDetailCardTrade;

  @NonNull
  public final ImageButton ibSeriesDetailCardWishlist;

  @NonNull
  public final FlexboxLayout infoLayout;

  @NonNull
  public final CardImageView ivSeriesDetailCardPic;

  @NonNull
  public final ImageView ivSeriesDetailCardRarity;

  @NonNull
  public final TableRow trCardAction;

  @NonNull
  public final TableRow trSeriesDetailRaritySection;

  @NonNull
  public final TextView tvOwnCount;

  @NonNull
  public final TextView tvSeriesDetailCardName;

  @NonNull
  public final VideoView vvSeriesDetailCardVideo;

  /**
   * Holds the print item last passed to setGetSeriesPrintItem. It is null until then, and
   * getGetSeriesPrintItem returns it unchanged.
   */
  @Bindable
  protected SeriesPrintsData mGetSeriesPrintItem;

  /**
   * The thirteen view arguments are stored in the order they are declared. A subclass must pass
   * its slot-array entries in exactly this order, because several pairs share a type (two
   * CardViews, two ImageButtons, two TableRows, two TextViews) and swapping them would still
   * compile.
   */
  protected ItemSeriesPrintCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSeriesDetailCardPic, CardView cvSeriesDetailVideo,
      FrameLayout flSeriesDetailCardPic, ImageButton ibSeriesDetailCardTrade,
      ImageButton ibSeriesDetailCardWishlist, FlexboxLayout infoLayout,
      CardImageView ivSeriesDetailCardPic, ImageView ivSeriesDetailCardRarity,
      TableRow trCardAction, TableRow trSeriesDetailRaritySection, TextView tvOwnCount,
      TextView tvSeriesDetailCardName, VideoView vvSeriesDetailCardVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSeriesDetailCardPic = cvSeriesDetailCardPic;
    this.cvSeriesDetailVideo = cvSeriesDetailVideo;
    this.flSeriesDetailCardPic = flSeriesDetailCardPic;
    this.ibSeriesDetailCardTrade = ibSeriesDetailCardTrade;
    this.ibSeriesDetailCardWishlist = ibSeriesDetailCardWishlist;
    this.infoLayout = infoLayout;
    this.ivSeriesDetailCardPic = ivSeriesDetailCardPic;
    this.ivSeriesDetailCardRarity = ivSeriesDetailCardRarity;
    this.trCardAction = trCardAction;
    this.trSeriesDetailRaritySection = trSeriesDetailRaritySection;
    this.tvOwnCount = tvOwnCount;
    this.tvSeriesDetailCardName = tvSeriesDetailCardName;
    this.vvSeriesDetailCardVideo = vvSeriesDetailCardVideo;
  }

  /**
   * Implementations decide how the item is stored and whether setting it marks the binding dirty
   * or schedules a rebind.
   */
  public abstract void setGetSeriesPrintItem(@Nullable SeriesPrintsData GetSeriesPrintItem);

  @Nullable
  public SeriesPrintsData getGetSeriesPrintItem() {
    return mGetSeriesPrintItem;
  }

  @NonNull
  public static ItemSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSeriesPrintCardBinding>inflateInternal(inflater, R.layout.item_series_print_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented form, but with no container, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesPrintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned card view is detached and has no layout
    // parameters from a container.
    return ViewDataBinding.<ItemSeriesPrintCardBinding>inflateInternal(inflater, R.layout.item_series_print_card, null, false, component);
  }

  @NonNull
  public static ItemSeriesPrintCardBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesPrintCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build for view, and the result is
    // cast to this type.
    return (ItemSeriesPrintCardBinding)bind(component, view, R.layout.item_series_print_card);
  }
}
