/*
 * Logs the given trip ID, then writes it into the shared payment state holder as the session's
 * payment description.
 */
package com.melrivo.vtcservice.domain.usecases.payment

import com.melrivo.vtcservice.domain.PaymentStateHolder
import timber.log.Timber

class UpdateTripIdInPaymentSessionUseCase(
    private val paymentStateHolder: PaymentStateHolder
) {
    operator fun invoke(tripId: String?) {
        Timber.d("Save TripID to payment session: $tripId")
        // A null trip ID is forwarded as is, not skipped.
        paymentStateHolder.setPaymentDescription(tripId)
    }
}
