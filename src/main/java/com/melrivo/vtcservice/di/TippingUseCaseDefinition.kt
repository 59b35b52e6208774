/*
 * Koin definition function that assembles a StartTipPaymentUseCase from a payment session use
 * case, a paymentProcessor and a paymentStateHolder; the parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.StartTipPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TippingUseCaseDefinition : Function2<Scope, ParametersHolder, StartTipPaymentUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StartTipPaymentUseCase {
        // The session use case is resolved from the scope returned by createVtcChildScope, while
        // the processor and state holder below come straight from the given scope.
        val getPaymentSessionUseCase =
            scope.createVtcChildScope().get<GetPaymentSessionUseCase>()
        return StartTipPaymentUseCase(
            getPaymentSessionUseCase = getPaymentSessionUseCase,
            paymentProcessor = scope.get(),
            paymentStateHolder = scope.get(),
        )
    }
}
