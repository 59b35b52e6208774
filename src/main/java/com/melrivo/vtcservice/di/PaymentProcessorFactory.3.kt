package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.domain.usecases.payment.IsMelrivoPaySelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase

/**
 * Builds SavePaymentSessionUseCase. PaymentRepository and PaymentStateHolder come from the
 * requesting scope. IsMelrivoPaySelectedUseCase is the single scoped instance from
 * PaymentManagerFactory, shared with other consumers in vtc_scope.
 */
internal object PaymentProcessorFactory :
    kotlin.jvm.functions.Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SavePaymentSessionUseCase> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder,
    ): SavePaymentSessionUseCase =
        SavePaymentSessionUseCase(
            paymentRepository = scope.get(
                PaymentRepository::class,
                null,
                null,
            ),
            paymentStateHolder = scope.get(
                PaymentStateHolder::class,
                null,
                null,
            ),
            isMelrivoPaySelectedUseCase = createVtcChildScope(scope).get(
                IsMelrivoPaySelectedUseCase::class,
                null,
                null,
            ),
        )
}
