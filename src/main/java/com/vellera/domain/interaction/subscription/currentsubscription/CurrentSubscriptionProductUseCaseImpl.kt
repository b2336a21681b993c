/*
 * Fetches the current subscription from the repository, ignoring the invocation parameter, and on
 * success returns a copy of the model whose plan is rebuilt so that intervalId is derived from the
 * plan's interval through SubscriptionIntervalType. Failures are returned unchanged and loading is
 * replaced by a fresh Loading; the repository is called once per invocation.
 */
package com.vellera.domain.interaction.subscription.currentsubscription

import com.vellera.domain.model.CurrentSubscriptionModel
import com.vellera.domain.model.PlanData
import com.vellera.domain.model.Result
import com.vellera.domain.repository.CurrentSubscriptionProductRepository
import com.vellera.domain.utility.enum_.SubscriptionIntervalType

class CurrentSubscriptionProductUseCaseImpl(
        private val repository: CurrentSubscriptionProductRepository,
) : CurrentSubscriptionProductUseCase {
    override suspend operator fun invoke(param: Any?): Result<CurrentSubscriptionModel> {
        return when (val result = repository.getCurrentSubscriptionProducts()) {
            is Result.Success -> {
                Result.Success(getCurrentSubscriptionProduct(result.data))
            }
            is Result.Failure -> {
                result
            }
            is Result.Loading -> Result.Loading()
        }
    }


    /**
     * Builds a new model rather than changing the input. Plan fields are read null-safely, so a
     * missing plan yields a PlanData whose copied fields are null and whose intervalId is whatever
     * getIntervalCode returns for null. All other top-level fields are copied across one by one,
     * so a field added to CurrentSubscriptionModel must also be passed here to be carried over.
     */
    private fun getCurrentSubscriptionProduct(currentSubscriptionModel: CurrentSubscriptionModel): CurrentSubscriptionModel {
        val plan = currentSubscriptionModel.currentSubsPlan
        val planModel = PlanData(id = plan?.id,
                product = plan?.product,
                name = plan?.name,
                price = plan?.price,
                discount = plan?.discount,
                discountPercent = plan?.discountPercent,
                productId = plan?.productId,
                bundleType = plan?.bundleType,
                interval = plan?.interval,
                intervalId = SubscriptionIntervalType.getIntervalCode(plan?.interval))

        return CurrentSubscriptionModel(currentSubsPlan = planModel,
                currentSubsBenefits = currentSubscriptionModel.currentSubsBenefits,
                currentSubsStartTime = currentSubscriptionModel.currentSubsStartTime,
                currentSubsEndTime = currentSubscriptionModel.currentSubsEndTime,
                currentSubsIsActive = currentSubscriptionModel.currentSubsIsActive,
                currentSubsPaymentMethod = currentSubscriptionModel.currentSubsPaymentMethod,
                currentSubsStatus = currentSubscriptionModel.currentSubsStatus,
                currentSubsUpcomingSubscription = currentSubscriptionModel.currentSubsUpcomingSubscription,
                currentSubsPaymentProcessor = currentSubscriptionModel.currentSubsPaymentProcessor,
                currentPurchaseToken = currentSubscriptionModel.currentPurchaseToken
        )

    }


}
