/*
 * Turns a boolean trigger into a request stream: each value set on the mediator starts a fresh IO
 * coroutine that first emits a loading result carrying the trigger, then emits the use case's
 * result.
 */
package com.vellera.aos.presentation.views.purchase.creditpurchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.vellera.domain.interaction.creditpurchase.creditbundle.CreditPurchaseUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers

class CreditPurchaseListViewModel(private val creditPurchaseUseCase: CreditPurchaseUseCase) : ViewModel() {

    private val requestData: MediatorLiveData<Any> = MediatorLiveData()

    /**
     * switchMap drops the previous block when a new trigger arrives, so only the latest request
     * keeps emitting.
     */
    var requestObserver: LiveData<Result<Any>> =
        requestData.switchMap { callRequest ->
            liveData(Dispatchers.IO) {
                emit(Result.Loading(callRequest))
                emit(creditPurchaseUseCase(""))
            }
        }

    fun setCreditPurchaseList(callRequest: Boolean) {
        requestData.value = callRequest
    }
}
