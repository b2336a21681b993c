/*
 * Holds a mutable list of pieces, empty by default, and a nullable next string.
 */
package com.vellera.domain.model

data class PieceListModel(
    var results: MutableList<PieceModel> = mutableListOf(),
    var next: String?
)
