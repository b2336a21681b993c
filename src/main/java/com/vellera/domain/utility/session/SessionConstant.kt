package com.vellera.domain.utility.session

import com.vellera.domain.model.UserSettsStatResultModel

/**
 * Values kept in memory for the running session only.
 */
object SessionConstant {
    var userSettsStats: List<UserSettsStatResultModel>? = null
    var UPDATED_BIO: String = ""
}
