/*
 * Builds an IsMultiStopsTripUseCase from a Koin scope, giving it the active trip state holder and
 * a trip estimation holder.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.ActiveTripStateHolder
import com.melrivo.vtcservice.domain.TripEstimationHolder
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [IsMultiStopsTripUseCase].
 */
internal object ActiveTripUseCaseFactory2 : Function2<Scope, ParametersHolder, IsMultiStopsTripUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsMultiStopsTripUseCase {
        // Resolved up front and passed below as the activeTripStateHolder argument.
        val activeTripStateHolder = scope.get<ActiveTripStateHolder>()
        val tripEstimationStateHolder = scope.get<TripEstimationHolder>()
        // The tripEstimationStateHolder argument is looked up again with scope.get(), with its
        // type inferred from the constructor parameter.
        return IsMultiStopsTripUseCase(
            tripEstimationStateHolder = scope.get(),
            activeTripStateHolder = activeTripStateHolder,
        )
    }
}
