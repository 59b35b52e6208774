package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.IsAwaitingPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [IsAwaitingPaymentUseCase].
 */
internal object PaymentUseCaseFactory : Function2<Scope, ParametersHolder, IsAwaitingPaymentUseCase> {
    /**
     * Resolved from the given scope, not a child scope; Koin throws if no payment state holder is
     * defined.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsAwaitingPaymentUseCase {
        return IsAwaitingPaymentUseCase(
            paymentStateHolder = scope.get(),
        )
    }
}
