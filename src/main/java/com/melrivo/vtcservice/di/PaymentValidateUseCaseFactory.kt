/*
 * Supplies Koin with an IsPaymentMethodRefundableUseCase, taking its single constructor dependency
 * from the passed scope by the declared parameter type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.IsPaymentMethodRefundableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentValidateUseCaseFactory :
    Function2<Scope, ParametersHolder, IsPaymentMethodRefundableUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): IsPaymentMethodRefundableUseCase =
        IsPaymentMethodRefundableUseCase(scope.get())
}
