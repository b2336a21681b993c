/*
 * Supplies the list of subscription products by calling VelleRaApi and passing the call to the
 * inherited fetchData, which turns it into a Result of that list.
 */
package com.vellera.data.repository

import com.vellera.data.networking.VelleRaApi
import com.vellera.data.networking.base.getListData
import com.vellera.domain.model.Result
import com.vellera.domain.model.SubscriptionProductModel
import com.vellera.domain.repository.SubscriptionProductRepository

/**
 * SubscriptionProductRepositoryImpl
 *
 * Implementation for SubscriptionProductRepository
 *
 * @see SubscriptionProductRepository
 */
class SubscriptionProductRepositoryImpl constructor(
  private val api: VelleRaApi
) : BaseRepository<List<SubscriptionProductModel>>(), SubscriptionProductRepository {

  /**
   * Fetches the list of subscription products
   */
  override suspend fun getSubscriptionProducts(): Result<List<SubscriptionProductModel>> =
    fetchData {
      // getListData unwraps the response into a list, which matches the List type argument given
      // to BaseRepository.
      api.getSubscriptionProducts().getListData()
    }
}
