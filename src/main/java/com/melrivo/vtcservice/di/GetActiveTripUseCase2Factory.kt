package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for [GetActiveTripUseCase2].
 */
internal object GetActiveTripUseCase2Factory : Function2<Scope, ParametersHolder, GetActiveTripUseCase2> {
    /**
     * Reads the active trip holder from the calling scope; resolution fails if it has no
     * definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetActiveTripUseCase2 {
        return GetActiveTripUseCase2(
            activeTripStateHolder = scope.get(),
        )
    }
}
