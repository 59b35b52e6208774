/*
 * Koin definition that assembles a TripDetailViewModel from six dependencies in the requesting
 * scope: two price-detail use cases, the trip details use case, a FeatureKey flag source,
 * TripDetailEvents and TripCancelAnalytics.
 */
package com.melrivo.triphistory.di

import com.melrivo.common.FeatureFlagSource
import com.melrivo.triphistory.FeatureKey
import com.melrivo.triphistory.domain.ananlytics.TripCancelAnalytics
import com.melrivo.triphistory.domain.usecases.pricedetail.EstimatedCostResolver
import com.melrivo.triphistory.domain.usecases.pricedetail.PaymentMethodResourcesUseCase
import com.melrivo.triphistory.domain.usecases.tripDetails.TripDetailsUseCase
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailEvents
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripDetailViewModelFactory : Function2<Scope,
    ParametersHolder, TripDetailViewModel>
    {
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): TripDetailViewModel =
      TripDetailViewModel(
      scope.get<PaymentMethodResourcesUseCase>(),
      scope.get<EstimatedCostResolver>(),
      scope.get<TripDetailsUseCase>(),
      scope.get<FeatureFlagSource<FeatureKey>>(),
      scope.get<TripDetailEvents>(),
      scope.get<TripCancelAnalytics>())
}
