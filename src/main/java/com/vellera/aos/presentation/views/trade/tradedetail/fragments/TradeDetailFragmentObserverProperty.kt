/*
 * Mutable property reference bound to one TradeDetailFragment's skeletonScreen, so callers can
 * read and write that field through a property object; get and set cast the stored receiver back
 * to the fragment.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import com.ethanhua.skeleton.SkeletonScreen
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TradeDetailFragmentObserverProperty(fragment: TradeDetailFragment) :
    MutablePropertyReference0Impl(
        fragment,
        TradeDetailFragment::class.java,
        "skeletonScreen",
        "getSkeletonScreen()Lcom/ethanhua/skeleton/SkeletonScreen;",
        0
    ) {
    override fun get() = (receiver as TradeDetailFragment).skeletonScreen
    /**
     * A value that is neither null nor a SkeletonScreen fails the cast with ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as TradeDetailFragment).skeletonScreen = value as SkeletonScreen?
    }
}
