// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view), which no registry here
// serves: the directions a card can be swiped in.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> FREEDOM = Collections.unmodifiableList(Arrays.asList(values()));
}
