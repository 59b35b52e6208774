package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.HandleTripStatusPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [HandleTripStatusPaymentUseCase].
 */
internal object PaymentAggregateUseCaseFactory : Function2<Scope, ParametersHolder, HandleTripStatusPaymentUseCase> {
    /**
     * Arguments are named, so their order here does not matter to the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HandleTripStatusPaymentUseCase {
        // There are sixteen dependencies. Ten come through createVtcChildScope() and six from the
        // calling scope. Moving one between the two changes where Koin looks for it, so a
        // definition must exist there.
        return HandleTripStatusPaymentUseCase(
            activeTripIdUseCase = scope.createVtcChildScope().get(),
            isEPaymentRequiredUseCase = scope.createVtcChildScope().get(),
            isIndirectEPaymentUseCase = scope.createVtcChildScope().get(),
            isPaymentMethodRefundableUseCase = scope.get(),
            openIndirectPaymentScreenUseCase = scope.get(),
            isPaymentNotCancelledUseCase = scope.get(),
            paymentActions = scope.get(),
            isAwaitingPaymentUseCase = scope.createVtcChildScope().get(),
            showTripCompleteUseCase = scope.get(),
            isEPaymentSettledUseCase = scope.get(),
            isTripEPaymentUseCase = scope.createVtcChildScope().get(),
            openTripViewUseCase = scope.createVtcChildScope().get(),
            updateTripIdInPaymentSessionUseCase = scope.createVtcChildScope().get(),
            getPaymentDescriptionUseCase = scope.createVtcChildScope().get(),
            isTripB2BUseCase = scope.createVtcChildScope().get(),
            resolveActiveTripIdUseCase = scope.createVtcChildScope().get(),
        )
    }
}
