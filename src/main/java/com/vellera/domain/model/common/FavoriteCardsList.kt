/*
 * Holds one page of favorite PieceModel items along with a non-null next string.
 */
package com.vellera.domain.model.common

import com.vellera.domain.model.PieceModel

data class FavoriteCardsList(
        val resultList: List<PieceModel>,
        val next: String
)
