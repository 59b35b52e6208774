/*
 * Supplies Koin with a GetPaymentCurrencyUseCase whose one dependency is looked up in the passed
 * scope by the type the constructor expects.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentCurrencyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentMethodUseCaseFactory2 :
    Function2<Scope, ParametersHolder, GetPaymentCurrencyUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): GetPaymentCurrencyUseCase =
        GetPaymentCurrencyUseCase(scope.get())
}
