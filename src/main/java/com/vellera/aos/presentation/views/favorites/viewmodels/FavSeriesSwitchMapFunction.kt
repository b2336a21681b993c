/*
 * Turns a favorite series request into a LiveData that emits Loading and then the series use
 * case's result, each paired with the request's clearExistingData flag so observers get that flag
 * with every emission.
 */
package com.vellera.aos.presentation.views.favorites.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.vellera.data.networking.model.FavSeriesListRequestParam
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.common.PaginationModel

import kotlin.Pair

import kotlinx.coroutines.Dispatchers

class FavSeriesSwitchMapFunction(private val vm: FavSeriesVM) : Function<FavSeriesListRequestParam, LiveData<Pair<Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>, Boolean>>> {

    override fun apply(requestData: FavSeriesListRequestParam) = liveData<Pair<Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>, Boolean>>(Dispatchers.IO) {

        emit(Pair(Result.Loading(), requestData.clearExistingData))

        // Only userId is passed to the use case, and the call runs on the IO dispatcher given to
        // the liveData builder.
        val result = vm.favSeriesListUseCase.invoke(requestData.userId)

        emit(Pair(result, requestData.clearExistingData))
    }
}
