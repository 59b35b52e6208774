/*
 * Koin factories for payment state handling and payment start. HandlePaymentStateChangeUseCase and
 * SavePaymentSessionUseCase each take some dependencies from the requesting scope and
 * IsTippingPaymentUrlSelectedUseCase through createVtcChildScope. StartPaymentUseCase takes
 * PaymentActions and PaymentStateHolder from the requesting scope and GetPaymentSessionUseCase
 * from the scope returned by vtcScope(s). None of the three reads its ParametersHolder.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.repository.PaymentRepository
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandlePaymentStateChangeUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTippingPaymentUrlSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentProcessorFactory : Function2<Scope, ParametersHolder, HandlePaymentStateChangeUseCase> {

    /**
     * PaymentBaseUrlTipUseCase is passed as notifyPaymentStateChangedUseCase. It and
     * IsTippingPaymentUrlSelectedUseCase come through two separate createVtcChildScope() calls,
     * while PaymentActions comes from scope directly.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): HandlePaymentStateChangeUseCase =
        HandlePaymentStateChangeUseCase(
            isPaymentBaseURLTipUseCase = scope.createVtcChildScope().get(IsTippingPaymentUrlSelectedUseCase::class, null, null),
            paymentProcessor = scope.get(PaymentActions::class, null, null),
            notifyPaymentStateChangedUseCase = scope.createVtcChildScope().get(PaymentBaseUrlTipUseCase::class, null, null),
        )
}

object StartPaymentUseCaseFactory : (org.koin.core.scope.Scope, ParametersHolder) -> StartPaymentUseCase {
    /**
     * The arguments are positional, so their order must match StartPaymentUseCase's constructor.
     * The return type is inferred from the expression, and the function-type supertype is the same
     * Function2 shape the other factories implement.
     */
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = StartPaymentUseCase(
        s.get<PaymentActions>(),
        vtcScope(s).get<GetPaymentSessionUseCase>(),
        s.get<PaymentStateHolder>(),
    )
}

/**
 * Builds SavePaymentSessionUseCase. PaymentRepository and PaymentStateHolder come from the
 * requesting scope. IsTippingPaymentUrlSelectedUseCase is the single scoped instance from
 * PaymentManagerFactory, shared with other consumers in vtc_scope.
 */
internal object SavePaymentSessionUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SavePaymentSessionUseCase> {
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
            isPaymentBaseURLTipUseCase = createVtcChildScope(scope).get(
                IsTippingPaymentUrlSelectedUseCase::class,
                null,
                null,
            ),
        )
}
