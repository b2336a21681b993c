/*
 * Keeps typed references to the views of the dialog_streak layout and one bindable StreakEntity,
 * and offers static factories that inflate or attach that layout. The overloads that take no
 * component use DataBindingUtil's default component and forward to the deprecated ones. Those
 * overloads pass this layout id to ViewDataBinding and cast the result. The subclass implements
 * setStreak and the updates to the views, while this class keeps the entity in mStreak for
 * getStreak.
 */
package com.vellera.aos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.domain.entity.StreakEntity;

public abstract class DialogStreakBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStreakOkay;

  @NonNull
  public final ImageView ivStreakIcon;

  @NonNull
  public final LinearLayout layoutStreakViews;

  @NonNull
  public final TableRow layoutText;

  @NonNull
  public final View streakTitleDivider;

  @NonNull
  public final TextView tvBestStreak;

  @NonNull
  public final TextView tvCurrentStreak;

  @NonNull
  public final TextView tvStreakMessage;

  @NonNull
  public final TextView tvStreakTitle;

  /**
   * Read by getStreak and by the subclass during rebinding; it stays null until setStreak stores a
   * value.
   */
  @Bindable
  protected StreakEntity mStreak;

  /**
   * Views arrive already located by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogStreakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStreakOkay, ImageView ivStreakIcon, LinearLayout layoutStreakViews,
      TableRow layoutText, View streakTitleDivider, TextView tvBestStreak, TextView tvCurrentStreak,
      TextView tvStreakMessage, TextView tvStreakTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStreakOkay = buttonStreakOkay;
    this.ivStreakIcon = ivStreakIcon;
    this.layoutStreakViews = layoutStreakViews;
    this.layoutText = layoutText;
    this.streakTitleDivider = streakTitleDivider;
    this.tvBestStreak = tvBestStreak;
    this.tvCurrentStreak = tvCurrentStreak;
    this.tvStreakMessage = tvStreakMessage;
    this.tvStreakTitle = tvStreakTitle;
  }

  /**
   * An implementation must store the entity in mStreak, since getStreak returns only that field.
   */
  public abstract void setStreak(@Nullable StreakEntity streak);

  @Nullable
  public StreakEntity getStreak() {
    return mStreak;
  }

  @NonNull
  public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<DialogStreakBinding>inflateInternal(inflater, R.layout.dialog_streak, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned view.
    return ViewDataBinding.<DialogStreakBinding>inflateInternal(inflater, R.layout.dialog_streak, null, false, component);
  }

  public static DialogStreakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStreakBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_streak; the generic binding is cast to this type.
    return (DialogStreakBinding)bind(component, view, R.layout.dialog_streak);
  }
}
