/*
 * Builds GetPaymentDescriptionUseCase around the PaymentStateHolder resolved from the scope that
 * invokes the factory. The holder is requested by class, without a qualifier.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase

internal object PaymentPolicyFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, GetPaymentDescriptionUseCase> {
    /**
     * Koin throws here if PaymentStateHolder has no definition reachable from that scope.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): GetPaymentDescriptionUseCase =
        GetPaymentDescriptionUseCase(
            paymentStateHolder = scope.get(
                PaymentStateHolder::class,
                null,
                null,
            ),
        )
}
