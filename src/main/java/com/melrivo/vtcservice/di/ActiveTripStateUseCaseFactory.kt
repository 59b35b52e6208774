package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.AuthSessionRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripStateUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The vtcServiceRepository argument is filled with an AuthSessionRepository. Both dependencies
 * come from scope without a child scope.
 */
internal object ActiveTripStateUseCaseFactory : (Scope, ParametersHolder) -> ActiveTripStateUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveTripStateUseCase =
        ActiveTripStateUseCase(
            vtcServiceRepository = scope.get<AuthSessionRepository>(),
            tripRepository = scope.get<ActiveTripRepository>(),
        )
}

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
