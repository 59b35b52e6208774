/*
 * Registers the Koin module that maps each screen's view model, plus the root checker, to a
 * factory object that receives the definition's Scope and parameters.
 */
package com.melrivo.wallet.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModule {

internal val viewModelModule = module {
    viewModel { OffersViewModelDefinition(this, it) }
    viewModel { TransactionsViewModelDefinition(this, it) }
    viewModel { CountriesViewModelDefinition(this, it) }
    viewModel { SendCreditViewModelDefinition(this, it) }
    viewModel { InputAmountViewModelDefinition(this, it) }
    viewModel { InputAmountArgsDefinition(this, it) }
    viewModel { ConfirmSendCreditStateDefinition(this, it) }
    viewModel { ConfirmSendCreditHandlerDefinition(this, it) }
    viewModel { HomeViewModelDefinition(this, it) }
    viewModel { MainViewModelDefinition(this, it) }
    // This is declared single rather than viewModel, so one RootChecker is shared by every
    // component that injects it.
    single { RootDetectorDefinition(this, it) }
}
}
