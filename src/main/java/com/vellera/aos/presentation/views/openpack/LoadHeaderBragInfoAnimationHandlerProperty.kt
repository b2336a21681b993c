/*
 * Exposes the activity's animationHandler as a bound, mutable property reference; get and set read
 * and write the field on the activity passed in as receiver.
 */
package com.vellera.aos.presentation.views.openpack

import android.os.Handler
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LoadHeaderBragInfoAnimationHandlerProperty(activity: PackSelectionActivity) :
    MutablePropertyReference0Impl(
        activity,
        PackSelectionActivity::class.java,
        "animationHandler",
        "getAnimationHandler()Landroid/os/Handler;",
        0
    ) {
    override fun get() = (receiver as PackSelectionActivity).animationHandler

    override fun set(value: Any?) {
        (receiver as PackSelectionActivity).animationHandler = value as Handler
    }
}
