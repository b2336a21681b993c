/*
 * Exposes the views of the collect segment pop-up as final fields and offers static helpers that
 * inflate pop_up_collect_segment or bind a view already inflated from it. It declares no bindable
 * variables, so callers set up the views directly through these fields. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated Object-typed
 * overloads, which end in inflateInternal or the base bind.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public abstract class PopUpCollectSegmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCollectSegment3;

  @NonNull
  public final ConstraintLayout clCollectSegment;

  /**
   * This one is a ConstraintLayout, while the other two tr fields are TableRows. Code that handles
   * all three rows together must use a shared supertype such as View.
   */
  @NonNull
  public final ConstraintLayout trCollectSegment1;

  @NonNull
  public final TableRow trCollectSegment2;

  @NonNull
  public final TableRow trCollectSegment3;

  @NonNull
  public final TextView tvCollectTitle1;

  @NonNull
  public final TextView tvCollectTitle2;

  @NonNull
  public final View viewCollectSegmentDivider;

  /**
   * The subclass passes each view cast to these types. _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected PopUpCollectSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCollectSegment3, ConstraintLayout clCollectSegment,
      ConstraintLayout trCollectSegment1, TableRow trCollectSegment2, TableRow trCollectSegment3,
      TextView tvCollectTitle1, TextView tvCollectTitle2, View viewCollectSegmentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollectSegment3 = btnCollectSegment3;
    this.clCollectSegment = clCollectSegment;
    this.trCollectSegment1 = trCollectSegment1;
    this.trCollectSegment2 = trCollectSegment2;
    this.trCollectSegment3 = trCollectSegment3;
    this.tvCollectTitle1 = tvCollectTitle1;
    this.tvCollectTitle2 = tvCollectTitle2;
    this.viewCollectSegmentDivider = viewCollectSegmentDivider;
  }

  @NonNull
  public static PopUpCollectSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the pop-up view is added to root during inflation; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopUpCollectSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the component is typed as Object. The layout id lets the base class
    // produce the binding for this pop-up.
    return ViewDataBinding.<PopUpCollectSegmentBinding>inflateInternal(inflater, R.layout.pop_up_collect_segment, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpCollectSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopUpCollectSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<PopUpCollectSegmentBinding>inflateInternal(inflater, R.layout.pop_up_collect_segment, null, false, component);
  }

  @NonNull
  public static PopUpCollectSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopUpCollectSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated pop_up_collect_segment hierarchy.
    return (PopUpCollectSegmentBinding)bind(component, view, R.layout.pop_up_collect_segment);
  }
}
