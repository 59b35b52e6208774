/*
 * Builds IsEPaymentRequiredUseCase from two inputs found in different places. The
 * ActiveTripStateHolder comes from the invoking scope, and IsTripB2BUseCase comes from the shared
 * vtc_scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsTripB2BUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentRequiredUseCase

internal object PaymentActiveTripFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsEPaymentRequiredUseCase> {
    /**
     * IsTripB2BUseCase is itself scoped in vtc_scope through ActiveTripRequestFactory. The first
     * request here runs that factory, and later ones reuse its instance for the life of the scope.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): IsEPaymentRequiredUseCase =
        IsEPaymentRequiredUseCase(
            activeTripStateHolder = scope.get(
                ActiveTripStateHolder::class,
                null,
                null,
            ),
            isTripB2BUseCase = createVtcChildScope(scope).get(
                IsTripB2BUseCase::class,
                null,
                null,
            ),
        )
}
