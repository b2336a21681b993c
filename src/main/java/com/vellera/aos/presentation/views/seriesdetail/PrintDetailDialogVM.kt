/*
 * Runs the dialog's requests through one stream: each setter writes its parameters into
 * requestData, and switchMap starts a fresh coroutine LiveData on the IO dispatcher for that
 * value. Each run emits a loading Resource and then the repository result, both paired with the
 * piece id string so the observer knows which piece the state belongs to. The setters must be
 * called on the main thread.
 */
package com.vellera.aos.presentation.views.seriesdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.aos.domain.OpenPackRepository
import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.MarkPiecesFavoriteRequestParams
import com.vellera.data.networking.model.PrintDetailRequestParams

import java.io.Serializable

import kotlinx.coroutines.Dispatchers

class PrintDetailDialogVM(
    private val seriesDetailsRepository: SeriesDetailRepository,
    private val openPackRepository: OpenPackRepository
) : ViewModel() {

    private val requestData = MutableLiveData<Any>()
    /**
     * Once a new value arrives, switchMap stops forwarding the previous request's LiveData, so
     * only the latest request reaches observers.
     */
    var requestObserver: LiveData<Pair<Resource<Serializable>, String>> = Transformations.switchMap(requestData) { requestValue ->
        liveData(Dispatchers.IO) {
            when (requestValue) {
                is PrintDetailRequestParams -> {
                    emit(Resource.loading(data = null, requestTypesEnum = requestValue.requestType) to requestValue.pieceId)
                    // printDetailFetch already returns the Resource paired with its id, while the
                    // favourite branch below builds that pair itself.
                    emit(seriesDetailsRepository.printDetailFetch(requestValue))
                }
                is MarkPiecesFavoriteRequestParams -> {
                    emit(Resource.loading(data = null, requestTypesEnum = requestValue.requestType) to requestValue.piecesID)
                    val result = openPackRepository.fetchMarkPiecesFavourite(requestValue)
                    emit(result to requestValue.piecesID)
                }
            }
        }
    }

    fun setPrintDetailParam(printDetailRequestParams: PrintDetailRequestParams) {
        requestData.value = printDetailRequestParams
    }

    fun setMarkPiecesFavoriteParam(inputParam: MarkPiecesFavoriteRequestParams) {
        requestData.value = inputParam
    }
}
