/*
 * Wraps a FavoriteCardsList in a single payLoad field and adds nothing else.
 */
package com.vellera.domain.model.common

data class FavoriteCardsPayLoad(
        val payLoad: FavoriteCardsList
)
