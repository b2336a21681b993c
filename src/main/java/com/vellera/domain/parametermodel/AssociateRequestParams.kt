/*
 * Mutable, data-binding-observable parameters for an association request, with channelId empty and
 * requestType ASSOCIATE_DEVICE by default.
 */
package com.vellera.domain.parametermodel

import androidx.databinding.BaseObservable
import com.vellera.domain.utility.enum_.RequestTypesEnum

data class AssociateRequestParams(
    var channelId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.ASSOCIATE_DEVICE

) : BaseObservable()
