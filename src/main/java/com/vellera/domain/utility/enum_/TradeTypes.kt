/*
 * Numbers trade states and actions with integer codes from 0 to 7.
 */
package com.vellera.domain.utility.enum_

enum class TradeTypes(val tradeType: Int) {
    NEW(0),
    PROPOSED(1),
    GOT_OFFERED(2),
    MODIFY(3),
    COUNTER(4),
    ACCEPT(5),
    DECLINE(6),
    WITHDRAW(7)
}
