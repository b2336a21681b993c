/*
 * Carries the one trade id used to ask for that trade's details.
 */
package com.vellera.data.networking.model

data class GetTradeDetailByIdParams(val tradeId: Int)
