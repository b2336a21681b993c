package com.vellera.domain.parametermodel

/**
 * Parameter to update email
 */
data class ProfileEmailParam(
    val userId: String
)
