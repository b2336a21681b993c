/*
 * Wraps a FavoriteSeriesList in a single payLoad field and adds nothing else.
 */
package com.vellera.domain.model.common

data class FavoriteSeriesPayLoad(
        val payLoad: FavoriteSeriesList
)
