@file:JvmName("ViewModuleDIKt")

package com.vellera.aos.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * override = true lets these view model definitions replace same-type definitions from modules
 * loaded earlier instead of failing at startup.
 */
val viewModelModuleDI: Module = module(override = true) { viewModelModuleDeclaration() }

// Registers each view model factory with the module
private fun Module.viewModelModuleDeclaration() {
    // Order here does not matter, because dependencies are only looked up when a view model is
    // requested.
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
}
