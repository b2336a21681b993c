/*
 * Runs subscription validation through LiveData: each parameter set on requestData makes switchMap
 * replace the previous liveData block with a new one on the IO dispatcher, which emits Loading and
 * then the use case's result. The work starts only while requestObserver has an active observer.
 */
package com.vellera.aos.presentation.views.components.billingclient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.domain.interaction.subscription.subscriptionverify.ValidateSubscriptionUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.ValidateSubscriptionParam

import kotlinx.coroutines.Dispatchers

class ValidateSubscriptionViewModel(private val validateSubscriptionUseCase:ValidateSubscriptionUseCase):ViewModel() {

    private val requestData = MediatorLiveData<Any?>()

    var requestObserver: LiveData<Result<Any>> =  Transformations.switchMap(requestData){
        liveData(Dispatchers.IO){
            // Anything other than a ValidateSubscriptionParam, null included, gives that request
            // an empty stream.
            if(it !is ValidateSubscriptionParam){
                return@liveData
            }

            emit(Result.Loading(it))
            emit(validateSubscriptionUseCase.invoke(it))
        }
    }

    fun setReceiptDataValidateSubscription(validateSubscriptionParam: ValidateSubscriptionParam){
        requestData.value = validateSubscriptionParam
    }

}
