/*
 * Supplies a SharedPreferenceUtilities on demand: each invoke resolves the type from Koin's root
 * scope, reaching Koin through the stored callbacks and forwarding the qualifier and parameters.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.content.ComponentCallbacks
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TradeDetailFragmentInjectSharedPreferenceUtilities(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<SharedPreferenceUtilities> {
    /**
     * Both nullable arguments pass straight to get, so null means resolution with no qualifier and
     * no parameters.
     */
    override fun invoke(): SharedPreferenceUtilities =
        callbacks.getKoin().rootScope.get(
            SharedPreferenceUtilities::class,
            qualifier,
            function
        )
}
