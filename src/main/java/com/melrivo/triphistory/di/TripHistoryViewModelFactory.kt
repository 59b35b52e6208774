/*
 * Koin definition that builds a TripHistoryViewModel from a TripHistoryPagingSourceFactory and the
 * TripDetailEvents resolved in the requesting scope.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.paging.TripHistoryPagingSourceFactory
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailEvents
import com.melrivo.triphistory.ui.tripHistory.TripHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripHistoryViewModelFactory : Function2<Scope,
    ParametersHolder, TripHistoryViewModel>
    {
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): TripHistoryViewModel =
      TripHistoryViewModel(
      scope.get<TripHistoryPagingSourceFactory>(),
      scope.get<TripDetailEvents>())
}
