/*
 * Builds a GetPaymentMethodNameUseCase whose single dependency, the payment state holder, is
 * resolved from the Koin scope; the ParametersHolder argument is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentMethodNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [GetPaymentMethodNameUseCase].
 */
internal object PaymentSettlementUseCaseFactory : Function2<Scope, ParametersHolder, GetPaymentMethodNameUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPaymentMethodNameUseCase {
        return GetPaymentMethodNameUseCase(
            paymentStateHolder = scope.get(),
        )
    }
}
