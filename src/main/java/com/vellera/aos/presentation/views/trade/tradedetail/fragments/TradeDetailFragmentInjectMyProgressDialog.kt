/*
 * Supplies a MyProgressDialog on demand by resolving it from Koin's root scope on each invoke,
 * using the stored qualifier and parameter definition.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.utilities.MyProgressDialog
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TradeDetailFragmentInjectMyProgressDialog(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<MyProgressDialog> {
    /**
     * Whether repeated calls return one shared dialog depends on how the type is defined in Koin.
     */
    override fun invoke(): MyProgressDialog =
        callbacks.getKoin().rootScope.get(
            MyProgressDialog::class,
            qualifier,
            function
        )
}
