/*
 * Bundles the arguments for a print-detail request, defaulting to empty ids and the PRINT_DETAIL
 * type.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class PrintDetailRequestParams(
    var pieceId: String = "",
    var printNumber: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.PRINT_DETAIL
)
