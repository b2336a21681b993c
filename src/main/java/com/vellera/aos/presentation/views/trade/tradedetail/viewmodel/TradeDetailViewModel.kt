/*
 * Runs trade requests (loading a trade's details, proposing a trade, responding to one) through
 * one observable stream. Each setter puts a parameter object into requestData, and switchMap turns
 * it into a LiveData that runs on the IO dispatcher. That LiveData emits Result.Loading, then the
 * matching use case's result. Only the latest request's LiveData stays attached, so observers of
 * requestObserver see one request at a time.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.GetTradeDetailByIdParams
import com.vellera.domain.interaction.trade.proposetrade.ProposeTradeUseCase
import com.vellera.domain.interaction.trade.respondtrade.RespondTradeUseCase
import com.vellera.domain.interaction.trade.tradedetail.TradeDetailUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.ProposeTradeParam
import com.vellera.domain.parametermodel.RespondTradeParam

import kotlinx.coroutines.Dispatchers

import org.koin.core.KoinComponent
import org.koin.core.inject

class TradeDetailViewModel(
    private val tradeDetailUseCase: TradeDetailUseCase,
    private val proposeTradeUseCase: ProposeTradeUseCase,
    private val respondTradeUseCase: RespondTradeUseCase
) : ViewModel(), KoinComponent {

    private val dbUtility: DBUtility by inject()
    /**
     * Typed Any so all three parameter kinds share one source; the when below picks the use case
     * by runtime type.
     */
    private val requestData = MediatorLiveData<Any>()

    /**
     * Read from the database on first access, then cached for the ViewModel's lifetime.
     */
    val userId: Int? by lazy {
        dbUtility.getUserDetails()?.user_id
    }

    // Emits a loading state first, then the use case result for the latest request.
    var requestObserver: LiveData<Result<Any>> = requestData.switchMap { inputParam ->
        liveData(Dispatchers.IO) {
            // A value of any other type matches no branch, so nothing is emitted.
            when (inputParam) {
                is GetTradeDetailByIdParams -> {
                    emit(Result.Loading(inputParam))
                    // A null userId is sent as 0, for example Pair(tradeId, 0).
                    emit(tradeDetailUseCase.invoke(Pair(inputParam.tradeId, userId ?: 0)))
                }
                is ProposeTradeParam -> {
                    emit(Result.Loading(inputParam))
                    emit(proposeTradeUseCase.invoke(inputParam))
                }
                is RespondTradeParam -> {
                    emit(Result.Loading(inputParam))
                    emit(respondTradeUseCase.invoke(inputParam))
                }
            }
        }
    }

    /**
     * LiveData.setValue must be called on the main thread; each call replaces the pending request.
     */
    fun setTradeDetailRequestData(inputParams: GetTradeDetailByIdParams) {
        requestData.value = inputParams
    }

    fun setProposeModifyRequestData(inputParams: ProposeTradeParam) {
        requestData.value = inputParams
    }

    fun setRespondTradeRequestData(inputParams: RespondTradeParam) {
        requestData.value = inputParams
    }
}
