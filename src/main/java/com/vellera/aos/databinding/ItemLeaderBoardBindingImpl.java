/*
 * Concrete leaderboard-row binding that shows a LeaderBoardData's rank, completion order and
 * completion time, plus the name of its actor. Slot 0 observes the item and slot 1 observes the
 * actor it currently returns. These set flags 0x1 and 0x2 when they report changes, and
 * invalidateAll sets 0x10. executeBindings takes and clears the flags under the lock, rereads only
 * what the set bits require, and moves the actor registration to follow the item. The position and
 * view-model setters only store their values, and the picture, badge, score and milestone row are
 * located but never written here.
 */
package com.vellera.aos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellera.aos.R;

public class ItemLeaderBoardBindingImpl extends ItemLeaderBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id; slots 0 to 4 hold the root and the four text views that
        // have expressions.
        sViewsWithIds.put(R.id.iv_leader_pic, 5);
        sViewsWithIds.put(R.id.iv_leader_pro_badge, 6);
        sViewsWithIds.put(R.id.tv_leader_score, 7);
        sViewsWithIds.put(R.id.tr_leader_board_milestones, 8);
    }

    public ItemLeaderBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, with 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLeaderBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots: 0 for the item and 1 for its
        // actor.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Here the root is also a named field (bindings[0]), so its marker tag is cleared together
        // with those of the text views.
        this.llLeaderBoardRowParent.setTag(null);
        this.tvLeaderName.setTag(null);
        this.tvLeaderNo.setTag(null);
        this.tvLeaderOrder.setTag(null);
        this.tvLeaderTime.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass writes all four text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks, 0x13 and 0x11, so a full invalidate refreshes the name
                // as well as the rank, order and time.
                mDirtyFlags = 0x10L;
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
        // variable ids: 33 position, 13 getLeaderBoardItem, 26 leaderBoardVM
        if (33 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setGetLeaderBoardItem((com.vellera.data.networking.model.response.LeaderBoardData) variable);
        }
        else if (26 == variableId) {
            setLeaderBoardVM((com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.LeaderBoardAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {

        // Sets no flag and requests no rebind, so the views do not change until some other change
        // triggers executeBindings.
        this.mPosition = Position;
    }

    @Override
    public void setGetLeaderBoardItem(@Nullable com.vellera.data.networking.model.response.LeaderBoardData GetLeaderBoardItem) {
        // Moves the slot-0 listener from the previous item to this one, or removes it for null.
        // Later change notifications from this item then arrive in onFieldChange with id 0.
        updateRegistration(0, GetLeaderBoardItem);
        this.mGetLeaderBoardItem = GetLeaderBoardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 13; the rebind requested next writes the views.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLeaderBoardVM(@Nullable com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.LeaderBoardAdapterVM LeaderBoardVM) {

        // Stored without flags or rebind, like the position.
        this.mLeaderBoardVM = LeaderBoardVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. Returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGetLeaderBoardItem((com.vellera.data.networking.model.response.LeaderBoardData) object, fieldId);
            case 1 :
                return onChangeGetLeaderBoardItemActor((com.vellera.data.networking.model.response.ActorData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetLeaderBoardItem(com.vellera.data.networking.model.response.LeaderBoardData GetLeaderBoardItem, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGetLeaderBoardItemActor(com.vellera.data.networking.model.response.ActorData GetLeaderBoardItemActor, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives mid-pass sets fresh bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String getLeaderBoardItemCompletionTime = null;
        java.lang.String getLeaderBoardItemActorName = null;
        // These defaults stay 0 for a null item, so tvLeaderNo and tvLeaderOrder show "0" while
        // the time and the name become null.
        int getLeaderBoardItemCompletionOrder = 0;
        int getLeaderBoardItemRank = 0;
        com.vellera.data.networking.model.response.LeaderBoardData getLeaderBoardItem = mGetLeaderBoardItem;
        java.lang.String stringValueOfGetLeaderBoardItemCompletionOrder = null;
        java.lang.String stringValueOfGetLeaderBoardItemRank = null;
        com.vellera.data.networking.model.response.ActorData getLeaderBoardItemActor = null;

        // 0x13 matches the item, actor or invalidate bits; every one of these can affect the name.
        if ((dirtyFlags & 0x13L) != 0) {


            // 0x11 leaves out the actor bit, so a change reported only by the actor skips
            // rereading rank, order and time.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (getLeaderBoardItem != null) {
                        // read getLeaderBoardItem.completion_time
                        getLeaderBoardItemCompletionTime = getLeaderBoardItem.getCompletion_time();
                        // read getLeaderBoardItem.completion_order
                        getLeaderBoardItemCompletionOrder = getLeaderBoardItem.getCompletion_order();
                        // read getLeaderBoardItem.rank
                        getLeaderBoardItemRank = getLeaderBoardItem.getRank();
                    }


                    // read String.valueOf(getLeaderBoardItem.completion_order)
                    stringValueOfGetLeaderBoardItemCompletionOrder = java.lang.String.valueOf(getLeaderBoardItemCompletionOrder);
                    // read String.valueOf(getLeaderBoardItem.rank)
                    stringValueOfGetLeaderBoardItemRank = java.lang.String.valueOf(getLeaderBoardItemRank);
            }
                // Reread on every 0x13 pass so that the registration below follows whichever actor
                // the item now returns.
                if (getLeaderBoardItem != null) {
                    // read getLeaderBoardItem.actor
                    getLeaderBoardItemActor = getLeaderBoardItem.getActor();
                }
            // Re-registers slot 1 on the current actor, dropping the listener on any earlier
            // actor; a null actor just unregisters.
            updateRegistration(1, getLeaderBoardItemActor);


                if (getLeaderBoardItemActor != null) {
                    // read getLeaderBoardItem.actor.name
                    getLeaderBoardItemActorName = getLeaderBoardItemActor.getName();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: the actor reports an all-properties change, giving flags 0x2. Then 0x2 &
            // 0x13 is nonzero and only this name is rewritten, because 0x2 & 0x11 is 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaderName, getLeaderBoardItemActorName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Written only when the item or invalidate bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaderNo, stringValueOfGetLeaderBoardItemRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaderOrder, stringValueOfGetLeaderBoardItemCompletionOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeaderTime, getLeaderBoardItemCompletionTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getLeaderBoardItem
        flag 1 (0x2L): getLeaderBoardItem.actor
        flag 4 (0x10L): null
    flag mapping end*/
}
