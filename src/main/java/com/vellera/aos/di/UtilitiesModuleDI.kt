/*
 * Registers utility, popup, billing and database helper classes in a Koin module as singletons, so
 * each is built lazily on first request and shared by every injection point.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.components.billingclient.PlayBillingClient
import com.vellera.aos.presentation.views.components.popups.BioPopup
import com.vellera.aos.presentation.views.components.popups.CommonPopup
import com.vellera.aos.presentation.views.components.popups.ProgressPopup
import com.vellera.aos.presentation.views.components.popups.RarityDetailPopup
import com.vellera.aos.presentation.views.components.popups.SearchSeriesPopup
import com.vellera.aos.presentation.views.components.popups.ToolTipPopUp
import com.vellera.aos.presentation.views.components.popups.TradeSearchHelpPopup
import com.vellera.aos.presentation.views.components.tooltip.BottomSheetToolTip
import com.vellera.aos.utilities.AdjustEventManager
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.InternetChecker
import com.vellera.aos.utilities.MyProgressDialog
import com.vellera.aos.utilities.Utility
import com.vellera.data.database.DBUtility
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Must be loaded through startKoin with androidContext(...) set, because several entries call
 * androidContext(), which throws when no Android context was supplied.
 */
val utilitiesModuleDI  = module{
    single { AdjustEventManager() }
    single { MyProgressDialog() }
    single { CommonPopup(androidContext()) }
    single { ProgressPopup(androidContext()) }
    single { BioPopup(androidContext()) }
    single { SearchSeriesPopup(androidContext()) }
    single { TradeSearchHelpPopup(androidContext()) }
    single { ToolTipPopUp(androidContext()) }
    single { RarityDetailPopup() }
    single { BottomSheetToolTip() }
    single { Utility(androidContext()) }
    single { InternetChecker(androidContext()) }
    // Each get() resolves one constructor argument by type from the Koin graph; those types must
    // be declared in a loaded module, or resolution fails when DBUtility is first requested.
    single { DBUtility(get(), get(),get()) }
    single { CommonMemberFunction() }
    single { PlayBillingClient() }
}
