/*
 * Supplies a BottomSheetToolTip on demand: each invoke reaches Koin through the stored callbacks
 * and resolves the type from the root scope with the given qualifier and parameters.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.presentation.views.components.tooltip.BottomSheetToolTip
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TradeDetailFragmentInjectBottomSheetToolTip(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<BottomSheetToolTip> {
    /**
     * Resolution happens at invoke time rather than construction, so Koin must hold a definition
     * for this type by the first call.
     */
    override fun invoke(): BottomSheetToolTip =
        callbacks.getKoin().rootScope.get(
            BottomSheetToolTip::class,
            qualifier,
            function
        )
}
