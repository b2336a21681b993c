/*
 * Runs wish-list fetches and mark-favourite calls through one LiveData pipeline. A setter stores
 * the request object in requestData, and switchMap starts an IO coroutine for it. The coroutine
 * emits a loading state, then the repository result, to requestObserver, which forwards only the
 * latest request's emissions.
 */
package com.vellera.aos.presentation.views.favorites.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.vellera.aos.domain.OpenPackRepository
import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.MarkPiecesFavoriteRequestParams
import com.vellera.data.networking.model.WishListRequestParams
import kotlinx.coroutines.Dispatchers

class FavWishListVM(private val seriesDetailRepository: SeriesDetailRepository,private val openPackRepository: OpenPackRepository) : ViewModel() {

    private val requestData = MutableLiveData<Any>()

    /**
     * Emitted values differ by branch: wish-list requests yield a bare Resource, favourite
     * requests a Pair of Resource and piecesID, so observers must check the type. Any other
     * request type emits nothing.
     */
    var requestObserver: LiveData<Any> =
        Transformations.switchMap(requestData) { requestParams ->
            liveData(Dispatchers.IO) {
                when(requestParams){
                    is WishListRequestParams -> {
                        emit(Resource.loading(null, requestParams.requestType))
                        val result = seriesDetailRepository.userWishListFetch(requestParams)
                        emit(result)
                    }

                    is MarkPiecesFavoriteRequestParams->{
                        emit(Pair(Resource.loading(null, requestParams.requestType),requestParams.piecesID))
                        val result = openPackRepository.fetchMarkPiecesFavourite(requestParams)
                        emit(Pair(result,requestParams.piecesID))
                    }
                }
            }
        }

    fun setSeriesPrintsParam(inputParams: WishListRequestParams) {
        // Uses setValue, so call it on the main thread; the IO work runs only while
        // requestObserver has an active observer.
        requestData.value = inputParams
    }

    fun setMarkPiecesFavoriteParam(inputParam: MarkPiecesFavoriteRequestParams) {
        requestData.value = inputParam
    }

}
