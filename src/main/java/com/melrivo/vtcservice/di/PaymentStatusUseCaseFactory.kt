/*
 * Builds an UpdatePaymentSessionUseCase from the payment state holder in the given Koin scope;
 * scope.get() throws when no definition exists, so the holder must be registered first.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [UpdatePaymentSessionUseCase].
 */
internal object PaymentStatusUseCaseFactory : Function2<Scope, ParametersHolder, UpdatePaymentSessionUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePaymentSessionUseCase {
        return UpdatePaymentSessionUseCase(
            paymentStateHolder = scope.get(),
        )
    }
}
