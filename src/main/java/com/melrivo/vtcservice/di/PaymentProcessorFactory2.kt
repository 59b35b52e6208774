/*
 * Builds a PayUnpaidTripUseCase for Koin. The funds-reservation use case, payment processor and
 * payment state holder come straight from the given scope, while getPaymentSessionUseCase is
 * resolved through createVtcChildScope(); the ParametersHolder is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PayUnpaidTripUseCase.
 */
object PaymentProcessorFactory2 : Function2<Scope, ParametersHolder, PayUnpaidTripUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PayUnpaidTripUseCase = PayUnpaidTripUseCase(
        isFundsReservationAvailableUseCase = scope.get(),
        getPaymentSessionUseCase = scope.createVtcChildScope().get(),
        paymentProcessor = scope.get(),
        paymentStateHolder = scope.get(),
    )
}
