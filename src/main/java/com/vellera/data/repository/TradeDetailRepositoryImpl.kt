/*
 * Loads, proposes and answers trades through VelleRaApi, and each method returns a
 * Result<TradeModel> from the inherited fetchData. Domain parameter objects are turned into the
 * shapes the API expects before the call is made.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.data.networking.requestmodel.ProposeTradeRequest
import com.vellera.data.networking.requestmodel.TradeOfferRequest
import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.parametermodel.ProposeTradeParam
import com.vellera.domain.parametermodel.RespondTradeParam
import com.vellera.domain.repository.TradeDetailRepository

class TradeDetailRepositoryImpl constructor(
  private val api: VelleRaApi
) : BaseRepository<TradeModel>(),
  TradeDetailRepository {

  /**
   * Gets trade information from a given trade id
   */
  override suspend fun getTradeById(tradeId: Int): Result<TradeModel> = fetchData {
    // getData unwraps the single trade from the response for this id.
    api.getTradeById(tradeId).getData()
  }

  override suspend fun proposeTrade(param: ProposeTradeParam): Result<TradeModel> {
    // Each side's prints are wrapped in their own TradeOfferRequest, and parentId is passed on
    // unchanged from the param.
    val request = ProposeTradeRequest(
      bidder = param.bidder,
      bidderOffer = TradeOfferRequest(param.bidderPrint),
      responder = param.responder,
      responderOffer = TradeOfferRequest(param.responderPrints),
      parentId = param.parentId
    )
    return fetchData {
      api.proposeTrade(request).getData()
    }
  }

  override suspend fun respondTrade(param: RespondTradeParam): Result<TradeModel> {
    // The API takes a word rather than a boolean: isTradeAccepted true sends "accept", and false
    // sends "decline".
    val acceptedOrDeclined = if (param.isTradeAccepted) "accept" else "decline"

    return fetchData {
      api.respondTrade(param.tradeId, acceptedOrDeclined).getData()
    }
  }
}
