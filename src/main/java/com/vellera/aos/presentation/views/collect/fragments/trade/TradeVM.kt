/*
 * Fetches open trades in the background whenever new request parameters arrive. setRequestData
 * pushes parameters into a MediatorLiveData, and switchMap starts a fresh IO-dispatched liveData
 * block for each value, so observers of requestObserver follow only the latest request.
 */
package com.vellera.aos.presentation.views.collect.fragments.trade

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

class TradeVM(private val useCase: OpenTradesUseCase) : ViewModel() {

    private val requestData = MediatorLiveData<OpenTradeRequestParams>()
    var nextPageUrl: String? = null

    var requestObserver: LiveData<Result<OpenTradeListEntity>> = Transformations.switchMap(requestData) { input ->
        liveData(Dispatchers.IO) {
            // Only the use case's final result is emitted, with no loading value first; the url
            // and user id go in as a Pair.
            emit(useCase.invoke(Pair(input.url, input.userId)))
        }
    }

    fun setRequestData(inputParams: OpenTradeRequestParams) {
        requestData.value = inputParams
    }
}
