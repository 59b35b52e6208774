/*
 * Koin definition function that returns a fresh SetPaymentTypeUseCase on each call; it has no
 * dependencies, so neither the scope nor the parameters are used.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.SetPaymentTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentUseCaseDefinition :
    Function2<Scope, ParametersHolder, SetPaymentTypeUseCase> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): SetPaymentTypeUseCase {
        return SetPaymentTypeUseCase()
    }
}
