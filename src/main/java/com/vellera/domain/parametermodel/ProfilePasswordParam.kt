package com.vellera.domain.parametermodel

/**
 * Parameter to update password
 */
data class ProfilePasswordParam(
    val userId: String
)
