/*
 * Declares the view fields and the bindable AllCorePieces value for the your-reward dialog layout,
 * plus static factories that inflate or bind that layout. Every inflate and bind call goes through
 * the ViewDataBinding helpers with R.layout.dialog_series_completion_your_reward, and a subclass
 * fills the fields through the protected constructor. Callers then hand over data with
 * setAllCoreData, which subclasses implement to schedule a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;
import com.vellera.data.networking.model.response.TieredPackResponseData;

public abstract class DialogSeriesCompletionYourRewardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnYourRewardClose;
    @NonNull
    public final ImageView ivRewardIcon;
    @NonNull
    public final ImageView ivYourRewardCardsEarnedValue;
    @NonNull
    public final ImageView ivYourRewardDifficultyValue;
    @NonNull
    public final TableRow trDetail;
    @NonNull
    public final TableRow trDifficultyLevel;
    @NonNull
    public final TableRow trRank;
    @NonNull
    public final TableRow trTime;
    @NonNull
    public final TextView tvSeriesCompletionTitle;
    @NonNull
    public final TextView tvYourRewardCardsEarned;
    @NonNull
    public final TextView tvYourRewardCardsEarnedValue;
    @NonNull
    public final TextView tvYourRewardDifficultyBonus;
    @NonNull
    public final TextView tvYourRewardDifficultyBonusValue;
    @NonNull
    public final TextView tvYourRewardTotalCarats;
    @NonNull
    public final TextView tvYourRewardTotalCaratsValue;
    @NonNull
    public final View viewTitleBorder;
    /**
     * Holds the last value given to setAllCoreData, which may be null; subclasses read it when
     * they bind, and getAllCoreData returns it unchanged.
     */
    @Bindable
    protected TieredPackResponseData.Rewards.AllCorePieces mAllCoreData;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the views are
     * stored exactly as passed, so a subclass must supply them in this parameter order.
     */
    protected DialogSeriesCompletionYourRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnYourRewardClose
        , ImageView ivRewardIcon
        , ImageView ivYourRewardCardsEarnedValue
        , ImageView ivYourRewardDifficultyValue
        , TableRow trDetail
        , TableRow trDifficultyLevel
        , TableRow trRank
        , TableRow trTime
        , TextView tvSeriesCompletionTitle
        , TextView tvYourRewardCardsEarned
        , TextView tvYourRewardCardsEarnedValue
        , TextView tvYourRewardDifficultyBonus
        , TextView tvYourRewardDifficultyBonusValue
        , TextView tvYourRewardTotalCarats
        , TextView tvYourRewardTotalCaratsValue
        , View viewTitleBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnYourRewardClose = btnYourRewardClose;
        this.ivRewardIcon = ivRewardIcon;
        this.ivYourRewardCardsEarnedValue = ivYourRewardCardsEarnedValue;
        this.ivYourRewardDifficultyValue = ivYourRewardDifficultyValue;
        this.trDetail = trDetail;
        this.trDifficultyLevel = trDifficultyLevel;
        this.trRank = trRank;
        this.trTime = trTime;
        this.tvSeriesCompletionTitle = tvSeriesCompletionTitle;
        this.tvYourRewardCardsEarned = tvYourRewardCardsEarned;
        this.tvYourRewardCardsEarnedValue = tvYourRewardCardsEarnedValue;
        this.tvYourRewardDifficultyBonus = tvYourRewardDifficultyBonus;
        this.tvYourRewardDifficultyBonusValue = tvYourRewardDifficultyBonusValue;
        this.tvYourRewardTotalCarats = tvYourRewardTotalCarats;
        this.tvYourRewardTotalCaratsValue = tvYourRewardTotalCaratsValue;
        this.viewTitleBorder = viewTitleBorder;
    }
    /**
     * Implementations store the value, listen to it for change events and request a rebind, so the
     * views change on the next binding pass rather than inside this call.
     */
    public abstract void setAllCoreData(@Nullable TieredPackResponseData.Rewards.AllCorePieces allCoreData);
    @Nullable
    public TieredPackResponseData.Rewards.AllCorePieces getAllCoreData() {
        return mAllCoreData;
    }

    @NonNull
    public static DialogSeriesCompletionYourRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSeriesCompletionYourRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root, when given, also
        // supplies the layout parameters.
        return ViewDataBinding.<DialogSeriesCompletionYourRewardBinding>inflateInternal(inflater, R.layout.dialog_series_completion_your_reward, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSeriesCompletionYourRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSeriesCompletionYourRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated without a container and is not attached anywhere.
        return ViewDataBinding.<DialogSeriesCompletionYourRewardBinding>inflateInternal(inflater, R.layout.dialog_series_completion_your_reward, null, false, component);
    }
    @NonNull
    public static DialogSeriesCompletionYourRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSeriesCompletionYourRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; the cast assumes the view came from
        // dialog_series_completion_your_reward.
        return (DialogSeriesCompletionYourRewardBinding)bind(component, view, R.layout.dialog_series_completion_your_reward);
    }
}
