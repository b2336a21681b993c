/*
 * Builds endpoint path strings: a fixed category list query, and owner and needer paths around a
 * given piece ID.
 */
package com.vellera.data.networking

object VelleRaAPIMethod {
    const val METHOD_CATEGORY_FETCH = "api/categories/?page_size=20"
    fun requestOwner(pieceID: String): String {
        return "/api/pieces/" + pieceID + "/owners/"
    }

    fun requestSeekers(pieceID: String): String {
        return "/api/pieces/" + pieceID + "/needers/"
    }
}
