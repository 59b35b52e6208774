/*
 * Creates IsEPaymentSettledUseCase around the ActiveTripStateHolder resolved from the passed Koin
 * scope, producing a new instance on each invocation of the factory.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.IsEPaymentSettledUseCase
import org.koin.core.parameter.ParametersHolder

object PaymentMethodProviderFactory : (org.koin.core.scope.Scope, ParametersHolder) -> IsEPaymentSettledUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = IsEPaymentSettledUseCase(
        s.get<ActiveTripStateHolder>(),
    )
}
