/*
 * Koin definition that builds a CancelBookingUseCase around the TripHistoryRepository found in the
 * requesting scope.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.data.TripHistoryRepository
import com.melrivo.triphistory.domain.usecases.bookingCancel.CancelBookingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookingCancelUseCaseFactory : Function2<Scope,
    ParametersHolder, CancelBookingUseCase>
    {
  /**
   * Injection parameters are ignored, and this throws if no TripHistoryRepository definition is
   * loaded.
   */
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CancelBookingUseCase =
      CancelBookingUseCase(scope.get<TripHistoryRepository>())
}
