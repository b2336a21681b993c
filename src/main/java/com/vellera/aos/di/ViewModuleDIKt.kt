/*
 * Gathers the view model definitions into one Koin module, viewModelModuleDI. Each definition
 * object is a function from scope and parameters to a view model. Registering it through the
 * viewModel DSL lets Koin build that view model on demand and keep it in the Android owner's
 * ViewModelStore. Dependencies are looked up only when a view model is requested.
 */
@file:JvmName("ViewModuleDIKt")

package com.vellera.aos.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * With override = true, these declarations can replace an existing definition of the same type
 * instead of Koin reporting a conflict.
 */
val viewModelModuleDI: Module = module(override = true) { viewModelModuleDeclaration() }

// Registers each view model factory with the module
private fun Module.viewModelModuleDeclaration() {
    // Order does not affect resolution, because each factory runs only when its view model is
    // requested. With override enabled, a second entry for the same type would silently replace
    // the first.
    viewModel(definition = NmLauncherActivityVMDefinition)
    viewModel(definition = LoginActivityVMDefinition)
    viewModel(definition = DetailFragmentVMDefinition)
    viewModel(definition = CardsFragmentVMDefinition)
    viewModel(definition = SeriesPrintAdapterVMDefinition)
    viewModel(definition = LeaderBoardAdapterVMDefinition)
    viewModel(definition = CollectionFragmentVMDefinition)
    viewModel(definition = SeriesMilestonesFragmentVMDefinition)
    viewModel(definition = SpecialsFragmentVMDefinition)
    viewModel(definition = SeriesViewPagerFragmentVMDefinition)
    viewModel(definition = SeriesListActivityVMDefinition)
    viewModel(definition = SeriesFinderVMDefinition)
    viewModel(definition = CardsListVMDefinition)
    viewModel(definition = CardsListViewModelDefinition)
    viewModel(definition = CategoryListAdapterVMDefinition)
    viewModel(definition = CollectTabbedActivityVMFactory)
    viewModel(definition = CollectVMCreator)
    viewModel(definition = CreditPurchaseListViewModelFactory)
    viewModel(definition = CurrentSubscriptionViewModelCreator)
    viewModel(definition = EditProfileDetailsViewModelCreator)
    viewModel(definition = EditProfileViewModelCreator)
    viewModel(definition = FavCardsVMCreator)
    viewModel(definition = FavSeriesVMCreator)
    viewModel(definition = FavWishListVMCreator)
    viewModel(definition = FavoritesMainVMCreator)
    viewModel(definition = GoProSubscriptionViewModelCreator)
    viewModel(definition = PackSelectionVMFactory)
    viewModel(definition = PickAPackOpenVMFactory)
    viewModel(definition = PrintDetailDialogVMFactory)
    viewModel(definition = SearchPrintsViewModelFactory)
    viewModel(definition = SeekersOwnersListViewModelFactory)
    viewModel(definition = SeriesCompletionViewModelCreator)
    viewModel(definition = SeriesDetailVMDefinition)
    viewModel(definition = SeriesListViewModelDefinition)
    viewModel(definition = TradeDetailViewModelFactory)
    viewModel(definition = TradeTabViewModelFactory)
    viewModel(definition = TradeVMFactory)
    viewModel(definition = UserMilestoneViewModelCreator)
    viewModel(definition = UserProfileViewModelFactory)
    viewModel(definition = UserStatsViewModelFactory)
    viewModel(definition = ValidatePurchaseViewModelCreator)
    viewModel(definition = ValidateSubscriptionViewModelCreator)
}
