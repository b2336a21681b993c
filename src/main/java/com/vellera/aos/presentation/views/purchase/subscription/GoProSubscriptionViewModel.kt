/*
 * Sends two kinds of request through one observed LiveData. A subscription request type loads the
 * subscription product list, while a pair of profile fields and an e-mail goes to the profile
 * update use case. Each new value starts a coroutine on the IO dispatcher. It emits a Loading
 * result carrying the request, then the use case result. switchMap drops the stream of any earlier
 * request.
 */
package com.vellera.aos.presentation.views.purchase.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.aos.utilities.enums.SubscriptionRequestType
import com.vellera.domain.interaction.subscription.subscriptionproduct.SubscriptionProductUseCase
import com.vellera.domain.interaction.userprofile.userdetailsupdate.ProfileUpdateUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers

class GoProSubscriptionViewModel(
    private val subscriptionProductUseCase: SubscriptionProductUseCase,
    private val profileUpdateUseCase: ProfileUpdateUseCase
) :
    ViewModel() {

    private val requestData: MediatorLiveData<Any> = MediatorLiveData()

    var requestObserver: LiveData<Result<out Any>> = Transformations.switchMap(requestData) { request ->
        liveData(Dispatchers.IO) {
            emit(Result.Loading(data = request))
            // Any value that is not a pair, whatever the request type, loads the product list.
            when (request) {
                // A pair carries the profile fields and the e-mail to update
                is Pair<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    val mMap = request.first as MutableMap<String, String>
                    val mEmail = request.second.toString()
                    emit(profileUpdateUseCase.invoke(Pair(mMap, mEmail)))
                }
                else ->
                    emit(subscriptionProductUseCase.invoke(""))
            }
        }
    }

    fun getSubscriptionProductList(requestType: SubscriptionRequestType) {
        requestData.value = requestType
    }

    fun updateEmail(param: Pair<MutableMap<String, String>, String>) {
        // This shares requestData with getSubscriptionProductList, so an e-mail update replaces
        // any product list load still in progress.
        requestData.value = param
    }
}
