/*
 * Maps any streak trigger value, ignoring it, to a LiveData that calls the streak use case on the
 * IO dispatcher once observed and emits its StreakEntity.
 */
package com.vellera.aos.presentation.views.openpack

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.vellera.domain.entity.StreakEntity

import kotlinx.coroutines.Dispatchers

class RequestStreakSwitchMap<I, O>(private val vm: PackSelectionVM):
        Function<Any?, LiveData<StreakEntity>>{
    override fun apply(input: Any?): LiveData<StreakEntity> {
        return liveData(context = Dispatchers.IO) {
            emit(vm.streakUseCase.invoke(""))
        }
    }
}
