package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.usecases.payment.HandlePaymentStateChangeUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsMelrivoPaySelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for HandlePaymentStateChangeUseCase.
 */
internal object PaymentProcessorFactory : Function2<Scope, ParametersHolder, HandlePaymentStateChangeUseCase> {

    /**
     * Both use cases go through separate createVtcChildScope() calls, while PaymentActions comes
     * directly from scope. Resolution follows argument order.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): HandlePaymentStateChangeUseCase =
        HandlePaymentStateChangeUseCase(
            isMelrivoPaySelected = scope.createVtcChildScope().get(IsMelrivoPaySelectedUseCase::class, null, null),
            paymentActions = scope.get(PaymentActions::class, null, null),
            paymentBaseUrlTip = scope.createVtcChildScope().get(PaymentBaseUrlTipUseCase::class, null, null),
        )
}
