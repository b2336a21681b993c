/*
 * Writes a StreakEntity's best streak, current streak and message into three text views of the
 * dialog_streak layout; the icon, title, divider and button are only held as references. setStreak
 * stores the entity, sets dirty bit 0x1, notifies property 46 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears those flags under the object lock,
 * then reads the entity and writes the texts. A null entity writes null to all three text views.
 */
package com.vellera.aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class DialogStreakBindingImpl extends DialogStreakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 are found by view id; slots 1 to 3 hold the three text views found through
        // tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.tv_streak_title, 4);
        sViewsWithIds.put(R.id.streak_title_divider, 5);
        sViewsWithIds.put(R.id.layout_text, 6);
        sViewsWithIds.put(R.id.iv_streak_icon, 7);
        sViewsWithIds.put(R.id.layout_streak_views, 8);
        sViewsWithIds.put(R.id.button_streak_okay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogStreakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, cover the root and every view mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogStreakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 3 is best streak, slot 2 current streak
        // and slot 1 the message.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TableRow) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBestStreak.setTag(null);
        this.tvCurrentStreak.setTag(null);
        this.tvStreakMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, since the mask 0x3 used in executeBindings already covers a
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 46 matches the id passed to notifyPropertyChanged in setStreak; other ids return
        // false.
        if (46 == variableId) {
            setStreak((com.vellera.domain.entity.StreakEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreak(@Nullable com.vellera.domain.entity.StreakEntity Streak) {
        // The field is written before the flag, so the scheduled pass reads the new entity.
        this.mStreak = Streak;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String streakBestStreak = null;
        java.lang.String streakCurrentStreak = null;
        com.vellera.domain.entity.StreakEntity streak = mStreak;
        java.lang.String streakMessage = null;

        // Either dirty bit reloads all three values; a null streak leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (streak != null) {
                    // read streak.bestStreak
                    streakBestStreak = streak.getBestStreak();
                    // read streak.currentStreak
                    streakCurrentStreak = streak.getCurrentStreak();
                    // read streak.message
                    streakMessage = streak.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only these three views change on a rebind; the title, icon and button keep whatever
            // the layout gave them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBestStreak, streakBestStreak);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentStreak, streakCurrentStreak);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreakMessage, streakMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
