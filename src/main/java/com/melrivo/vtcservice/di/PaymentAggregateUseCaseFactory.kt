/*
 * Builds a HandleTripStatusPaymentUseCase, which takes sixteen payment and trip collaborators, all
 * resolved from a Koin scope when the factory is invoked. The scope and parameters arrive in the
 * order of a Koin definition lambda, and the parameters are not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.HandleTripStatusPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [HandleTripStatusPaymentUseCase].
 */
internal object PaymentAggregateUseCaseFactory : Function2<Scope, ParametersHolder, HandleTripStatusPaymentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HandleTripStatusPaymentUseCase {
        // The trip e-payment check, the session trip-id update and the B2B check come from
        // createVtcChildScope(), which is called separately for each; the other thirteen come
        // directly from the scope.
        return HandleTripStatusPaymentUseCase(
            getActiveTripIdUseCase = scope.get(),
            isTripPaymentRequiredUseCase = scope.get(),
            isTripIndirectPaymentMethodUseCase = scope.get(),
            isPaymentMethodRefundableUseCase = scope.get(),
            openIndirectPaymentScreenUseCase = scope.get(),
            isPaymentLaunchedUseCase = scope.get(),
            paymentProcessor = scope.get(),
            getTripIdUseCase = scope.get(),
            isCurrentPaymentDoneUseCase = scope.get(),
            showTripCompleteUseCase = scope.get(),
            isTripPaidUseCase = scope.get(),
            isTripEPaymentUseCase = scope.createVtcChildScope().get(),
            openRateDriverUseCase = scope.get(),
            updateTripIdInPaymentSessionUseCase = scope.createVtcChildScope().get(),
            getPaymentMethodCodeUseCase = scope.get(),
            isTripB2BUseCase = scope.createVtcChildScope().get(),
        )
    }
}
