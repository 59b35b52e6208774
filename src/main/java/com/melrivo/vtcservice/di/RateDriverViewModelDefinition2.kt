/*
 * Builds PostRatingTipViewModel from sixteen dependencies. Only the ignore-tip and payment-session
 * use cases are resolved through createVtcChildScope(), each with its own call. The other
 * fourteen, including PaymentStateHolder, the payment-method check and the analytics processor,
 * come directly from the calling scope. Koin throws when the view model is requested if any of
 * them has no definition where it is looked up.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.PaymentActions
import com.melrivo.vtcservice.domain.PaymentStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripStatusTextUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SetPaymentTypeUseCase
import com.melrivo.vtcservice.domain.usecases.payment.SetTipAmountUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ValidatePaymentMethodUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.EvaluateTipAmountInputUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetCustomTipAmountStateUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.GetTipPresetsUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.HasTipSelectedUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.IgnoreTripTipUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.SelectTipAmountUseCase
import com.melrivo.vtcservice.domain.usecases.tipping.StartTipPaymentUseCase
import com.melrivo.vtcservice.domain.analytics.PostRatingTipAnalyticsProcessor
import com.melrivo.vtcservice.ui.rateDriver.PostRatingTipViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object implements Function2<Scope, ParametersHolder, …>, the shape of a Koin definition
 * lambda, so the object itself can be registered as the definition.
 */
internal object RateDriverViewModelDefinition2 : Function2<Scope, ParametersHolder, PostRatingTipViewModel> {
    /**
     * Calls with a type argument pin the lookup to that class. The untyped calls rely on the
     * constructor parameter's declared type, so changing a parameter type in the view model
     * changes which definition is fetched without any edit here.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PostRatingTipViewModel =
        PostRatingTipViewModel(
            getTripLocalizedCurrencyUseCase = scope.get(),
            getTipConfigAmountsUseCase = scope.get(),
            ignoreTripTipUseCase = scope.createVtcChildScope().get<IgnoreTripTipUseCase>(),
            getPaymentSessionUseCase = scope.createVtcChildScope().get<GetPaymentSessionUseCase>(),
            selectPaymentMethodUseCase = scope.get(),
            payTipUseCase = scope.get(),
            paymentProcessor = scope.get(),
            paymentStateHolder = scope.get<PaymentStateHolder>(),
            switchPaymentBaseUrlUseCase = scope.get(),
            handleTipSelectionUseCase = scope.get(),
            validatePaymentMethodUseCase = scope.get<ValidatePaymentMethodUseCase>(),
            postRatingTipAnalyticsProcessor = scope.get<PostRatingTipAnalyticsProcessor>(),
            getCustomTipAmountStateUseCase = scope.get<GetCustomTipAmountStateUseCase>(),
            shouldShowCustomTipSectionUseCase = scope.get(),
            evaluateTipAmountInputUseCase = scope.get<EvaluateTipAmountInputUseCase>(),
            updateDonateAmountUseCase = scope.get(),
        )
}
