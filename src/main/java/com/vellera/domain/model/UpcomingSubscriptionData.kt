/*
 * Carries only the id of an upcoming subscription.
 */
package com.vellera.domain.model

data class UpcomingSubscriptionData (
    val id: Int
)
