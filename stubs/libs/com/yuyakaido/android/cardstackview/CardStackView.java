// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view), which no registry here
// serves: a RecyclerView whose drags move the top card of its CardStackLayoutManager. A release
// goes straight to the manager (no fling), which then swipes the card off or puts it back.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
