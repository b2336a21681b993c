/*
 * Bundles a string map of params and a userId, both empty by default, under NOTIFY_EMAIL_UPDATE.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class NotifyEmailUpdateRequestParams(
    var params: Map<String, String> = mutableMapOf(),
    var userId: String = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.NOTIFY_EMAIL_UPDATE
)
