/*
 * Runs the series detail screen's print-list and mark-favourite requests on an IO coroutine and
 * publishes their loading and final results through a single MediatorLiveData. A setter stores a
 * params object in requestData. The mediator sees it, builds a new liveData block for it, and adds
 * that block as another source whose values it copies into requestObserver. Print requests emit
 * bare Resource values, while favourite requests emit Pairs carrying the pieces ID, so observers
 * must check the value's type.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.aos.domain.OpenPackRepository
import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.MarkPiecesFavoriteRequestParams
import com.vellera.data.networking.model.SeriesPrintsRequestParams

import kotlinx.coroutines.Dispatchers

class CardsFragmentVM(
    private val seriesDetailRepository: SeriesDetailRepository,
    private val openPackRepository: OpenPackRepository
) : ViewModel() {

    /**
     * Holds the latest params. The setters assign value, so they must run on the main thread.
     */
    private val requestData = MutableLiveData<Any>()

    /**
     * Every request's block stays a source, so a param set while another request is in flight
     * loses neither result.
     */
    var requestObserver = MediatorLiveData<Any>().apply { addSource(requestData) { requestParam ->
        addSource(liveData<Any>(Dispatchers.IO) {
            when (requestParam) {
                is SeriesPrintsRequestParams -> {
                    emit(Resource.loading(null, requestParam.requestType))
                    emit(seriesDetailRepository.seriesPrintsFetch(requestParam))
                }
                is MarkPiecesFavoriteRequestParams -> {
                    // Pairing each emission with piecesID lets the observer tell which pieces a
                    // loading state or response belongs to.
                    emit(
                        Pair(
                            Resource.loading(
                                null,
                                requestParam.requestType
                            ),
                            requestParam.piecesID
                        )
                    )
                    val response = openPackRepository.fetchMarkPiecesFavourite(requestParam)
                    emit(Pair(response, requestParam.piecesID))
                }
            }
        }) { value = it }
    } }

    fun setSeriesPrintsParam(inputParams: SeriesPrintsRequestParams) {
        requestData.value = inputParams
    }

    fun setMarkPiecesFavoriteParam(inputParam: MarkPiecesFavoriteRequestParams) {
        requestData.value = inputParam
    }

}
