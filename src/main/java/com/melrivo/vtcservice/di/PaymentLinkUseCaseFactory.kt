/*
 * Builds a PaymentBaseUrlTipUseCase from a Koin scope: the payment state holder comes straight
 * from the scope, while the base-URL tip check is resolved through createVtcChildScope().
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [PaymentBaseUrlTipUseCase].
 */
internal object PaymentLinkUseCaseFactory : Function2<Scope, ParametersHolder, PaymentBaseUrlTipUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentBaseUrlTipUseCase {
        return PaymentBaseUrlTipUseCase(
            paymentStateHolder = scope.get(),
            isPaymentBaseURLTipUseCase = scope.createVtcChildScope().get(),
        )
    }
}
