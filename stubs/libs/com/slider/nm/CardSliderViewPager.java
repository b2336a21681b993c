// Stand-in for the card slider module com.slider.nm, which is not in the tree and no registry
// serves: the pager of the featured-series cards, one card per page.
package com.slider.nm;

import android.content.Context;
import android.util.AttributeSet;

import com.slider.nm.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {

    public CardSliderViewPager(Context context) {
        super(context);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
