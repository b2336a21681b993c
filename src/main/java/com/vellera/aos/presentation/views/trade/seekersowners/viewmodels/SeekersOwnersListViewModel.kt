/*
 * Turns request parameter objects into observable results: callers push either a seekers/owners
 * request or a print-search request, and a switch-mapped stream runs the matching use case in a
 * coroutine-backed LiveData. Each request first emits a loading state carrying the request, then
 * the outcome, so observers must check each emitted type.
 */
package com.vellera.aos.presentation.views.trade.seekersowners.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.data.networking.model.SearchPrintRequestParams
import com.vellera.data.networking.model.SeekersOwnersRequestParams
import com.vellera.domain.interaction.searchprints.SearchPrintsUseCase
import com.vellera.domain.interaction.trade.seekersowners.SeekersOwnersUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.SearchPrintsParam
import org.koin.core.KoinComponent

class SeekersOwnersListViewModel(private val seekersOwnersUseCase: SeekersOwnersUseCase, private val searchPrintsUseCase: SearchPrintsUseCase
) : ViewModel(), KoinComponent {
    /**
     * Typed as Any so both request kinds share one trigger; a value of any other type produces no
     * emissions.
     */
    private val requestLiveData = MediatorLiveData<Any>()
    var requestObserver: LiveData<Any>
    init {
        // switchMap moves observers to the stream of the newest request, so results of an earlier
        // request stop being delivered.
        requestObserver = Transformations.switchMap(requestLiveData) { request ->
            liveData {
                if (request is SeekersOwnersRequestParams) {
                    emit(Result.Loading(request))
                    val data = seekersOwnersUseCase.invoke(request.url)
                    emit(data)
                } else if (request is SearchPrintRequestParams) {
                    emit(Result.Loading(request))
                    val data = searchPrintsUseCase.invoke(SearchPrintsParam(
                        url = request.url,
                        userIdOne = request.userIdOne,
                        userIdTwo = request.userIdTwo,
                        myUserId = request.myUserId,
                        emptyList()
                    ))
                    // Pairs the result with the row position, unlike the plain result emitted for
                    // seekers/owners requests.
                    emit(Pair(data, request.itemPosition))
                }
            }
        }
    }
    fun setSeekersOwnersRequestData(inputParams: SeekersOwnersRequestParams) {
        requestLiveData.value = inputParams
    }
    fun setSearchPrintsRequestData(inputParams: SearchPrintRequestParams) {
        requestLiveData.value = inputParams
    }
}
