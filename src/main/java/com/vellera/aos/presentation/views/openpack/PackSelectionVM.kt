/*
 * Turns pack-selection requests into observable results through two LiveData triggers. Each
 * TieredPack, RarityInfo or MarkSeriesFavorite setter pushes its params into requestData, and
 * switchMap hands them to RequestDataSwitchMap, which runs the matching repository call.
 * setStreakParam fires requestStreak, which RequestStreakSwitchMap turns into a streak fetch.
 * Nothing is fetched until requestObserver or requestObserverStreak has an active observer.
 */
package com.vellera.aos.presentation.views.openpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.vellera.aos.domain.OpenPackRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.MarkSeriesFavoriteRequestParams
import com.vellera.data.networking.model.RarityInfoRequestParams
import com.vellera.data.networking.model.TieredPackRequestParams
import com.vellera.domain.entity.StreakEntity
import com.vellera.domain.interaction.streak.StreakUseCase

class PackSelectionVM(internal val openPackRepository: OpenPackRepository,
                      internal val streakUseCase: StreakUseCase
):ViewModel() {

    var streak: StreakEntity? = null

    private val requestData: MutableLiveData<Any> = MutableLiveData()
    private val requestStreak = MediatorLiveData<Any>()

    /**
     * switchMap drops the previous request's source whenever new params arrive, so only the latest
     * request's loading state and result reach observers.
     */
    var requestObserver: LiveData<out Resource<Any>> = Transformations.switchMap(requestData,
            RequestDataSwitchMap<Any, Any>(this))

    var requestObserverStreak: LiveData<StreakEntity> = Transformations.switchMap(requestStreak,
        RequestStreakSwitchMap<Any, Any>(this))

    fun setTieredPackParam(inputParam: TieredPackRequestParams) {
        requestData.value = inputParam
    }

    fun setStreakParam() {
        // The null itself is ignored by the mapper; setting a value only fires a fresh streak
        // fetch, even when the value is unchanged.
        requestStreak.value = null
    }

    fun setRarityInfoParam(inputParams: RarityInfoRequestParams) {
        requestData.value = inputParams
    }

    fun setMarkSeriesFavoriteParam(inputParam: MarkSeriesFavoriteRequestParams) {
        requestData.value = inputParam
    }
}
