/*
 * Koin definition that builds an InvoicingViewModel from the TripHistoryRepository in the
 * requesting scope. ViewModelModuleDefinition registers it under InvoicingViewModel.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.viewModel.InvoicingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripSummaryViewModelFactory : Function2<Scope,
    ParametersHolder, InvoicingViewModel>
    {
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): InvoicingViewModel =
      InvoicingViewModel(
      scope.get<TripHistoryRepository>())
}
