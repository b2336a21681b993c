package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

/**
 * url is the category list page to fetch.
 */
data class CollectListRequestParams(
    var url: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.COLLECT
)
