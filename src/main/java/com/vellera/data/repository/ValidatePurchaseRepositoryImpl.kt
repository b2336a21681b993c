/*
 * Sends a purchase check to the server. The repository copies the three fields of
 * ValidatePurchaseParam into a key-value map and hands it to velleRaApi.validatePurchase. The
 * reply is unwrapped with getData inside fetchData from BaseRepository.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getData
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidatePurchaseModel
import com.vellera.domain.parametermodel.ValidatePurchaseParam
import com.vellera.domain.repository.ValidatePurchaseRepository

class ValidatePurchaseRepositoryImpl(
    private val velleRaApi: VelleRaApi
) : BaseRepository<ValidatePurchaseModel>(), ValidatePurchaseRepository {

    override suspend fun validatePurchase(validatePurchaseRequestModel: ValidatePurchaseParam): Result<ValidatePurchaseModel> {
        // The map holds Any?, so a null productId, purchaseToken or orderId is stored under its
        // key as null rather than left out.
        val param = mutableMapOf<String, Any?>()
        param["product_id"] = validatePurchaseRequestModel.productId
        param["purchase_token"] = validatePurchaseRequestModel.purchaseToken
        param["order_id"] = validatePurchaseRequestModel.orderId
        return fetchData {
            velleRaApi.validatePurchase(param).getData()
        }
    }
}
