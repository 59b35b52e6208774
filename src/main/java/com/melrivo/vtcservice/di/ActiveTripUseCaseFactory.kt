package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetTripPriceTextUseCase
import org.koin.core.parameter.ParametersHolder

/**
 * Builds GetTripPriceTextUseCase from the ActiveTripStateHolder resolved directly on the calling
 * scope s.
 */
object ActiveTripUseCaseFactory : (org.koin.core.scope.Scope, ParametersHolder) -> GetTripPriceTextUseCase {
    override fun invoke(s: org.koin.core.scope.Scope, p: ParametersHolder) = GetTripPriceTextUseCase(
        s.get<ActiveTripStateHolder>(),
    )
}
