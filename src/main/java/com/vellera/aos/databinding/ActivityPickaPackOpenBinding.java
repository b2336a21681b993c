/*
 * Holds typed references to the views of the activity_picka_pack_open layout and one bindable
 * SeriesItems value, and provides static factories that inflate or bind that layout. Callers get
 * an instance from inflate or bind, which pass R.layout.activity_picka_pack_open to
 * ViewDataBinding. A subclass such as ActivityPickaPackOpenBindingImpl receives the located views
 * through the protected constructor and implements setGetSeriesItem. That subclass stores the
 * value in mGetSeriesItem and schedules a rebind that pushes progress figures into dpPackTier.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding. The bind pass in ActivityPickaPackOpenBindingImpl writes only to
 * dpPackTier, so the other fields are handles the screen code uses to set text, images and
 * listeners itself.
 */
public abstract class ActivityPickaPackOpenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * The one view whose content comes from mGetSeriesItem: its core progress level, its special
   * progress level and its percentage text.
   */
  @NonNull
  public final DualProgressCircle dpPackTier;

  @NonNull
  public final FrameLayout flSeriesFinderTitle;

  @NonNull
  public final ImageButton ibPickAPackBack;

  /**
   * Typed only as View, so no nested binding is exposed for it, and any inner views have to be
   * reached through this View.
   */
  @NonNull
  public final View ilLinearPb;

  /**
   * Also a plain View for the same reason, so inner views are looked up on it directly.
   */
  @NonNull
  public final View includeSeriesList;

  @NonNull
  public final ImageView ivCarats;

  /**
   * The nine rarity rows (AllCore, Chase, Common, ExtraRare, Legendary, Rare, Uncommon, Variant,
   * VeryRare) each have a LinearLayout container, an ImageView and a count TextView that share the
   * same suffix. Keep the three groups in step when a rarity is added or removed.
   */
  @NonNull
  public final ImageView ivPickRarityAllCore;

  @NonNull
  public final ImageView ivPickRarityChase;

  @NonNull
  public final ImageView ivPickRarityCommon;

  @NonNull
  public final ImageView ivPickRarityExtraRare;

  @NonNull
  public final ImageView ivPickRarityLegendary;

  @NonNull
  public final ImageView ivPickRarityRare;

  @NonNull
  public final ImageView ivPickRarityUncommon;

  @NonNull
  public final ImageView ivPickRarityVariant;

  @NonNull
  public final ImageView ivPickRarityVeryRare;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llPickRarityAllCore;

  @NonNull
  public final LinearLayout llPickRarityChase;

  @NonNull
  public final LinearLayout llPickRarityCommon;

  @NonNull
  public final LinearLayout llPickRarityExtraRare;

  @NonNull
  public final LinearLayout llPickRarityLegendary;

  @NonNull
  public final LinearLayout llPickRarityRare;

  @NonNull
  public final LinearLayout llPickRarityUncommon;

  @NonNull
  public final LinearLayout llPickRarityVariant;

  @NonNull
  public final LinearLayout llPickRarityVeryRare;

  /**
   * Container that holds the rarity rows. It is separate from clLayout and from the root.
   */
  @NonNull
  public final ConstraintLayout pickAPackRarity;

  @NonNull
  public final TextView tvCaratsCount;

  @NonNull
  public final TextView tvCreditsCount;

  @NonNull
  public final TextView tvPickAPackTitle;

  @NonNull
  public final TextView tvPickRarityAllCoreCount;

  @NonNull
  public final TextView tvPickRarityChaseCount;

  @NonNull
  public final TextView tvPickRarityCommonCount;

  @NonNull
  public final TextView tvPickRarityExtraRareCount;

  @NonNull
  public final TextView tvPickRarityLegendaryCount;

  @NonNull
  public final TextView tvPickRarityRareCount;

  @NonNull
  public final TextView tvPickRarityUncommonCount;

  @NonNull
  public final TextView tvPickRarityVariantCount;

  @NonNull
  public final TextView tvPickRarityVeryRareCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewFilterTitleDivider;

  @NonNull
  public final View viewPickAPackRarityHeaderBorder;

  /**
   * Current SeriesItems for the layout. It is null until set and may be set back to null, in which
   * case the bind pass shows zero progress and a null percentage text. The subclass setter writes
   * it; getGetSeriesItem and the subclass's executeBindings read it.
   */
  @Bindable
  protected SeriesItems mGetSeriesItem;

  /**
   * The subclass calls this with views already found in the inflated hierarchy. _localFieldCount
   * is the number of observable fields the subclass tracks, which is 1 in the Impl. Many
   * parameters share a type (ImageView, LinearLayout, TextView), so a swapped argument still
   * compiles but wires the wrong view to a field. The argument order must therefore match this
   * list exactly.
   */
  protected ActivityPickaPackOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, DualProgressCircle dpPackTier, FrameLayout flSeriesFinderTitle,
      ImageButton ibPickAPackBack, View ilLinearPb, View includeSeriesList, ImageView ivCarats,
      ImageView ivPickRarityAllCore, ImageView ivPickRarityChase, ImageView ivPickRarityCommon,
      ImageView ivPickRarityExtraRare, ImageView ivPickRarityLegendary, ImageView ivPickRarityRare,
      ImageView ivPickRarityUncommon, ImageView ivPickRarityVariant, ImageView ivPickRarityVeryRare,
      LinearLayout llFooter, LinearLayout llPickRarityAllCore, LinearLayout llPickRarityChase,
      LinearLayout llPickRarityCommon, LinearLayout llPickRarityExtraRare,
      LinearLayout llPickRarityLegendary, LinearLayout llPickRarityRare,
      LinearLayout llPickRarityUncommon, LinearLayout llPickRarityVariant,
      LinearLayout llPickRarityVeryRare, ConstraintLayout pickAPackRarity, TextView tvCaratsCount,
      TextView tvCreditsCount, TextView tvPickAPackTitle, TextView tvPickRarityAllCoreCount,
      TextView tvPickRarityChaseCount, TextView tvPickRarityCommonCount,
      TextView tvPickRarityExtraRareCount, TextView tvPickRarityLegendaryCount,
      TextView tvPickRarityRareCount, TextView tvPickRarityUncommonCount,
      TextView tvPickRarityVariantCount, TextView tvPickRarityVeryRareCount, TextView tvStatus,
      View viewFilterTitleDivider, View viewPickAPackRarityHeaderBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.dpPackTier = dpPackTier;
    this.flSeriesFinderTitle = flSeriesFinderTitle;
    this.ibPickAPackBack = ibPickAPackBack;
    this.ilLinearPb = ilLinearPb;
    this.includeSeriesList = includeSeriesList;
    this.ivCarats = ivCarats;
    this.ivPickRarityAllCore = ivPickRarityAllCore;
    this.ivPickRarityChase = ivPickRarityChase;
    this.ivPickRarityCommon = ivPickRarityCommon;
    this.ivPickRarityExtraRare = ivPickRarityExtraRare;
    this.ivPickRarityLegendary = ivPickRarityLegendary;
    this.ivPickRarityRare = ivPickRarityRare;
    this.ivPickRarityUncommon = ivPickRarityUncommon;
    this.ivPickRarityVariant = ivPickRarityVariant;
    this.ivPickRarityVeryRare = ivPickRarityVeryRare;
    this.llFooter = llFooter;
    this.llPickRarityAllCore = llPickRarityAllCore;
    this.llPickRarityChase = llPickRarityChase;
    this.llPickRarityCommon = llPickRarityCommon;
    this.llPickRarityExtraRare = llPickRarityExtraRare;
    this.llPickRarityLegendary = llPickRarityLegendary;
    this.llPickRarityRare = llPickRarityRare;
    this.llPickRarityUncommon = llPickRarityUncommon;
    this.llPickRarityVariant = llPickRarityVariant;
    this.llPickRarityVeryRare = llPickRarityVeryRare;
    this.pickAPackRarity = pickAPackRarity;
    this.tvCaratsCount = tvCaratsCount;
    this.tvCreditsCount = tvCreditsCount;
    this.tvPickAPackTitle = tvPickAPackTitle;
    this.tvPickRarityAllCoreCount = tvPickRarityAllCoreCount;
    this.tvPickRarityChaseCount = tvPickRarityChaseCount;
    this.tvPickRarityCommonCount = tvPickRarityCommonCount;
    this.tvPickRarityExtraRareCount = tvPickRarityExtraRareCount;
    this.tvPickRarityLegendaryCount = tvPickRarityLegendaryCount;
    this.tvPickRarityRareCount = tvPickRarityRareCount;
    this.tvPickRarityUncommonCount = tvPickRarityUncommonCount;
    this.tvPickRarityVariantCount = tvPickRarityVariantCount;
    this.tvPickRarityVeryRareCount = tvPickRarityVeryRareCount;
    this.tvStatus = tvStatus;
    this.viewFilterTitleDivider = viewFilterTitleDivider;
    this.viewPickAPackRarityHeaderBorder = viewPickAPackRarityHeaderBorder;
  }

  /**
   * Abstract so that the subclass can register for changes on the new object as well as store it,
   * before it requests a rebind.
   */
  public abstract void setGetSeriesItem(@Nullable SeriesItems getSeriesItem);

  @Nullable
  public SeriesItems getGetSeriesItem() {
    return mGetSeriesItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is true the
   * inflated layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPickaPackOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The layout id fixes which layout is inflated, so this factory never
   * yields a binding for another layout.
   */
  @NonNull
  @Deprecated
  public static ActivityPickaPackOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickaPackOpenBinding>inflateInternal(inflater, R.layout.activity_picka_pack_open, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The returned root gets parent layout parameters
   * only once it is added somewhere.
   */
  @NonNull
  public static ActivityPickaPackOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickaPackOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickaPackOpenBinding>inflateInternal(inflater, R.layout.activity_picka_pack_open, null, false, component);
  }

  /**
   * For a hierarchy already inflated from activity_picka_pack_open; the view passed must be that
   * layout's root.
   */
  public static ActivityPickaPackOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickaPackOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited static bind, which resolves
    // the binding from the layout id.
    return (ActivityPickaPackOpenBinding)bind(component, view, R.layout.activity_picka_pack_open);
  }
}
