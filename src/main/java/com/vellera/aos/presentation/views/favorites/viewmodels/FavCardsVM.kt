/*
 * Holds the favorite cards request: each string passed to setRequestData makes requestObserver
 * switch to a fresh LiveData built by FavCardsSwitchMapFunction, which calls useCase.
 */
package com.vellera.aos.presentation.views.favorites.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.interaction.userprofile.favseries.FavoriteCardsListUseCase
import com.vellera.domain.model.Result

import org.koin.core.KoinComponent

class FavCardsVM (val useCase: FavoriteCardsListUseCase) : ViewModel(), KoinComponent {
    var nextUrl: String? = null
    var clearExistingDate = false
    private val requestData = MediatorLiveData<String>()

    /**
     * switchMap drops the previous request's LiveData when a new string arrives, so only the
     * latest request's results reach observers; nothing is fetched until requestObserver has an
     * active observer.
     */
    var requestObserver: LiveData<Result<PieceEntityList>> = Transformations.switchMap(requestData, FavCardsSwitchMapFunction(this))

    fun setRequestData(inputParams: String) {
        requestData.value = inputParams
    }
}
