/*
 * Declares an argument-free suspending call whose result holds a list of SubscriptionProductModel,
 * unlike the single current-subscription model.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.SubscriptionProductModel

interface SubscriptionProductRepository {
    suspend fun getSubscriptionProducts(): Result<List<SubscriptionProductModel>>
}
