/*
 * Holds typed references to the views and the two included bindings of the
 * item_print_detail_view_pager layout, and offers the static entry points that create a binding
 * for it. The inflate overloads inflate the layout and bind it in one step, while bind attaches to
 * a view that is already inflated. Overloads without a component pass the default component from
 * DataBindingUtil, so every route ends in a ViewDataBinding call with this layout's id.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

/**
 * The fields are final and set once in the constructor, which a subclass calls with views taken
 * from its bindings array.
 */
public abstract class ItemPrintDetailViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPrintDetailClose;

  @NonNull
  public final CardView cvSeriesPic;

  /**
   * The included layouts are exposed as their own bindings rather than as plain views, so their
   * content is reached through them.
   */
  @NonNull
  public final IncludePrintDetailContentScrollBinding ilPrintDetailContentScroll;

  @NonNull
  public final IncludePrintDetailHeaderScrollBinding ilPrintDetailHeaderScroll;

  @NonNull
  public final View ilPrintDetailLinearPb;

  @NonNull
  public final ImageView ivPrintDetailParent;

  @NonNull
  public final ImageView ivPrintDetailTitleRarity;

  @NonNull
  public final TableRow trPrintDetailFooter;

  @NonNull
  public final TableRow trPrintDetailTitle;

  @NonNull
  public final TextView tvPrintDetailTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the base class sizes
   * its listener storage from it.
   */
  protected ItemPrintDetailViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPrintDetailClose, CardView cvSeriesPic,
      IncludePrintDetailContentScrollBinding ilPrintDetailContentScroll,
      IncludePrintDetailHeaderScrollBinding ilPrintDetailHeaderScroll,
      View ilPrintDetailLinearPb, ImageView ivPrintDetailParent, ImageView ivPrintDetailTitleRarity,
      TableRow trPrintDetailFooter, TableRow trPrintDetailTitle, TextView tvPrintDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrintDetailClose = btnPrintDetailClose;
    this.cvSeriesPic = cvSeriesPic;
    this.ilPrintDetailContentScroll = ilPrintDetailContentScroll;
    this.ilPrintDetailHeaderScroll = ilPrintDetailHeaderScroll;
    this.ilPrintDetailLinearPb = ilPrintDetailLinearPb;
    this.ivPrintDetailParent = ivPrintDetailParent;
    this.ivPrintDetailTitleRarity = ivPrintDetailTitleRarity;
    this.trPrintDetailFooter = trPrintDetailFooter;
    this.trPrintDetailTitle = trPrintDetailTitle;
    this.tvPrintDetailTitle = tvPrintDetailTitle;
  }

  @NonNull
  public static ItemPrintDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemPrintDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, and the type argument fixes the result type.
    return ViewDataBinding.<ItemPrintDetailViewPagerBinding>inflateInternal(inflater, R.layout.item_print_detail_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrintDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without a container's layout parameters and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemPrintDetailViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrintDetailViewPagerBinding>inflateInternal(inflater, R.layout.item_print_detail_view_pager, null, false, component);
  }

  public static ItemPrintDetailViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemPrintDetailViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build for this view.
    return (ItemPrintDetailViewPagerBinding)bind(component, view, R.layout.item_print_detail_view_pager);
  }
}
