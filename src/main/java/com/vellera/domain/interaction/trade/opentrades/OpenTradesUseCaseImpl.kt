/*
 * Loads open trades from the repository and maps them into display entries with an unread count.
 * invoke resets the shared unReadCount, then getOpenTradeEntity builds each entry's title, expiry
 * subtitle and trade type. It also increments that count for every unread trade and returns the
 * list in reverse order. The pair's first value goes to the repository, and the second is matched
 * against each trade's actor id.
 */
package com.vellera.domain.interaction.trade.opentrades

import com.vellera.domain.entity.OpenTradeEntity
import com.vellera.domain.entity.OpenTradeListEntity
import com.vellera.domain.model.OpenTradeModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.OpenTradesRepository
import com.vellera.domain.utility.getDateDifference
import com.vellera.domain.utility.enum_.TradeTypes
import com.vellera.domain.utility.extensions.StringExtension

class OpenTradesUseCaseImpl(private val repository: OpenTradesRepository) : OpenTradesUseCase {
    /**
     * Shared by both methods. getOpenTradeEntity only adds to it, so calling it without invoke
     * first keeps any count left over from an earlier call.
     */
    var unReadCount = 0

    override suspend fun invoke(param: Pair<String, Int?>): Result<OpenTradeListEntity> {
        return when (val result = repository.getOpenTrades(param.first)) {
            is Result.Success -> {
                // clear the unReadCount
                unReadCount = 0
                // A null trades list maps to no entries and a count of 0, while nextUrl is still
                // taken from the response.
                val tradeEntity = getOpenTradeEntity(
                    openTradeModelList = result.data.trades ?: emptyList(),
                    userId = param.second
                )
                val responseData = OpenTradeListEntity(
                    unReadCount = tradeEntity.first,
                    trades = tradeEntity.second,
                    nextUrl = result.data.next
                )
                Result.Success(responseData)
            }

            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
        }
    }

    fun getOpenTradeEntity(
        openTradeModelList: List<OpenTradeModel>,
        userId: Int?
    ): Pair<Int, List<OpenTradeEntity>> {

        val tradeEntityList = arrayListOf<OpenTradeEntity>()

        openTradeModelList.forEach {
            // Stays (null, null) when there is no expiry. That gives an empty subtitle and
            // isTradeExpiresSoon false.
            var dateDifference: Pair<String?, Boolean?> = Pair(null, null)
            if (it.tradeObject?.expiresOn != null) {
                dateDifference = getDateDifference(it.tradeObject.expiresOn)
            }
            val actorName: String
            val tradeType: Int
            // When userId is null, this also matches a trade whose actor or actor id is null, and
            // that trade is then shown as proposed by "You".
            if (it.actor?.id == userId) {
                actorName = "You"
                tradeType = TradeTypes.PROPOSED.tradeType
            } else {
                actorName = it.actor?.firstName ?: "VelleRa user"
                tradeType = TradeTypes.GOT_OFFERED.tradeType
            }
            // count the unread Message
            if (it.read == false) {
                // Only an explicit false is counted. For read values false, null and true, the
                // count is 1, but the isRead flags are false, false and true.
                unReadCount++
            }

            // Only title uses "You". bidderName is always the first name or the
            // fallback.
            tradeEntityList.add(
                OpenTradeEntity(
                    userImageUrl = if (it.actor?.avatar?.small != null) with(StringExtension) { it.actor!!.avatar!!.small!!.includeHttpsIfRequired() } else null,
                    title = "$actorName ${it.verbPhrase} a trade",
                    subtitle = if (dateDifference.first != null) "Expires in ${dateDifference.first}" else "",
                    tradeId = it.tradeObject?.id,
                    tradeType = tradeType,
                    isRead = it.read ?: false,
                    isTradeExpiresSoon = dateDifference.second ?: false,
                    bidderName = it.actor?.firstName ?: "VelleRa user"
                )
            )
        }
        // reverse the list order
        return Pair(unReadCount, tradeEntityList.reversed())
    }
}
