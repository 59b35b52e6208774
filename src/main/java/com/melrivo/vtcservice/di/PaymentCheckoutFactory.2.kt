package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.IsIndirectEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTripEPaymentUseCase

/**
 * Builds IsIndirectEPaymentUseCase. IsTripEPaymentUseCase is the scoped instance from
 * CreatePaymentTokenUseCaseFactory, while ActiveTripStateHolder here is taken directly from the
 * requesting scope.
 */
internal object PaymentCheckoutFactory :
    kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsIndirectEPaymentUseCase> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): IsIndirectEPaymentUseCase =
        IsIndirectEPaymentUseCase(
            activeTripStateHolder = scope.get(
                ActiveTripStateHolder::class,
                null,
                null,
            ),
            isTripEPaymentUseCase = createVtcChildScope(scope).get(
                IsTripEPaymentUseCase::class,
                null,
                null,
            ),
        )
}
