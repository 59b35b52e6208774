/*
 * Holds two Koin factories for payment use cases. GetRepositoryPaymentSessionUseCase takes its
 * first argument from the scope and its second through createVtcChildScope(), both in constructor
 * order. UpdatePaymentReservationUseCase takes only a payment state holder from the scope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.GetRepositoryPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentHistoryUseCaseFactory :
    Function2<Scope, ParametersHolder, GetRepositoryPaymentSessionUseCase> {
    override fun invoke(
        scope: Scope,
        function: ParametersHolder
    ): GetRepositoryPaymentSessionUseCase = GetRepositoryPaymentSessionUseCase(
        scope.get(), scope.createVtcChildScope().get()
    )
}

/**
 * Factory for [UpdatePaymentReservationUseCase].
 */
internal object UpdatePaymentReservationUseCaseFactory : Function2<Scope, ParametersHolder, UpdatePaymentReservationUseCase> {
    /**
     * The named argument keeps this binding tied to the paymentStateHolder parameter even if the
     * constructor's parameters are reordered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePaymentReservationUseCase {
        return UpdatePaymentReservationUseCase(
            paymentStateHolder = scope.get(),
        )
    }
}
