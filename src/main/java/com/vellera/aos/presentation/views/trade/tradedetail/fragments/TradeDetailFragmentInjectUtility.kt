/*
 * Supplies a Utility on demand by resolving it from Koin's root scope each time invoke runs,
 * forwarding the stored qualifier and parameter definition.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.utilities.Utility
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TradeDetailFragmentInjectUtility(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<Utility> {
    /**
     * Nothing is cached here; any reuse of one instance comes from Koin's definition.
     */
    override fun invoke(): Utility = callbacks.getKoin().rootScope.get(
        Utility::class,
        qualifier,
        function
    )
}
