/*
 * Binds emitterAnimHandler of one PackSelectionActivity as a mutable property reference; the
 * constructor's string is the getter's JVM signature, and set accepts only a Handler value.
 */
package com.vellera.aos.presentation.views.openpack

import android.os.Handler
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OnCardAppearedEmitterHandlerProperty(activity: PackSelectionActivity) :
    MutablePropertyReference0Impl(
        activity,
        PackSelectionActivity::class.java,
        "emitterAnimHandler",
        "getEmitterAnimHandler()Landroid/os/Handler;",
        0
    ) {
    override fun get() = (receiver as PackSelectionActivity).emitterAnimHandler

    override fun set(value: Any?) {
        (receiver as PackSelectionActivity).emitterAnimHandler = value as Handler
    }
}
