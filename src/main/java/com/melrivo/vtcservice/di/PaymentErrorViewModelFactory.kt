/*
 * Creates the payment-error view model through Koin. Its only dependency is resolved from the
 * given scope, and injection parameters are ignored.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.payment.StartPaymentUseCase
import com.melrivo.vtcservice.ui.requestTrip.paymentError.PaymentErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentErrorViewModelFactory {
    /**
     * The single get call is untyped, so the type Koin resolves is whatever
     * selectPaymentMethodUseCase is declared as in the view model's constructor.
     */
    val instance: (Scope, ParametersHolder) -> PaymentErrorViewModel = { theScope, _ ->
        PaymentErrorViewModel(
            selectPaymentMethodUseCase = theScope.get(),
        )
    }
}
