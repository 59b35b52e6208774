/*
 * Registers the four view model factories with Koin under one module; each factory is the shared
 * instance held by its definition class's companion object.
 */
package com.melrivo.vtcservice.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Convenient Koin's Modules registry
 */
val appModule: Module = module {
    viewModel(definition = StartPaymentViewModelDefinition.instance)
    viewModel(definition = RateDriverViewModelDefinition.instance)
    viewModel(definition = ContactPermissionViewModelDefinition.instance)
    viewModel(definition = RequestTripViewModelDefinition.instance)
}
