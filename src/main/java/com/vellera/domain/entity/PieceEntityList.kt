/*
 * Wraps a list of PieceEntity together with a nullable nextUrl.
 */
package com.vellera.domain.entity

data class PieceEntityList(val nextUrl: String?, val pieces: List<PieceEntity>)
