/*
 * Two pricing kinds, credit or carats, as bare enum constants.
 */
package com.vellera.data.utilities.enum_

enum class PricingType {
    CREDIT,
    CARATS
}
