/*
 * Turns a requested subscription type into a stream of results for the view. Setting a type on
 * requestData makes switchMap start a new coroutine on the IO dispatcher. That coroutine emits a
 * Loading result carrying the request, then the result of the matching use case. Only the stream
 * for the latest request is observed.
 */
package com.vellera.aos.presentation.views.purchase.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.aos.utilities.enums.SubscriptionRequestType
import com.vellera.domain.interaction.subscription.currentsubscription.CurrentSubscriptionProductUseCase
import com.vellera.domain.interaction.subscription.subscriptionproduct.SubscriptionProductUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers

class CurrentSubscriptionViewModel(
    private val subscriptionProductUseCase: SubscriptionProductUseCase,
    private val currentSubscriptionProductUseCase: CurrentSubscriptionProductUseCase
) :
    ViewModel() {

    private val requestData: MediatorLiveData<Any> = MediatorLiveData()

    var requestObserver: LiveData<Result<out Any>> = Transformations.switchMap(requestData) { request ->
        liveData(Dispatchers.IO) {
            emit(Result.Loading(data = request))
            // A value matching neither type leaves the stream at the Loading result.
            when {
                request == SubscriptionRequestType.CURRENT_SUBS_REQUEST ->
                    emit(currentSubscriptionProductUseCase.invoke(""))
                request == SubscriptionRequestType.LIST_SUBS_REQUEST ->
                    emit(subscriptionProductUseCase.invoke(""))
            }
        }
    }

    fun getSubscriptionProductInfo(requestType: SubscriptionRequestType) {
        // The value must be set on the main thread, and each call restarts the load whenever
        // requestObserver is observed.
        requestData.value = requestType
    }
}
