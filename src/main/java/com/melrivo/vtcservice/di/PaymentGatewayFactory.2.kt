package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentSettledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for IsPaymentSettledUseCase.
 */
object PaymentGatewayFactory : Function2<Scope, ParametersHolder, IsPaymentSettledUseCase> {
    /**
     * Uses the same payment state holder lookup as GetPaymentSessionUseCase. PayUnpaidTripUseCase
     * receives this use case through createVtcChildScope().
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IsPaymentSettledUseCase = IsPaymentSettledUseCase(
        paymentStateHolder = scope.get()
    )
}
