/*
 * Special-milestone request parameters with a nullable userId and requestType defaulting to
 * YOUR_MILESTONE_SPECIAL.
 */
package com.vellera.data.networking.model

import com.vellera.domain.utility.enum_.RequestTypesEnum

data class YourMilestoneSpecialRequestParams(
    var userId: String? = "",
    var requestType: RequestTypesEnum = RequestTypesEnum.YOUR_MILESTONE_SPECIAL
)
