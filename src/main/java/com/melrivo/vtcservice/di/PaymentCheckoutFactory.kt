/*
 * Koin factories for payment checkout. HandlePaymentMethodSelectedUseCase is wired from ten
 * dependencies. PaymentActions and IsPendingPaymentUseCase come from the requesting scope, while
 * the other eight use cases are each fetched through a separate createVtcChildScope() call.
 * IsIndirectEPaymentUseCase, one of those eight, also has a factory in this file. That factory
 * pairs ActiveTripStateHolder from the requesting scope with IsTripEPaymentUseCase from
 * createVtcChildScope(scope).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandlePaymentMethodSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsIndirectEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsPendingPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTripEPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.LockPaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentReservationUseCase
import com.melrivo.vtcservice.domain.usecases.payment.UpdatePaymentSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentCheckoutFactory : Function2<Scope, ParametersHolder, HandlePaymentMethodSelectedUseCase> {

    /**
     * Several parameter names differ from the types bound to them.
     * notifyPaymentStateChangedUseCase receives PaymentBaseUrlTipUseCase,
     * getPaymentMethodCodeUseCase receives GetPaymentDescriptionUseCase, and
     * isTripIndirectPaymentMethodUseCase receives IsIndirectEPaymentUseCase, so match by type, not
     * by name, when changing a binding. Resolution runs top to bottom, and a missing definition
     * throws before the use case is built.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): HandlePaymentMethodSelectedUseCase =
        HandlePaymentMethodSelectedUseCase(
            updatePaymentSessionUseCase = scope.createVtcChildScope().get(UpdatePaymentSessionUseCase::class, null, null),
            notifyPaymentStateChangedUseCase = scope.createVtcChildScope().get(PaymentBaseUrlTipUseCase::class, null, null),
            getPaymentMethodCodeUseCase = scope.createVtcChildScope().get(GetPaymentDescriptionUseCase::class, null, null),
            isTripIndirectPaymentMethodUseCase = scope.createVtcChildScope().get(IsIndirectEPaymentUseCase::class, null, null),
            lockPaymentMethodUseCase = scope.createVtcChildScope().get(LockPaymentMethodUseCase::class, null, null),
            updatePaymentReservationUseCase = scope.createVtcChildScope().get(UpdatePaymentReservationUseCase::class, null, null),
            savePaymentSessionUseCase = scope.createVtcChildScope().get(SavePaymentSessionUseCase::class, null, null),
            isPendingPaymentUseCase = scope.get(IsPendingPaymentUseCase::class, null, null),
            paymentProcessor = scope.get(PaymentActions::class, null, null),
            payUnpaidTripUseCase = scope.createVtcChildScope().get(PayUnpaidTripUseCase::class, null, null),
        )
}

internal object IsIndirectEPaymentUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, IsIndirectEPaymentUseCase> {
    /**
     * The fully qualified Koin types are the same Scope and ParametersHolder imported above. Here
     * createVtcChildScope is called with scope as an argument rather than as a receiver, and
     * parameters is not read.
     */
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
