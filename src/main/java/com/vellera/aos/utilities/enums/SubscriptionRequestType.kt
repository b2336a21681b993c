package com.vellera.aos.utilities.enums

/**
 * Which subscription request a loading or success result belongs to.
 */
enum class SubscriptionRequestType {
    CURRENT_SUBS_REQUEST,
    LIST_SUBS_REQUEST
}
