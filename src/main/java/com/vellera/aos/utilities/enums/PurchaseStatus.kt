/*
 * Purchase states, each paired with a lowercase string of the same name.
 */
package com.vellera.aos.utilities.enums

enum class PurchaseStatus(val status: String) {
    PENDING("pending"),
    CONSUMED("consumed"),
    ACKNOWLEDGED("acknowledged"),
    ERROR("error"),
}
