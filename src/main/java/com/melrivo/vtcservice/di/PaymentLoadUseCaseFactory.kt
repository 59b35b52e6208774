/*
 * Supplies Koin with an ObservePaymentSessionUseCase, resolving its single constructor dependency
 * from the passed scope by the declared parameter type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.ObservePaymentSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentLoadUseCaseFactory : Function2<Scope, ParametersHolder, ObservePaymentSessionUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): ObservePaymentSessionUseCase =
        ObservePaymentSessionUseCase(scope.get())
}
