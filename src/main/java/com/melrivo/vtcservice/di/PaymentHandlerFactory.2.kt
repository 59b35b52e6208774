package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetPaymentSessionUseCase.
 */
object PaymentHandlerFactory : Function2<Scope, ParametersHolder, GetPaymentSessionUseCase> {
    /**
     * Shares the payment state holder lookup with IsPaymentSettledUseCase and
     * PayUnpaidTripUseCase.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetPaymentSessionUseCase = GetPaymentSessionUseCase(
        paymentStateHolder = scope.get()
    )
}
