/*
 * Holds one page of favorite SeriesModel items along with a non-null next string.
 */
package com.vellera.domain.model.common

import com.vellera.domain.model.SeriesModel

data class FavoriteSeriesList(
        val resultList: List<SeriesModel>,
        val next: String
)
