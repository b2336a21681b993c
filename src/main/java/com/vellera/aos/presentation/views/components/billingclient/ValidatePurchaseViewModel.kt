/*
 * Turns each purchase-validation request into a LiveData stream of results: a new parameter on
 * requestData makes switchMap start a liveData block on the IO dispatcher, replacing any earlier
 * one, which emits Loading and then the use case's result.
 */
package com.vellera.aos.presentation.views.components.billingclient

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.domain.interaction.creditpurchase.validatepurchase.ValidatePurchaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.ValidatePurchaseParam

import kotlinx.coroutines.Dispatchers

class ValidatePurchaseViewModel(private val validatePurchaseUseCase: ValidatePurchaseUseCase) : ViewModel() {

    private val requestData: MediatorLiveData<Any?> = MediatorLiveData();

    var requestObserver: LiveData<Result<Any>> = Transformations.switchMap(requestData) {
       liveData(Dispatchers.IO) {
           // Null or any other type ends the block without emitting anything.
           if(it !is ValidatePurchaseParam){
               return@liveData
           }

           emit(Result.Loading(it))
           val result = validatePurchaseUseCase.invoke(it);
           emit(result)
       }
    }

    fun setReceiptDataValidatePurchase(validatePurchaseParam: ValidatePurchaseParam){
        // Assigns value directly, so this must be called on the main thread.
        requestData.value = validatePurchaseParam
    }
}
