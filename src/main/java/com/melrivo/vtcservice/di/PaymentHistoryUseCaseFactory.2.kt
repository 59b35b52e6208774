package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [UpdatePaymentReservationUseCase].
 */
internal object PaymentHistoryUseCaseFactory : Function2<Scope, ParametersHolder, UpdatePaymentReservationUseCase> {
    /**
     * Builds the reservation update use case from the payment state holder resolved in the calling
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePaymentReservationUseCase {
        return UpdatePaymentReservationUseCase(
            paymentStateHolder = scope.get(),
        )
    }
}
