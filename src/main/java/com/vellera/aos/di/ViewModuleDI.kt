/*
 * Registers a Koin module that tells the container how to build the app's screen and adapter view
 * models. Each entry is a factory, so every injection request runs its lambda again and returns a
 * new instance rather than a shared one. Inside a lambda, each get() is resolved by the type of
 * the constructor parameter it fills, from definitions in other loaded modules. androidContext()
 * and androidApplication() supply the context registered when Koin was started. Definitions are
 * resolved only when requested, so the order of entries has no effect.
 */
package com.vellera.aos.di

import com.vellera.aos.presentation.views.collect.activities.CollectTabbedActivityVM
import com.vellera.aos.presentation.views.collect.activities.SeriesListActivityVM
import com.vellera.aos.presentation.views.collect.fragments.collect.CollectVM
import com.vellera.aos.presentation.views.collect.fragments.collect.adapter.CategoryListAdapterVM
import com.vellera.aos.presentation.views.collect.fragments.trade.TradeVM
import com.vellera.aos.presentation.views.components.billingclient.ValidatePurchaseViewModel
import com.vellera.aos.presentation.views.components.billingclient.ValidateSubscriptionViewModel
import com.vellera.aos.presentation.views.components.viewpager.SeriesViewPagerFragmentVM
import com.vellera.aos.presentation.views.favorites.FavoritesMainVM
import com.vellera.aos.presentation.views.favorites.viewmodels.FavCardsVM
import com.vellera.aos.presentation.views.favorites.viewmodels.FavSeriesVM
import com.vellera.aos.presentation.views.favorites.viewmodels.FavWishListVM
import com.vellera.aos.presentation.views.launcher.NmLauncherActivityVM
import com.vellera.aos.presentation.views.login.LoginActivityVM
import com.vellera.aos.presentation.views.openpack.PackSelectionVM
import com.vellera.aos.presentation.views.openpack.PickAPackOpenVM
import com.vellera.aos.presentation.views.opentrades.viewmodel.TradeTabViewModel
import com.vellera.aos.presentation.views.purchase.creditpurchase.CreditPurchaseListViewModel
import com.vellera.aos.presentation.views.purchase.subscription.CurrentSubscriptionViewModel
import com.vellera.aos.presentation.views.purchase.subscription.GoProSubscriptionViewModel
import com.vellera.aos.presentation.views.searchprints.viewmodels.SearchPrintsViewModel
import com.vellera.aos.presentation.views.seriesdetail.PrintDetailDialogVM
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailVM
import com.vellera.aos.presentation.views.seriesdetail.fragments.CardsFragmentVM
import com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragmentVM
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.LeaderBoardAdapterVM
import com.vellera.aos.presentation.views.seriesdetail.fragments.adapter.SeriesPrintAdapterVM
import com.vellera.aos.presentation.views.seriesfinder.SeriesFinderVM
import com.vellera.aos.presentation.views.trade.seekersowners.CardsListVM
import com.vellera.aos.presentation.views.trade.seekersowners.viewmodels.SeekersOwnersListViewModel
import com.vellera.aos.presentation.views.trade.tradedetail.viewmodel.TradeDetailViewModel
import com.vellera.aos.presentation.views.usercollection.viewmodels.CardsListViewModel
import com.vellera.aos.presentation.views.usercollection.viewmodels.SeriesListViewModel
import com.vellera.aos.presentation.views.userprofile.viewmodel.EditProfileDetailsViewModel
import com.vellera.aos.presentation.views.userprofile.viewmodel.EditProfileViewModel
import com.vellera.aos.presentation.views.userprofile.viewmodel.SeriesCompletionViewModel
import com.vellera.aos.presentation.views.userprofile.viewmodel.UserProfileViewModel
import com.vellera.aos.presentation.views.userprofile.viewmodel.UserStatsViewModel
import com.vellera.aos.presentation.views.yourmilestones.fragments.CollectionFragmentVM
import com.vellera.aos.presentation.views.yourmilestones.fragments.SeriesMilestonesFragmentVM
import com.vellera.aos.presentation.views.yourmilestones.fragments.SpecialsFragmentVM
import com.vellera.aos.presentation.views.yourmilestones.viewmodels.UserMilestoneViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * DI for all view models
 * */
