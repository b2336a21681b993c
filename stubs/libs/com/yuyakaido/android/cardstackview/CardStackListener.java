// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view), which no registry here
// serves: the steps of a card swipe, reported by CardStackLayoutManager.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {

    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    /** Part of the listener's contract; this stand-in has no rewind, so it never calls it. */
    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
