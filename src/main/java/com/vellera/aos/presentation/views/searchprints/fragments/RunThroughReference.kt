/*
 * Exposes SearchPrintsFragment.runThrough as a Kotlin property reference bound to one fragment
 * instance. Each get and set casts the stored receiver back to the fragment and accesses the field
 * directly.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Property reference to the fragment's runThrough
 */
internal class RunThroughReference(searchPrintsFragment: SearchPrintsFragment) : MutablePropertyReference0Impl(
  searchPrintsFragment,
  SearchPrintsFragment::class.java,
  "runThrough",
  "getRunThrough()Ljava/lang/Runnable;",
  0
) {
  override fun get(): Any? {
    return (receiver as SearchPrintsFragment).runThrough
  }

  /**
   * value as Runnable throws for null or any non-Runnable value.
   */
  override fun set(value: Any?) {
    (receiver as SearchPrintsFragment).runThrough = value as Runnable
  }
}