val viewModelModuleDI = module {
    // Each entry must pass one argument for every constructor parameter that has no default.
    // Adding, removing or retyping a parameter means changing the matching entry here.
    factory { NmLauncherActivityVM(get()) }
    // androidContext() throws at request time if Koin was started without an Android context, so
    // this entry and every other that uses it depend on the app's startup setup.
    factory { LoginActivityVM(get(), get(), androidContext()) }
    // This constructor takes no arguments, so Koin only calls it and returns a fresh instance on
    // each request.
    factory { CollectTabbedActivityVM() }
    factory { CollectVM(get(), get(), get()) }
    factory { SeriesListViewModel(get(), get(), get()) }
    // Named arguments tie each get() to its parameter by name, so this entry stays correct if the
    // constructor reorders its three parameters. Each get() is still resolved by that parameter's
    // declared type.
    factory { CardsListViewModel(cardRepository = get(), seriesRepository = get(), userCardRepository = get()) }
    factory { CategoryListAdapterVM(get(), get(), get(), androidContext()) }
    // The context comes first here, while other entries put it elsewhere. Each argument's position
    // follows that class's own constructor signature, not a shared convention.
    factory { SeriesDetailVM(androidContext(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { CardsListVM(get()) }
    factory { DetailFragmentVM(get(), get(), get(), get()) }
    factory { CardsFragmentVM(get(), androidContext()) }
    factory { SeriesPrintAdapterVM(androidContext(), get()) }
    factory { LeaderBoardAdapterVM(get(), get(), androidContext(), get(), get(), get()) }
    // androidApplication() returns the registered context cast to Application, and fails at
    // request time if that context is not an Application.
    factory { CollectionFragmentVM(get(), get(), androidApplication()) }
    factory { SeriesMilestonesFragmentVM() }
    factory { SpecialsFragmentVM(androidContext(), get(), get(), get(), get(), get()) }
    factory { SeriesViewPagerFragmentVM(get()) }
    factory { SeriesListActivityVM(get(), get(), get(), get()) }
    factory { SeriesFinderVM(get(), get(), androidApplication()) }
    factory { PickAPackOpenVM(get(), androidContext(), get()) }
    factory { PackSelectionVM(get(), androidContext()) }
    factory { PrintDetailDialogVM(androidContext(), get(), get()) }
    // No qualifier is used anywhere in this module. If two parameters share a type, both get()
    // calls receive the single definition Koin holds for that type.
    factory { SeekersOwnersListViewModel(get(), get(), get(), get(), get(), get(), androidApplication()) }
    factory { TradeVM(get(), get(), get(), get(), androidApplication()) }
    factory { TradeTabViewModel(get(), get(), get(), get()) }
    factory { TradeDetailViewModel(get(), get(), androidApplication()) }
    factory { SearchPrintsViewModel(get()) }
    factory { CreditPurchaseListViewModel(get(), get(), androidApplication()) }
    factory { UserProfileViewModel(get(), get(), androidApplication(), get(), get(), get(), get()) }
    factory { UserStatsViewModel(get(), androidContext()) }
    factory { UserMilestoneViewModel(androidContext(), get()) }
    factory { EditProfileViewModel(get(), get(), androidApplication()) }
    factory { EditProfileDetailsViewModel(get(), get(), androidApplication()) }
    factory { ValidatePurchaseViewModel(get()) }
    factory { ValidateSubscriptionViewModel(get(), androidApplication()) }
    factory { GoProSubscriptionViewModel(get(), get(), get(), androidApplication()) }
    factory { CurrentSubscriptionViewModel(get(), get(), androidApplication()) }
    factory { FavoritesMainVM(get(), get(), get(), get(), androidApplication()) }
    factory { FavCardsVM(get(), get(), get(), get(), androidApplication(), get()) }
    factory { FavSeriesVM(get(), get(), get(), androidApplication()) }
    factory { FavWishListVM(get(), get(), get(), androidApplication()) }
    // A view model with no definition in any loaded module fails only when something tries to
    // inject it, not when the module loads.
    factory { SeriesCompletionViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }


}
