/*
 * Supplies Koin with a GetPaymentLabelUseCase whose one dependency is looked up in the passed
 * scope by the type the constructor expects.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentLabelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentProcessUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPaymentLabelUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): GetPaymentLabelUseCase =
        GetPaymentLabelUseCase(scope.get())
}
