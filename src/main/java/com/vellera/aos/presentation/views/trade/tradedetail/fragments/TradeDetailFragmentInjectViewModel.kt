/*
 * Supplies the TradeDetailViewModel for a lifecycle owner through Koin's getViewModel, forwarding
 * the stored qualifier and parameter definition.
 */
package com.vellera.aos.presentation.views.trade.tradedetail.fragments

import androidx.lifecycle.LifecycleOwner
import com.vellera.aos.presentation.views.trade.tradedetail.viewmodel.TradeDetailViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class TradeDetailFragmentInjectViewModel(
    private val owner: LifecycleOwner,
            private val qualifier: Qualifier?,
            private val function: ParametersDefinition?
) : Function0<TradeDetailViewModel> {
    /**
     * The ViewModel is held in the owner's store, so repeated invokes for the same owner return
     * the same instance; parameters only matter on the first creation.
     */
    override fun invoke(): TradeDetailViewModel = owner.getViewModel(TradeDetailViewModel::class, qualifier = qualifier,
                
                parameters =  function
)
}
