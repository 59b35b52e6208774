/*
 * Koin factories for payment result handling. ProcessPaymentResultUseCase pairs PaymentActions
 * from the requesting scope with three use cases fetched through separate createVtcChildScope()
 * calls. ValidatePaymentMethodUseCase takes GetPaymentSessionUseCase from vtcScope(s).
 * IsAwaitingPaymentUseCase takes its payment state holder from the requesting scope. No factory
 * here reads its ParametersHolder.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsAwaitingPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ProcessPaymentResultUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ValidatePaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentUseCaseFactory : Function2<Scope, ParametersHolder, ProcessPaymentResultUseCase> {

    /**
     * IsAwaitingPaymentUseCase is bound to the isCurrentPaymentDoneUseCase parameter.
     * ProcessPaymentResultUseCase therefore sees that instance under this name.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): ProcessPaymentResultUseCase =
        ProcessPaymentResultUseCase(
            paymentProcessor = scope.get(PaymentActions::class, null, null),
            updatePaymentReservationUseCase = scope.createVtcChildScope().get(UpdatePaymentReservationUseCase::class, null, null),
            isCurrentPaymentDoneUseCase = scope.createVtcChildScope().get(IsAwaitingPaymentUseCase::class, null, null),
            payUnpaidTripUseCase = scope.createVtcChildScope().get(PayUnpaidTripUseCase::class, null, null),
        )
}

object ValidatePaymentMethodUseCaseFactory : (org.koin.core.scope.Scope, ParametersHolder) -> ValidatePaymentMethodUseCase {
    /**
     * The single positional argument must match the constructor's first parameter, and the use
     * case type is inferred.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = ValidatePaymentMethodUseCase(
        vtcScope(s).get<GetPaymentSessionUseCase>(),
    )
}

/**
 * Factory for [IsAwaitingPaymentUseCase].
 */
internal object IsAwaitingPaymentUseCaseFactory : Function2<Scope, ParametersHolder, IsAwaitingPaymentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsAwaitingPaymentUseCase {
        return IsAwaitingPaymentUseCase(
            paymentStateHolder = scope.get(),
        )
    }
}
