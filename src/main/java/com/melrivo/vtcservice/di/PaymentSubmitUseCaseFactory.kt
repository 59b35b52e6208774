/*
 * Supplies Koin with an IsPendingPaymentUseCase, taking its single constructor dependency from the
 * passed scope by inferred type.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.IsPendingPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentSubmitUseCaseFactory :
    Function2<Scope, ParametersHolder, IsPendingPaymentUseCase> {
    override fun invoke(scope: Scope, function: ParametersHolder): IsPendingPaymentUseCase =
        IsPendingPaymentUseCase(scope.get())
}
