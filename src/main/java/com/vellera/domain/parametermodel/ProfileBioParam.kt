package com.vellera.domain.parametermodel

/**
 * Parameter to update about
 */
data class ProfileBioParam(
    val userId: String
)
