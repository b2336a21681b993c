/*
 * Declares an argument-free suspending call whose result holds a single CurrentSubscriptionModel
 * rather than a list.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.CurrentSubscriptionModel
import com.vellera.domain.model.Result

interface CurrentSubscriptionProductRepository {
    suspend fun getCurrentSubscriptionProducts(): Result<CurrentSubscriptionModel>
}
