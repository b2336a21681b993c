/*
 * Asks the API for the current subscription details and hands back a Result of
 * CurrentSubscriptionModel, with the reply unwrapped by getData inside the fetchData block
 * inherited from BaseRepository.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.CurrentSubscriptionModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.CurrentSubscriptionProductRepository

class CurrentSubscriptionProductRepositoryImpl(private val api: VelleRaApi) :
    BaseRepository<CurrentSubscriptionModel>(),
    CurrentSubscriptionProductRepository {
    override suspend fun getCurrentSubscriptionProducts(): Result<CurrentSubscriptionModel> {
        val param = mutableMapOf<String, String>()
        // A fresh map is built on each call, so every request carries only this fixed from=android
        // entry.
        param["from"] =  "android"
        return fetchData { api.getCurrentSubscriptionInfo(param).getData() }
    }

}
