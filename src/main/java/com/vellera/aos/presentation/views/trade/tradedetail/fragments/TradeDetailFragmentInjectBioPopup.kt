/*
 * Supplies a BioPopup on demand: each invoke asks Koin's root scope for one, passing the stored
 * qualifier and parameter definition through unchanged.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import android.content.ComponentCallbacks
import com.vellera.aos.presentation.views.components.popups.BioPopup
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TradeDetailFragmentInjectBioPopup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<BioPopup> {
    /**
     * The callbacks object only serves to reach Koin; a null qualifier or parameter definition
     * means none is applied.
     */
    override fun invoke(): BioPopup = callbacks.getKoin().rootScope.get(
        BioPopup::class,
        qualifier,
        function
    )
}
