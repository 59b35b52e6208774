/*
 * Koin definition that builds a BookingCancelViewModel from a CancelBookingUseCase,
 * TripDetailEvents and TripCancelAnalytics, all taken from the requesting scope.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.domain.ananlytics.TripCancelAnalytics
import com.melrivo.triphistory.domain.usecases.bookingCancel.CancelBookingUseCase
import com.melrivo.triphistory.ui.compose.trip_detail.TripDetailEvents
import com.melrivo.triphistory.ui.tripHistory.BookingCancelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripHistoryListViewModelFactory : Function2<Scope,
    ParametersHolder, BookingCancelViewModel>
    {
  public override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): BookingCancelViewModel =
      BookingCancelViewModel(
      scope.get<CancelBookingUseCase>(),
      scope.get<TripDetailEvents>(),
      scope.get<TripCancelAnalytics>())
}
