// Stand-in for card-stack-view (com.yuyakaido.android:card-stack-view), which no registry here
// serves: the side the cards under the top card peek out from (None: they lie straight under it).
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top
}
