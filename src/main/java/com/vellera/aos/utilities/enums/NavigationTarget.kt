/*
 * Two navigation targets, each tagged with a short string identifier.
 */
package com.vellera.aos.utilities.enums

enum class NavigationTarget(val target: String) {
    ACTIVITY_SUBSCRIPTION("subs"),
    ACTIVITY_CREDIT_PUR("credit"),
}
