/*
 * Bundles string filter pairs in a mutable map that starts empty, with SERIES_FINDER_FILTER as the
 * default type and an optional URL.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class SeriesFinderRequestParams(
    var filterParam: MutableMap<String, String> = mutableMapOf(),
    var requestType: RequestTypesEnum = RequestTypesEnum.SERIES_FINDER_FILTER,
    var url: String? = null
)
