/*
 * Gives typed, non-null access to the views of the activity_pack_selection layout, so screen code
 * can reach them without looking each one up by id. The static inflate and bind methods create the
 * binding through ViewDataBinding. A concrete subclass, such as ActivityPackSelectionBindingImpl,
 * collects the layout's views into an array and passes them one by one to the protected
 * constructor, which stores them in final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the deprecated ones take the component directly. Once the
 * constructor returns, each field keeps the same view for the life of the binding.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.vellera.aos.R;
import com.yuyakaido.android.cardstackview.CardStackView;

/**
 * Abstract, so only a subclass that can map the layout's views can build an instance; callers get
 * one from inflate or bind.
 */
public abstract class ActivityPackSelectionBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor. The implementation subclass fills this
   * one from slot 62 of its mapped view array, and the next seven buttons from slots 71, 69, 23,
   * 20, 26, 14 and 17, in declaration order.
   */
  @NonNull
  public final Button btnBrag;

  @NonNull
  public final Button btnMoreOption;

  @NonNull
  public final Button btnOpenAnother;

  @NonNull
  public final Button btnPackSelectionMoreOptionDiscard;

  @NonNull
  public final Button btnPackSelectionMoreOptionFavorite;

  @NonNull
  public final Button btnPackSelectionMoreOptionSendAPack;

  @NonNull
  public final Button btnPackSelectionMoreOptionViewPack;

  @NonNull
  public final Button btnPackSelectionMoreOptionViewYourCollection;

  /**
   * The five ConstraintLayouts are filled from slots 58, 68, 1, 63 and 5, in declaration order.
   */
  @NonNull
  public final ConstraintLayout clPackSelectionHeaderBrag;

  @NonNull
  public final ConstraintLayout clPackSelectionMoreOption;

  @NonNull
  public final ConstraintLayout clPackSelectionParent;

  @NonNull
  public final ConstraintLayout clPackSelectionPieceDetails;

  @NonNull
  public final ConstraintLayout clPackSelectionTitle;

  /**
   * Filled from slot 0, which the subclass treats as the layout root; it is the view whose tag the
   * subclass clears before storing the root tag.
   */
  @NonNull
  public final CoordinatorLayout crlPackSelectionParent;

  /**
   * The three FrameLayouts here are filled from slots 4, 3 and 10, in declaration order.
   */
  @NonNull
  public final FrameLayout flPackSelection;

  @NonNull
  public final FrameLayout flPackSelectionParent;

  @NonNull
  public final FrameLayout flPackSelectionSwipeTooltip;

  /**
   * The three ImageButtons are filled from slots 6, 13 and 30, in declaration order.
   */
  @NonNull
  public final ImageButton ibPackSelectionBack;

  @NonNull
  public final ImageButton ibPackSelectionMoreOptionBack;

  @NonNull
  public final ImageButton ibPackSelectionRarityBack;

  /**
   * The fifteen ImageViews that follow are filled from slots 24, 21, 27, 18, 15, 64, 47, 50, 32,
   * 44, 56, 38, 35, 53 and 41, in declaration order.
   */
  @NonNull
  public final ImageView ivMoreOptionDiscard;

  @NonNull
  public final ImageView ivMoreOptionFavorite;

  @NonNull
  public final ImageView ivMoreOptionSend;

  @NonNull
  public final ImageView ivMoreOptionViewCollection;

  @NonNull
  public final ImageView ivMoreOptionViewPack;

  @NonNull
  public final ImageView ivPackSelectionRarity;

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

  /**
   * Filled from slot 12; the next LinearLayout comes from slot 29, and the nine after the stack
   * view come from slots 46, 49, 31, 43, 55, 37, 34, 52 and 40.
   */
  @NonNull
  public final LinearLayout llPackSelectionMoreOption;

  @NonNull
  public final LinearLayout llPackSelectionRarity;

  /**
   * Typed FrameLayout, and the subclass casts slot 8 to FrameLayout, so code that uses this field
   * as a LinearLayout will not compile.
   */
  @NonNull
  public final FrameLayout llPackSelectionStackView;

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
   * A Lottie animation view, filled from slot 11.
   */
  @NonNull
  public final LottieAnimationView lottieSwipe;

  /**
   * Typed as a plain View and filled from slot 2, so any widget placed there satisfies the cast.
   */
  @NonNull
  public final View particlePlaceHolder;

  /**
   * A ConstraintLayout Guideline, filled from slot 70.
   */
  @NonNull
  public final Guideline percentageOne;

  /**
   * Filled from slot 9.
   */
  @NonNull
  public final CardStackView swipeStackPieces;

  /**
   * Filled from slot 59.
   */
  @NonNull
  public final TableRow trPackSelectionRarityStatus;

  /**
   * The twenty TextViews are filled from slots 16, 19, 25, 22, 28, 65, 66, 67, 60, 61, 7, 48, 51,
   * 33, 45, 57, 39, 36, 54 and 42, in declaration order.
   */
  @NonNull
  public final TextView tvMoreOptionLabel;

  @NonNull
  public final TextView tvMoreOptionViewCollectionLabel;

  @NonNull
  public final TextView tvMoreOptionViewDiscard;

  @NonNull
  public final TextView tvMoreOptionViewFavorite;

  @NonNull
  public final TextView tvMoreOptionViewSend;

  @NonNull
  public final TextView tvPackSelectionPieceName;

  @NonNull
  public final TextView tvPackSelectionPieceNumber;

  @NonNull
  public final TextView tvPackSelectionPieceTotalCount;

  @NonNull
  public final TextView tvPackSelectionPrintPrefix;

  @NonNull
  public final TextView tvPackSelectionPrintStatus;

  @NonNull
  public final TextView tvPackSelectionTitle;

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

  /**
   * Takes every view positionally, in the same order as the field declarations. Many neighbouring
   * parameters share a type, so if a subclass swaps two arguments the code still compiles and two
   * fields silently point at each other's views.
   */
  protected ActivityPackSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBrag, Button btnMoreOption, Button btnOpenAnother,
      Button btnPackSelectionMoreOptionDiscard, Button btnPackSelectionMoreOptionFavorite,
      Button btnPackSelectionMoreOptionSendAPack, Button btnPackSelectionMoreOptionViewPack,
      Button btnPackSelectionMoreOptionViewYourCollection,
      ConstraintLayout clPackSelectionHeaderBrag, ConstraintLayout clPackSelectionMoreOption,
      ConstraintLayout clPackSelectionParent, ConstraintLayout clPackSelectionPieceDetails,
      ConstraintLayout clPackSelectionTitle, CoordinatorLayout crlPackSelectionParent,
      FrameLayout flPackSelection, FrameLayout flPackSelectionParent,
      FrameLayout flPackSelectionSwipeTooltip, ImageButton ibPackSelectionBack,
      ImageButton ibPackSelectionMoreOptionBack, ImageButton ibPackSelectionRarityBack,
      ImageView ivMoreOptionDiscard, ImageView ivMoreOptionFavorite, ImageView ivMoreOptionSend,
      ImageView ivMoreOptionViewCollection, ImageView ivMoreOptionViewPack,
      ImageView ivPackSelectionRarity, ImageView ivPickRarityAllCore, ImageView ivPickRarityChase,
      ImageView ivPickRarityCommon, ImageView ivPickRarityExtraRare, ImageView ivPickRarityLegendary,
      ImageView ivPickRarityRare, ImageView ivPickRarityUncommon, ImageView ivPickRarityVariant,
      ImageView ivPickRarityVeryRare, LinearLayout llPackSelectionMoreOption,
      LinearLayout llPackSelectionRarity, FrameLayout llPackSelectionStackView,
      LinearLayout llPickRarityAllCore, LinearLayout llPickRarityChase,
      LinearLayout llPickRarityCommon, LinearLayout llPickRarityExtraRare,
      LinearLayout llPickRarityLegendary, LinearLayout llPickRarityRare,
      LinearLayout llPickRarityUncommon, LinearLayout llPickRarityVariant,
      LinearLayout llPickRarityVeryRare, LottieAnimationView lottieSwipe, View particlePlaceHolder,
      Guideline percentageOne, CardStackView swipeStackPieces, TableRow trPackSelectionRarityStatus,
      TextView tvMoreOptionLabel, TextView tvMoreOptionViewCollectionLabel,
      TextView tvMoreOptionViewDiscard, TextView tvMoreOptionViewFavorite,
      TextView tvMoreOptionViewSend, TextView tvPackSelectionPieceName,
      TextView tvPackSelectionPieceNumber, TextView tvPackSelectionPieceTotalCount,
      TextView tvPackSelectionPrintPrefix, TextView tvPackSelectionPrintStatus,
      TextView tvPackSelectionTitle, TextView tvPickRarityAllCoreCount,
      TextView tvPickRarityChaseCount, TextView tvPickRarityCommonCount,
      TextView tvPickRarityExtraRareCount, TextView tvPickRarityLegendaryCount,
      TextView tvPickRarityRareCount, TextView tvPickRarityUncommonCount,
      TextView tvPickRarityVariantCount, TextView tvPickRarityVeryRareCount) {
    // Passes the local field count through to ViewDataBinding; the implementation passes 0,
    // meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrag = btnBrag;
    this.btnMoreOption = btnMoreOption;
    this.btnOpenAnother = btnOpenAnother;
    this.btnPackSelectionMoreOptionDiscard = btnPackSelectionMoreOptionDiscard;
    this.btnPackSelectionMoreOptionFavorite = btnPackSelectionMoreOptionFavorite;
    this.btnPackSelectionMoreOptionSendAPack = btnPackSelectionMoreOptionSendAPack;
    this.btnPackSelectionMoreOptionViewPack = btnPackSelectionMoreOptionViewPack;
    this.btnPackSelectionMoreOptionViewYourCollection = btnPackSelectionMoreOptionViewYourCollection;
    this.clPackSelectionHeaderBrag = clPackSelectionHeaderBrag;
    this.clPackSelectionMoreOption = clPackSelectionMoreOption;
    this.clPackSelectionParent = clPackSelectionParent;
    this.clPackSelectionPieceDetails = clPackSelectionPieceDetails;
    this.clPackSelectionTitle = clPackSelectionTitle;
    this.crlPackSelectionParent = crlPackSelectionParent;
    this.flPackSelection = flPackSelection;
    this.flPackSelectionParent = flPackSelectionParent;
    this.flPackSelectionSwipeTooltip = flPackSelectionSwipeTooltip;
    this.ibPackSelectionBack = ibPackSelectionBack;
    this.ibPackSelectionMoreOptionBack = ibPackSelectionMoreOptionBack;
    this.ibPackSelectionRarityBack = ibPackSelectionRarityBack;
    this.ivMoreOptionDiscard = ivMoreOptionDiscard;
    this.ivMoreOptionFavorite = ivMoreOptionFavorite;
    this.ivMoreOptionSend = ivMoreOptionSend;
    this.ivMoreOptionViewCollection = ivMoreOptionViewCollection;
    this.ivMoreOptionViewPack = ivMoreOptionViewPack;
    this.ivPackSelectionRarity = ivPackSelectionRarity;
    this.ivPickRarityAllCore = ivPickRarityAllCore;
    this.ivPickRarityChase = ivPickRarityChase;
    this.ivPickRarityCommon = ivPickRarityCommon;
    this.ivPickRarityExtraRare = ivPickRarityExtraRare;
    this.ivPickRarityLegendary = ivPickRarityLegendary;
    this.ivPickRarityRare = ivPickRarityRare;
    this.ivPickRarityUncommon = ivPickRarityUncommon;
    this.ivPickRarityVariant = ivPickRarityVariant;
    this.ivPickRarityVeryRare = ivPickRarityVeryRare;
    this.llPackSelectionMoreOption = llPackSelectionMoreOption;
    this.llPackSelectionRarity = llPackSelectionRarity;
    this.llPackSelectionStackView = llPackSelectionStackView;
    this.llPickRarityAllCore = llPickRarityAllCore;
    this.llPickRarityChase = llPickRarityChase;
    this.llPickRarityCommon = llPickRarityCommon;
    this.llPickRarityExtraRare = llPickRarityExtraRare;
    this.llPickRarityLegendary = llPickRarityLegendary;
    this.llPickRarityRare = llPickRarityRare;
    this.llPickRarityUncommon = llPickRarityUncommon;
    this.llPickRarityVariant = llPickRarityVariant;
    this.llPickRarityVeryRare = llPickRarityVeryRare;
    this.lottieSwipe = lottieSwipe;
    this.particlePlaceHolder = particlePlaceHolder;
    this.percentageOne = percentageOne;
    this.swipeStackPieces = swipeStackPieces;
    this.trPackSelectionRarityStatus = trPackSelectionRarityStatus;
    this.tvMoreOptionLabel = tvMoreOptionLabel;
    this.tvMoreOptionViewCollectionLabel = tvMoreOptionViewCollectionLabel;
    this.tvMoreOptionViewDiscard = tvMoreOptionViewDiscard;
    this.tvMoreOptionViewFavorite = tvMoreOptionViewFavorite;
    this.tvMoreOptionViewSend = tvMoreOptionViewSend;
    this.tvPackSelectionPieceName = tvPackSelectionPieceName;
    this.tvPackSelectionPieceNumber = tvPackSelectionPieceNumber;
    this.tvPackSelectionPieceTotalCount = tvPackSelectionPieceTotalCount;
    this.tvPackSelectionPrintPrefix = tvPackSelectionPrintPrefix;
    this.tvPackSelectionPrintStatus = tvPackSelectionPrintStatus;
    this.tvPackSelectionTitle = tvPackSelectionTitle;
    this.tvPickRarityAllCoreCount = tvPickRarityAllCoreCount;
    this.tvPickRarityChaseCount = tvPickRarityChaseCount;
    this.tvPickRarityCommonCount = tvPickRarityCommonCount;
    this.tvPickRarityExtraRareCount = tvPickRarityExtraRareCount;
    this.tvPickRarityLegendaryCount = tvPickRarityLegendaryCount;
    this.tvPickRarityRareCount = tvPickRarityRareCount;
    this.tvPickRarityUncommonCount = tvPickRarityUncommonCount;
    this.tvPickRarityVariantCount = tvPickRarityVariantCount;
    this.tvPickRarityVeryRareCount = tvPickRarityVeryRareCount;
  }

  /**
   * Shortest entry point: uses the default component and inflates without a parent.
   */
  @NonNull
  public static ActivityPackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns the root view unattached,
    // and layout parameters declared on the XML root are not resolved against any parent.
    return ViewDataBinding.<ActivityPackSelectionBinding>inflateInternal(inflater, R.layout.activity_pack_selection, null, false, component);
  }

  @NonNull
  public static ActivityPackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root;
    // when attachToRoot is false, root is used only to resolve layout parameters.
    return ViewDataBinding.<ActivityPackSelectionBinding>inflateInternal(inflater, R.layout.activity_pack_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPackSelectionBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes R.layout.activity_pack_selection so ViewDataBinding can pick the binding for this
    // layout, then casts the result to this type.
    return (ActivityPackSelectionBinding)bind(component, view, R.layout.activity_pack_selection);
  }
}
