/*
 * Holds the favorite series request: setRequestData pushes a FavSeriesListRequestParam, and
 * requestObserver switches to the LiveData that FavSeriesSwitchMapFunction builds for it, emitting
 * result and clearExistingData pairs.
 */
package com.vellera.aos.presentation.views.favorites.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.vellera.data.networking.model.FavSeriesListRequestParam
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.interaction.userprofile.favseries.FavSeriesListUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.common.PaginationModel

import kotlin.Pair

import org.koin.core.KoinComponent

class FavSeriesVM (val favSeriesListUseCase: FavSeriesListUseCase) : ViewModel(), KoinComponent {
    private val requestData = MediatorLiveData<FavSeriesListRequestParam>()

    var requestObserver: LiveData<Pair<Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>, Boolean>> = Transformations.switchMap(requestData, FavSeriesSwitchMapFunction(this))

    /**
     * Setting value must happen on the main thread; through switchMap, each new param stops
     * observation of the previous request's LiveData.
     */
    fun setRequestData(inputParams: FavSeriesListRequestParam) {
        requestData.value = inputParams
    }
}
