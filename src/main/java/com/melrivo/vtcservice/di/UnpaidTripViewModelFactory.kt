/*
 * Creates the unpaid-trip view model through Koin. The active-trip and pay-unpaid-trip use cases
 * come from theScope.vtcScope(). The price text, payment start, payment currency and payment
 * session use cases come from theScope.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentCurrencyUseCase
import com.melrivo.vtcservice.domain.usecases.payment.ObservePaymentSessionUseCase
import com.melrivo.vtcservice.domain.usecases.payment.PayUnpaidTripUseCase
import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.ui.unpaidtrip.UnpaidTripViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnpaidTripViewModelFactory {
    /**
     * The first lookup is untyped, so its type follows getTripSessionActiveTripUseCase's
     * declaration. selectPaymentMethodUseCase receives StartPaymentUseCase, and
     * getPaymentMethodDisplayNameUseCase receives GetPaymentCurrencyUseCase. Each call builds a
     * fresh instance without reading any parameters.
     */
    val instance: (Scope, ParametersHolder) -> UnpaidTripViewModel = { theScope, _ ->
        UnpaidTripViewModel(
            getTripSessionActiveTripUseCase = theScope.vtcScope().get(),
            getCreatedTripPriceUseCase = theScope.get<GetTripPriceTextUseCase>(),
            payUnpaidTripUseCase = theScope.vtcScope().get<PayUnpaidTripUseCase>(),
            selectPaymentMethodUseCase = theScope.get<StartPaymentUseCase>(),
            getPaymentMethodDisplayNameUseCase = theScope.get<GetPaymentCurrencyUseCase>(),
            observePaymentStateChangedUseCase = theScope.get<ObservePaymentSessionUseCase>(),
        )
    }
}
