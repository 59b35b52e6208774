/*
 * Builds IsPaymentNotCancelledUseCase with the PaymentStateHolder resolved from the passed scope;
 * the lookup throws if Koin has no such definition.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentNotCancelledUseCase
import org.koin.core.parameter.ParametersHolder

object PaymentValidatorFactory : (org.koin.core.scope.Scope, ParametersHolder) -> IsPaymentNotCancelledUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = IsPaymentNotCancelledUseCase(
        s.get<PaymentStateHolder>(),
    )
}
