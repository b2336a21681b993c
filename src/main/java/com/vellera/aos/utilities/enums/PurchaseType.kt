/*
 * Three kinds of purchase: a new one, or a subscription upgrade or downgrade.
 */
package com.vellera.aos.utilities.enums

enum class PurchaseType {
    NEW_PURCHASE,
    UPGRADE_SUBSCRIPTION,
    DOWNGRADE_SUBSCRIPTION,
}
