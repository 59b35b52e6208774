/*
 * Supplies Koin with a ResetPaymentStateUseCase, resolving its single constructor dependency from
 * the passed scope by the declared parameter type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.ResetPaymentStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentCardUseCaseFactory : Function2<Scope, ParametersHolder, ResetPaymentStateUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): ResetPaymentStateUseCase =
        ResetPaymentStateUseCase(scope.get())
}
