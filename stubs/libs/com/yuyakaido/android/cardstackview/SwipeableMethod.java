// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view), which no registry here
// serves: whether the user may drag the top card (Manual) or not (None).
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    Manual, None
}
