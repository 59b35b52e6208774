/*
 * Koin factory that builds IsTripEPaymentUseCase around the ActiveTripStateHolder found in the
 * invoking scope. The holder is requested by class, with no qualifier and no parameters.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.IsTripEPaymentUseCase

internal object CreatePaymentTokenUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsTripEPaymentUseCase> {

    /**
     * Runs once per vtc_scope instance, because the module registers it as scoped.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): IsTripEPaymentUseCase =
        IsTripEPaymentUseCase(
            activeTripStateHolder = scope.get(
                ActiveTripStateHolder::class,
                null,
                null,
            ),
        )
}
