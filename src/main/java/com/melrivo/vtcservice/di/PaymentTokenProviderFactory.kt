/*
 * Builds IsTripFinishedUseCase with the ActiveTripStateHolder resolved from the passed scope,
 * throwing if Koin has no such definition.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.payment.IsTripFinishedUseCase
import org.koin.core.parameter.ParametersHolder

object PaymentTokenProviderFactory : (org.koin.core.scope.Scope, ParametersHolder) -> IsTripFinishedUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = IsTripFinishedUseCase(
        s.get<ActiveTripStateHolder>(),
    )
}
