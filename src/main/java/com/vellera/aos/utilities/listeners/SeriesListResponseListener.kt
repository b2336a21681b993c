/*
 * Reports a series list response status with the related item position.
 */
package com.vellera.aos.utilities.listeners

interface SeriesListResponseListener {
    fun onSeriesListResponseStatus(status: Boolean, itemPosition: Int)
}
