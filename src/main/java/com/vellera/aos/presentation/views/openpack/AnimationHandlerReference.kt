/*
 * Exposes a given PackSelectionActivity's animationHandler as a bound, mutable Kotlin property
 * reference, so holders of the reference can read or replace that handler.
 */
package com.vellera.aos.presentation.views.openpack

import android.os.Handler

import kotlin.jvm.internal.MutablePropertyReference0Impl

class AnimationHandlerReference(originActivity: PackSelectionActivity):
        MutablePropertyReference0Impl(
                originActivity, PackSelectionActivity::class.java,
                "animationHandler", "getAnimationHandler()Landroid/os/Handler;", 0) {
    override fun get(): Any? = (receiver as PackSelectionActivity).animationHandler

    /**
     * The value is cast to Handler, so null or any other type throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as PackSelectionActivity).animationHandler = value as Handler
    }
}
