/*
 * Exposes SearchPrintsFragment.skeletonLoader as a property reference tied to one fragment
 * instance. Each read and write casts the receiver back to the fragment and goes straight to the
 * field.
 */
package com.vellera.aos.presentation.views.searchprints.fragments

import com.ethanhua.skeleton.SkeletonScreen
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Property reference to the fragment's skeletonLoader
 */
internal class SkeletonLoaderReference(searchPrintsFragment: SearchPrintsFragment) : MutablePropertyReference0Impl(
  searchPrintsFragment,
  SearchPrintsFragment::class.java,
  "skeletonLoader",
  "getSkeletonLoader()Lcom/ethanhua/skeleton/SkeletonScreen;",
  0
) {
  override fun get(): Any? {
    return (receiver as SearchPrintsFragment).skeletonLoader
  }

  /**
   * value as SkeletonScreen throws for null or any other type, so this reference cannot clear the
   * field.
   */
  override fun set(value: Any?) {
    (receiver as SearchPrintsFragment).skeletonLoader = value as SkeletonScreen
  }
}
