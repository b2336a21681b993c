/*
 * Carries only the URL for a collection-series request, with no default.
 */
package com.vellera.data.networking.model

data class YourCollectionSeriesRequestParams(
        var url : String

)
