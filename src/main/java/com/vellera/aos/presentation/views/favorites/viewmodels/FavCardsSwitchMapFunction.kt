/*
 * Turns a request string into a LiveData that emits Loading and then the favorite cards use case's
 * result, running the call on the IO dispatcher once the LiveData is observed.
 */
package com.vellera.aos.presentation.views.favorites.viewmodels

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.Result

import kotlinx.coroutines.Dispatchers

class FavCardsSwitchMapFunction(private val vm: FavCardsVM) : Function<String, LiveData<Result<PieceEntityList>>> {

    override fun apply(requestData: String) = liveData<Result<PieceEntityList>>(Dispatchers.IO) {

        emit(Result.Loading())

        val result = vm.useCase.invoke(requestData)

        emit(result)
    }
}
