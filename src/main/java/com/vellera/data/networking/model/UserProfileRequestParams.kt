/*
 * Carries the user id for a profile request; the id stays reassignable.
 */
package com.vellera.data.networking.model

data class UserProfileRequestParams(
    var userId: Int,
)
