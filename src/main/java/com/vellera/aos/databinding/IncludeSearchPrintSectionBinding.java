/*
 * Exposes as final fields the EditText, TextView, ImageViews, LinearLayouts and TableRows of
 * R.layout.include_search_print_section, and supplies static inflate and bind factories that all
 * resolve to that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass IncludeSearchPrintSectionBindingImpl picks
 * the views out of the inflated tree and passes them to the constructor. The root view has no
 * field here; only the Impl keeps it.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * Abstract, so instances come through the factories or the Impl constructor; each field is set
 * once and never reassigned.
 */
public abstract class IncludeSearchPrintSectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchPrint;

  @NonNull
  public final ImageView ibDuplicatePiece;

  @NonNull
  public final ImageView ibRarityChase;

  @NonNull
  public final ImageView ibRarityCommon;

  @NonNull
  public final ImageView ibRarityExtraRare;

  @NonNull
  public final ImageView ibRarityLegendary;

  @NonNull
  public final ImageView ibRarityRare;

  @NonNull
  public final ImageView ibRarityUncommon;

  @NonNull
  public final ImageView ibRarityVariant;

  @NonNull
  public final ImageView ibRarityVeryRare;

  @NonNull
  public final ImageView ibUnownedPiece;

  /**
   * In the Impl's slot table, each LinearLayout is listed directly before the ImageView with the
   * same suffix, for example llRarityCommon at 10 and ibRarityCommon at 11.
   */
  @NonNull
  public final LinearLayout llDuplicatePiece;

  @NonNull
  public final LinearLayout llRarityChase;

  @NonNull
  public final LinearLayout llRarityCommon;

  @NonNull
  public final LinearLayout llRarityExtraRare;

  @NonNull
  public final LinearLayout llRarityLegendary;

  @NonNull
  public final LinearLayout llRarityRare;

  @NonNull
  public final LinearLayout llRarityUncommon;

  @NonNull
  public final LinearLayout llRarityVariant;

  @NonNull
  public final LinearLayout llRarityVeryRare;

  @NonNull
  public final LinearLayout llUnownedPiece;

  /**
   * The three TableRows hold slots 1, 3 and 5, and each one precedes the views numbered after it.
   */
  @NonNull
  public final TableRow trSearchPrintDropDown;

  @NonNull
  public final TableRow trSearchPrintRarity;

  @NonNull
  public final TableRow trSearchPrintText;

  @NonNull
  public final TextView tvSearchSeries;

  /**
   * Parameters follow alphabetical field order, so ten ImageViews and then ten LinearLayouts sit
   * side by side, and a swap within either run still compiles but binds the wrong views.
   */
  protected IncludeSearchPrintSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchPrint, ImageView ibDuplicatePiece, ImageView ibRarityChase,
      ImageView ibRarityCommon, ImageView ibRarityExtraRare, ImageView ibRarityLegendary,
      ImageView ibRarityRare, ImageView ibRarityUncommon, ImageView ibRarityVariant,
      ImageView ibRarityVeryRare, ImageView ibUnownedPiece, LinearLayout llDuplicatePiece,
      LinearLayout llRarityChase, LinearLayout llRarityCommon, LinearLayout llRarityExtraRare,
      LinearLayout llRarityLegendary, LinearLayout llRarityRare, LinearLayout llRarityUncommon,
      LinearLayout llRarityVariant, LinearLayout llRarityVeryRare, LinearLayout llUnownedPiece,
      TableRow trSearchPrintDropDown, TableRow trSearchPrintRarity, TableRow trSearchPrintText,
      TextView tvSearchSeries) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchPrint = etSearchPrint;
    this.ibDuplicatePiece = ibDuplicatePiece;
    this.ibRarityChase = ibRarityChase;
    this.ibRarityCommon = ibRarityCommon;
    this.ibRarityExtraRare = ibRarityExtraRare;
    this.ibRarityLegendary = ibRarityLegendary;
    this.ibRarityRare = ibRarityRare;
    this.ibRarityUncommon = ibRarityUncommon;
    this.ibRarityVariant = ibRarityVariant;
    this.ibRarityVeryRare = ibRarityVeryRare;
    this.ibUnownedPiece = ibUnownedPiece;
    this.llDuplicatePiece = llDuplicatePiece;
    this.llRarityChase = llRarityChase;
    this.llRarityCommon = llRarityCommon;
    this.llRarityExtraRare = llRarityExtraRare;
    this.llRarityLegendary = llRarityLegendary;
    this.llRarityRare = llRarityRare;
    this.llRarityUncommon = llRarityUncommon;
    this.llRarityVariant = llRarityVariant;
    this.llRarityVeryRare = llRarityVeryRare;
    this.llUnownedPiece = llUnownedPiece;
    this.trSearchPrintDropDown = trSearchPrintDropDown;
    this.trSearchPrintRarity = trSearchPrintRarity;
    this.trSearchPrintText = trSearchPrintText;
    this.tvSearchSeries = tvSearchSeries;
  }

  @NonNull
  public static IncludeSearchPrintSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; the inflated root joins root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchPrintSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and replaces the default component used by the non-deprecated
    // overloads.
    return ViewDataBinding.<IncludeSearchPrintSectionBinding>inflateInternal(inflater, R.layout.include_search_print_section, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchPrintSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved, and the caller attaches the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchPrintSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<IncludeSearchPrintSectionBinding>inflateInternal(inflater, R.layout.include_search_print_section, null, false, component);
  }

  public static IncludeSearchPrintSectionBinding bind(@NonNull View view) {
    // For a view already inflated from include_search_print_section, passed as that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchPrintSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding.bind makes for this layout id is of this type.
    return (IncludeSearchPrintSectionBinding)bind(component, view, R.layout.include_search_print_section);
  }
}
