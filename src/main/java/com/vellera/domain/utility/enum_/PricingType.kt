/*
 * The two pricing currencies, credit and carats.
 */
package com.vellera.domain.utility.enum_

enum class PricingType {
    CREDIT,
    CARATS
}
