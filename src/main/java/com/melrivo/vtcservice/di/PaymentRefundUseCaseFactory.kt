/*
 * Builds an UpdateTripIdInPaymentSessionUseCase around the payment state holder from the given
 * Koin scope; PaymentAggregateUseCaseFactory requests this same type through
 * createVtcChildScope().
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.UpdateTripIdInPaymentSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [UpdateTripIdInPaymentSessionUseCase].
 */
internal object PaymentRefundUseCaseFactory : Function2<Scope, ParametersHolder, UpdateTripIdInPaymentSessionUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateTripIdInPaymentSessionUseCase {
        return UpdateTripIdInPaymentSessionUseCase(
            paymentStateHolder = scope.get(),
        )
    }
}
