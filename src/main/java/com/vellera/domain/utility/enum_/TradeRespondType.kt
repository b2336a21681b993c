/*
 * Pairs accept and decline responses with lowercase string values.
 */
package com.vellera.domain.utility.enum_

enum class TradeRespondType(val type: String) {
    ACCEPTED("accepted"),
    DECLINED("declined")
}
