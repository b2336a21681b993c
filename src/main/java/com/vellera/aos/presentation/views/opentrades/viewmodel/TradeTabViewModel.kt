/*
 * Turns request parameters into use-case results as LiveData. Each value given to setRequestData
 * restarts the switchMap. That runs the use case on the IO dispatcher with the url and userId and
 * emits its Result to observers of requestObserver.
 */
package com.vellera.aos.presentation.views.opentrades.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.data.networking.model.OpenTradeRequestParams
import com.vellera.domain.entity.OpenTradeListEntity
import com.vellera.domain.interaction.trade.opentrades.OpenTradesUseCase
import com.vellera.domain.model.Result

import kotlinx.coroutines.Dispatchers

import org.koin.core.KoinComponent

class TradeTabViewModel(private val useCase: OpenTradesUseCase) : ViewModel(),
    KoinComponent {

    private val requestData = MediatorLiveData<OpenTradeRequestParams>()
    var nextPageUrl: String? = null

    /**
     * switchMap drops the previous source when new parameters arrive, so only the latest request's
     * result reaches observers.
     */
    var requestObserver: LiveData<Result<OpenTradeListEntity>> = Transformations.switchMap(requestData) {
        liveData(Dispatchers.IO) {
            emit(useCase(Pair(it.url, it.userId)))
        }
    }

    /**
     * Uses the value setter, so LiveData requires this call on the main thread.
     */
    fun setRequestData(inputParams: OpenTradeRequestParams) {
        requestData.value = inputParams
    }
}
