/*
 * Request arguments with no default for isInitialCall; requestType defaults to GET_MY_COLLECTION.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class MyCollectionListRequestParams
    (
        var isInitialCall: Boolean,
        var requestType: RequestTypesEnum = RequestTypesEnum.GET_MY_COLLECTION
)
