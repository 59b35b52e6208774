/*
 * Holds the body of the use-case Koin module as a Module extension lambda, pairing each use case
 * type with the factory object that builds it.
 */
package com.melrivo.triphistory.di

import com.melrivo.triphistory.domain.usecases.bookingCancel.CancelBookingUseCase
import com.melrivo.triphistory.domain.usecases.pricedetail.EstimatedCostResolver
import com.melrivo.triphistory.domain.usecases.pricedetail.PaymentMethodResourcesUseCase
import com.melrivo.triphistory.domain.usecases.tripDetails.TripDetailsUseCase
import org.koin.core.module.Module

public object UseCaseModuleDefinition {
  public val definition: Module.() -> Unit = {
    factory<PaymentMethodResourcesUseCase>(definition = PriceDetailUseCaseFactory)
    factory<EstimatedCostResolver>(definition = PriceDetailHelperFactory)
    factory<TripDetailsUseCase>(definition = TripDetailsUseCaseFactory)
    factory<CancelBookingUseCase>(definition = BookingCancelUseCaseFactory)
  }
}
