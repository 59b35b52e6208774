/*
 * Holds two factories over payment state. SetTipAmountUseCase receives a PaymentStateHolder by
 * explicit type. IsPaymentSettledUseCase gets its holder by inference from its paymentStateHolder
 * parameter. Both resolve from the scope the factory is invoked with.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentSettledUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SetTipAmountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentGatewayFactory : (org.koin.core.scope.Scope, ParametersHolder) -> SetTipAmountUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = SetTipAmountUseCase(
        s.get<PaymentStateHolder>(),
    )
}

/**
 * Factory for IsPaymentSettledUseCase.
 */
object IsPaymentSettledUseCaseFactory : Function2<Scope, ParametersHolder, IsPaymentSettledUseCase> {
    /**
     * The inferred lookup uses the declared type of paymentStateHolder, with no qualifier and no
     * parameters.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IsPaymentSettledUseCase = IsPaymentSettledUseCase(
        paymentStateHolder = scope.get()
    )
}
