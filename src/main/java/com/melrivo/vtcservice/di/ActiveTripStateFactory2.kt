/*
 * Builds a GetFormattedFareUseCase for Koin around the ActiveTripStateHolder taken from the
 * calling scope.
 */
package com.melrivo.vtcservice.di

import org.koin.core.parameter.ParametersHolder

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetFormattedFareUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

object ActiveTripStateFactory2 : Lambda<GetFormattedFareUseCase>(2),
    Function2<Scope, ParametersHolder, GetFormattedFareUseCase> {
    /**
     * The null qualifier and null parameters select the holder's plain, unqualified definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetFormattedFareUseCase =
        GetFormattedFareUseCase(scope.get<ActiveTripStateHolder>(
            ActiveTripStateHolder::class, null, null))
}
