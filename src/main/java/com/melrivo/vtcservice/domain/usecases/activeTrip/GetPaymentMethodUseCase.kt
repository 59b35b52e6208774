/*
 * Returns the rider of the requested trip, or Rider.Me when no requested trip or rider is held.
 */
package com.melrivo.vtcservice.domain.usecases.activeTrip

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.model.Rider

class GetPaymentMethodUseCase(private val activeTripStateHolder: ActiveTripStateHolder) {
    operator fun invoke() = activeTripStateHolder.requestedTrip?.rider ?: Rider.Me
}
