/*
 * Turns Result values from the trade-detail flow into UI changes on the fragment: loaders, list
 * binding, toasts, dialogs and closing the screen. Every update first hides the skeleton and
 * dismisses the progress dialog, so each Loading state re-shows only the loader it needs. The
 * runtime type of result.data picks the branch: a TradeDetailEntity fills tradeDetailEntity,
 * tradeDetailList and the adapter, then calls actionSetup; a TradeModel finishes the activity; a
 * request param inside Loading chooses the skeleton or the progress text. Failures show a timeout
 * toast or a dialog built from a parsed TradeFailureResponse. fragment.tradeType is read
 * throughout, so it must be set before results arrive.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.util.Log
import androidx.lifecycle.Observer
import com.vellera.aos.R
import com.vellera.aos.utilities.enums.ProgressBarType
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.data.networking.ErrorCodes
import com.vellera.data.networking.model.GetTradeDetailByIdParams
import com.vellera.domain.entity.TradeAdapterInterface
import com.vellera.domain.entity.TradeDetailEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.parametermodel.ProposeTradeParam
import com.vellera.domain.parametermodel.RespondTradeParam
import com.vellera.domain.utility.enum_.TradeRespondType
import com.vellera.domain.utility.enum_.TradeTypes

internal class TradeDetailFragmentObserver<T>(private var fragment: TradeDetailFragment) :
    Observer<Result<T?>> {

    override fun onChanged(result: Result<T?>?) {
        if (fragment.skeletonScreen != null) {
            fragment.skeletonScreen?.hide()
        }
        // This dismissal runs on every change, Loading included, just before a Loading branch may
        // open a new dialog.
        fragment.myProgressDialog.dismissDialog()
        when (result) {
            // Switch on the state of the result
            is Result.Success -> {
                // Trade detail response
                if (result.data is TradeDetailEntity) {
                    // Assign response to variable 
                    fragment.tradeDetailEntity = result.data as TradeDetailEntity?
                    // Only bind when the adapter list has items
                    if ((fragment.tradeDetailEntity?.adapterList as Collection<TradeAdapterInterface?>?)?.isNotEmpty() == true) {
                        // Assign adapter list to list 
                        fragment.tradeDetailList =
                            fragment.tradeDetailEntity?.adapterList as MutableList<TradeAdapterInterface>
                        // Set data to adapter data
                        fragment.tradeDetailListAdapter.setData(fragment.tradeDetailList)
                        // Reached only after the entity, list and adapter are updated, and only
                        // for a non-empty list.
                        fragment.actionSetup()
                        Log.i("Trade detail Success", "Response data ${fragment.tradeDetailEntity?.title}")
                    } else {
                        // tradeDetailEntity has already been replaced here, but tradeDetailList
                        // and the adapter keep their earlier contents.
                        fragment.utility.showSnackBar(
                            fragment.requireContext(),
                            "No data found!",
                            SnackBarEnum.ERROR
                        )
                    }
                    // Result of responding to a trade
                } else if (result.data is TradeModel) {
                    val tradeModel: TradeModel = result.data as TradeModel
                    // Example: a state equal to TradeRespondType.ACCEPTED.type gives "Trade
                    // Accepted"; any state other than accepted or declined gives "Trade Withdrawn"
                    // only when tradeType is WITHDRAW, otherwise an empty message.
                    val message = when (tradeModel.state) {
                        TradeRespondType.ACCEPTED.type -> "Trade Accepted"
                        TradeRespondType.DECLINED.type -> "Trade Declined"
                        else -> {
                            if (fragment.tradeType == TradeTypes.WITHDRAW.tradeType) "Trade Withdrawn" else ""
                        }
                    }
                    // An empty message skips the toast, yet the activity still finishes below.
                    if (message.isNotEmpty()) {
                        fragment.utility.showToast(message, false)
                    }
                    // Finishing happens for every TradeModel result whatever its state; the safe
                    // call does nothing when the fragment has no activity.
                    fragment.activity?.finish()
                }
            }
            // When api start loading
            is Result.Loading -> // for showing loaders
                when (result.data) {
                    is GetTradeDetailByIdParams -> {
                        // Loading a trade's detail uses the skeleton instead of a progress dialog.
                        fragment.showSkeletonLoader()
                    }
                    is ProposeTradeParam -> {
                        // NEW, MODIFY and COUNTER each get their own text; any other tradeType
                        // shows "Updating".
                        val message = when (fragment.tradeType) {
                            TradeTypes.NEW.tradeType -> "Trade Proposed"
                            TradeTypes.MODIFY.tradeType -> "Trade Modifying"
                            TradeTypes.COUNTER.tradeType -> "Trade Countered"
                            else -> "Updating"
                        }
                        fragment.myProgressDialog.progressDialog(
                            fragment.requireActivity(),
                            "$message",
                            true,
                            ProgressBarType.DEFAULT
                        )
                    }
                    is RespondTradeParam -> {
                        // WITHDRAW is tested first, so a withdraw shows withdrawing text even when
                        // isTradeAccepted is true; otherwise that flag picks accepting or
                        // declining.
                        val message = when {
                            fragment.tradeType == TradeTypes.WITHDRAW.tradeType ->
                                "Trade Withdrawing.."
                            (result.data as RespondTradeParam).isTradeAccepted -> "Trade Accepting..."
                            else -> "Trade Declining..."
                        }
                        fragment.myProgressDialog.progressDialog(
                            fragment.requireActivity(),
                            "$message",
                            true,
                            ProgressBarType.DEFAULT
                        )
                    }
                }
            is Result.Failure -> {
                // This will show error for Socket time out
                if (result.httpError.errorCode == ErrorCodes.SocketTimeOut.code) {
                    // A socket timeout only gets a toast, and no error body is parsed.
                    fragment.utility.showToast(fragment.resources.getString(R.string.msg_timeout), true)
                } else {
                    // Try to parse the error message
                    val mError =
                        result.httpError.throwable.message?.let {
                            // A null throwable message skips parsing and leaves mError null, so
                            // nothing further is shown.
                            fragment.utility.errorHandler(
                                it, TradeDetailFragment.TradeFailureResponse::class.java
                            )
                        }
                    // If the error was parsed into the expected model
                    if (mError != null && mError.first) {
                        // The cast relies on errorHandler having parsed into the class passed
                        // above whenever first is true.
                        val error = mError.second as TradeDetailFragment.TradeFailureResponse
                        //detail from error response
                        if (error.detail != null) {
                            // Only an error carrying a detail shows this dialog; one without
                            // detail, or one that failed to parse, shows nothing beyond the
                            // cleared loaders.
                            fragment.utility.showGeneralDialog(
                                activity = fragment.requireActivity(),
                                title = fragment.requireActivity().getString(R.string.msg_not_allowed),
                                icon = R.drawable.ic_warning,
                                msg = error.detail,
                                positiveBtnName = fragment.requireActivity().getString(R.string.okay),
                                negativeBtnName = null,
                                doPositiveJob = Runnable {
                                    // The error code comes from the failure that opened the
                                    // dialog; only NotAvailable closes the screen when the button
                                    // is pressed, and other codes leave the activity open.
                                    if (result.httpError.errorCode == ErrorCodes.NotAvailable.code) {
                                        fragment.activity?.finish()
                                    }
                                },
                                doNegativeJob = null
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
