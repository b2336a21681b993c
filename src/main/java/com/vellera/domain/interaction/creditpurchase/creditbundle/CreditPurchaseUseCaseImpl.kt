/*
 * Loads credit products from the repository and, on success, builds a bundle list from them. The
 * list holds display entries for products that have both a credit and a product ID, plus those
 * products' IDs. Failure is returned as it came, and Loading is rebuilt as this use case's own
 * result type.
 */
package com.vellera.domain.interaction.creditpurchase.creditbundle

import com.vellera.domain.entity.CreditPurchaseListEntity
import com.vellera.domain.entity.ProductPurchaseEntity
import com.vellera.domain.model.CreditProductsModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.CreditPurchaseRepository

class CreditPurchaseUseCaseImpl(private val repository: CreditPurchaseRepository) : CreditPurchaseUseCase {
    override suspend operator fun invoke(param: Any?): Result<CreditPurchaseListEntity> {
        return when (val result = repository.getProducts()) {
            is Result.Success -> result.data.let {
                val creditPurchaseList = getCreditPurchaseData(it)
                Result.Success(CreditPurchaseListEntity(creditPurchaseList.first, creditPurchaseList.second))
            }
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
        }
    }

    private fun getCreditPurchaseData(creditProductsList: List<CreditProductsModel>?): Pair<List<ProductPurchaseEntity>, List<String>> {
        val freePackList: MutableList<ProductPurchaseEntity> = mutableListOf()
        val productIdList: MutableList<String> = mutableListOf()
        for (creditProduct in creditProductsList!!) {
            // Products missing a credit or a product ID are left out of both lists, so the two
            // lists keep the same length and order.
            if (!creditProduct.credit.isNullOrEmpty() && !creditProduct.productId.isNullOrEmpty()) {
                // A discount of "20%" shows as "20% off", and a null or empty discount shows as an
                // empty string.
                freePackList.add(
                    ProductPurchaseEntity(
                        creditProduct.credit,
                        if (creditProduct.discount.isNullOrEmpty()) "" else creditProduct.discount + " off",
                        creditProduct.productId
                    )
                )
                productIdList.add(creditProduct.productId!!)
            }
        }
        return Pair(freePackList, productIdList)
    }
}
