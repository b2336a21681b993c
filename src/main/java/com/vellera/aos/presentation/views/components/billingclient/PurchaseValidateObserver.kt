/*
 * Validates a purchase or a subscription through injected view models and reports the outcome to a
 * listener. Each validate call stores the lifecycle owner as the Activity, hands the parameters to
 * the matching view model, and observes that view model's requestObserver with one shared
 * observer. The observer shows a progress dialog while loading and dismisses it on success or
 * failure. On success it passes back the purchase token or the plan's product id; on failure it
 * shows a toast and reports false with "Failed". The lifecycleOwner must be an Activity, because
 * both calls cast it.
 */
package com.vellera.aos.presentation.views.components.billingclient

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.vellera.aos.R
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.listeners.ValidatePurchaseTokenListener
import com.vellera.data.networking.ErrorCodes
import com.vellera.data.networking.model.GeneralFailureResponse
import com.vellera.domain.model.Result
import com.vellera.domain.model.ValidatePurchaseModel
import com.vellera.domain.model.ValidateSubscriptionModel
import com.vellera.domain.parametermodel.ValidatePurchaseParam
import com.vellera.domain.parametermodel.ValidateSubscriptionParam
import org.koin.core.KoinComponent
import org.koin.core.inject

class PurchaseValidateObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val validatePurchaseTokenListener: ValidatePurchaseTokenListener,
) : KoinComponent {
    /**
     * Set at the start of each validate call; the observer reads it for the dialog and string
     * resources, so results must not arrive before a validate call.
     */
    private lateinit var activity: Activity
    private val validateSubscriptionViewModel: ValidateSubscriptionViewModel by inject()
    private val validatePurchaseViewModel: ValidatePurchaseViewModel by inject()
    private val myProgressDialog: MyProgressDialog by inject()
    private val utility: Utility by inject()

    /**
     * Both validation paths share this observer, so it tells them apart by the runtime type of the
     * success data.
     */
    private val observer: Observer<Result<Any>> = Observer { result ->
        if (result is Result.Loading) {
            myProgressDialog.progressDialog(
                activity,
                "Validating your purchase..",
                true,
                ProgressBarType.DEFAULT
            )
        } else if (result is Result.Success) {
            myProgressDialog.dismissDialog()
            // If the data is neither model, or the token or product id is null, the listener gets
            // no callback on success.
            if (result.data is ValidatePurchaseModel) {
                (result.data as ValidatePurchaseModel).purchaseToken?.let {
                    validatePurchaseTokenListener.onValidatePurchaseTokenResult(
                        true,
                        it
                    )
                }
            } else if (result.data is ValidateSubscriptionModel) {
                (result.data as ValidateSubscriptionModel).planData?.productId?.let {
                    validatePurchaseTokenListener.onValidatePurchaseTokenResult(
                        true,
                        it
                    )
                }
            }
        } else if (result is Result.Failure) {
            myProgressDialog.dismissDialog()
            // A socket timeout gets the fixed timeout message; any other failure tries to parse
            // the throwable's message as a GeneralFailureResponse.
            if (result.httpError.errorCode == ErrorCodes.SocketTimeOut.code) {
                utility.showToast(activity.resources.getString(R.string.msg_timeout), true)
            } else {
                result.httpError.throwable.message?.let {
                    val errHandler = utility.errorHandler(
                        it,
                        GeneralFailureResponse::class.java
                    )

                    // The Pair's first value marks a successful parse; a parsed error is shown
                    // only when it is non-empty, and otherwise the raw message is shown.
                    if (errHandler != null && errHandler.first) {
                        (errHandler.second as GeneralFailureResponse).error?.let {
                            if (!it.isNullOrEmpty()) {
                                utility.showToast(it, false)
                            }
                        }
                    } else {
                        result.httpError.throwable.message?.let { errMsg ->
                            utility.showToast(
                                errMsg,
                                false
                            )
                        }
                    }
                }
            }
            // Every failure reaches this, after any toast.
            validatePurchaseTokenListener.onValidatePurchaseTokenResult(
                false,
                "Failed"
            )
        }
    }

    fun validatePurchase(
        validatePurchaseParam: ValidatePurchaseParam
    ) {
        // Throws ClassCastException if the owner is not an Activity.
        activity = lifecycleOwner as Activity
        validatePurchaseViewModel.setReceiptDataValidatePurchase(validatePurchaseParam)
        // The parameters are set before observing, so the first value the observer receives
        // belongs to this request.
        validatePurchaseViewModel.requestObserver.observe(
            lifecycleOwner,
            observer
        )
    }

    fun validateSubscription(
        validateSubscriptionParam: ValidateSubscriptionParam
    ) {
        activity = lifecycleOwner as Activity
        validateSubscriptionViewModel.setReceiptDataValidateSubscription(
            validateSubscriptionParam
        )
        validateSubscriptionViewModel.requestObserver.observe(
            lifecycleOwner,
            observer
        )
    }
}
