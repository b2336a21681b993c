/*
 * Maps one request object to a LiveData that runs the matching repository call on the IO
 * dispatcher. For each of the three param types, it first emits a loading Resource tagged with
 * that request's requestType, then emits whatever Resource the repository returns.
 */
package com.vellera.aos.presentation.views.openpack

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.MarkSeriesFavoriteRequestParams
import com.vellera.data.networking.model.RarityInfoRequestParams
import com.vellera.data.networking.model.TieredPackRequestParams

import kotlinx.coroutines.Dispatchers

class RequestDataSwitchMap<I, O>(private val vm: PackSelectionVM):
        Function<Any?, LiveData<Resource<Any>>>{
    override fun apply(request: Any?): LiveData<Resource<Any>> {
        // The block starts only once the returned LiveData is observed, and it runs off the main
        // thread.
        return liveData(context = Dispatchers.IO) {
            // Any other value, including null, matches no branch, so the returned LiveData never
            // emits.
            when(request) {
                is TieredPackRequestParams -> {
                    this.emit(Resource.loading(null, request.requestType))
                    this.emit(vm.openPackRepository.fetchTieredPack(request))
                }
                is MarkSeriesFavoriteRequestParams -> {
                    this.emit(Resource.loading(null, request.requestType))
                    this.emit(vm.openPackRepository.fetchMarkSeriesFavourite(request))
                }
                is RarityInfoRequestParams -> {
                    this.emit(Resource.loading(null, request.requestType))
                    this.emit(vm.openPackRepository.fetchRarityInfo(request))
                }
            }
        }
    }
}
