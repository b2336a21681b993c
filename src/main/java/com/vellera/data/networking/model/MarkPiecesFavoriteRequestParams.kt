/*
 * Holds a pieces id, empty by default, with a request type preset to MARK_PIECES_FAVORITE.
 */
package com.vellera.data.networking.model

import androidx.annotation.Keep
import com.vellera.domain.utility.enum_.RequestTypesEnum

@Keep
data class MarkPiecesFavoriteRequestParams(
    var piecesID: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.MARK_PIECES_FAVORITE
)
