/*
 * Koin factories for the post-payment flow. HandlePaymentCompletedUseCase takes five dependencies
 * from the requesting scope: PaymentActions, IsTripFinishedUseCase, RateDriverUseCase,
 * RatingStateHolder and AnalyticsProcessor. It fetches five more use cases, one per
 * createVtcChildScope() call. GetPaymentSessionUseCase needs only the payment state holder.
 * GetPaymentSessionUseCaseFactory carries no internal modifier, so it is public, unlike
 * PaymentHandlerFactory.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.RatingStateHolder
import com.melrivo.vtcservice.domain.analytics.AnalyticsProcessor
import com.melrivo.vtcservice.domain.usecases.navigation.OpenTripViewUseCase
import com.melrivo.vtcservice.domain.usecases.payment.CloseIndirectPaymentScreenUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.HandlePaymentCompletedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTippingPaymentUrlSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.IsTripFinishedUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PaymentBaseUrlTipUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SavePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RateDriverUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentHandlerFactory : Function2<Scope, ParametersHolder, HandlePaymentCompletedUseCase> {

    /**
     * OpenTripViewUseCase goes in as openRateDriverUseCase, IsTippingPaymentUrlSelectedUseCase as
     * isPaymentBaseURLTipUseCase, and PaymentBaseUrlTipUseCase as
     * notifyPaymentStateChangedUseCase. SavePaymentSessionUseCase and PaymentBaseUrlTipUseCase are
     * requested through scope.createVtcChildScope() here, just as in PaymentCheckoutFactory and
     * PaymentSettlementFactory.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): HandlePaymentCompletedUseCase =
        HandlePaymentCompletedUseCase(
            isPaymentBaseURLTipUseCase = scope.createVtcChildScope().get(IsTippingPaymentUrlSelectedUseCase::class, null, null),
            paymentProcessor = scope.get(PaymentActions::class, null, null),
            savePaymentSessionUseCase = scope.createVtcChildScope().get(SavePaymentSessionUseCase::class, null, null),
            notifyPaymentStateChangedUseCase = scope.createVtcChildScope().get(PaymentBaseUrlTipUseCase::class, null, null),
            closeIndirectPaymentScreenUseCase = scope.createVtcChildScope().get(CloseIndirectPaymentScreenUseCase::class, null, null),
            isTripFinishedUseCase = scope.get(IsTripFinishedUseCase::class, null, null),
            openRateDriverUseCase = scope.createVtcChildScope().get(OpenTripViewUseCase::class, null, null),
            rateDriverUseCase = scope.get(RateDriverUseCase::class, null, null),
            ratingStateHolder = scope.get(RatingStateHolder::class, null, null),
            analyticsProcessor = scope.get(AnalyticsProcessor::class, null, null),
        )
}

/**
 * Factory for GetPaymentSessionUseCase.
 */
object GetPaymentSessionUseCaseFactory : Function2<Scope, ParametersHolder, GetPaymentSessionUseCase> {
    /**
     * The type requested for paymentStateHolder is inferred from the constructor parameter, and
     * params is not read.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetPaymentSessionUseCase = GetPaymentSessionUseCase(
        paymentStateHolder = scope.get()
    )
}
