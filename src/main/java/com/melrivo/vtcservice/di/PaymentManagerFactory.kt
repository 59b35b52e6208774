/*
 * Koin factory that builds IsTippingPaymentUrlSelectedUseCase with no dependencies. Because it is
 * scoped, one instance is kept per vtc_scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.IsTippingPaymentUrlSelectedUseCase

internal object PaymentManagerFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsTippingPaymentUrlSelectedUseCase> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): IsTippingPaymentUrlSelectedUseCase = IsTippingPaymentUrlSelectedUseCase()
}
