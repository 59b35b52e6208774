/*
 * Koin definition that builds a TripDetailsUseCase around the TripHistoryRepository resolved from
 * the requesting scope, ignoring any injection parameters.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.domain.usecases.tripDetails.TripDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripDetailsUseCaseFactory : Function2<Scope,
    ParametersHolder, TripDetailsUseCase>
    {
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): TripDetailsUseCase =
      TripDetailsUseCase(scope.get<TripHistoryRepository>())
}
