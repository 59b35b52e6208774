/*
 * Builds a RatingUseCase from seven dependencies. The VtcServiceRepository, the network status
 * source and the AuthSessionRepository, which is passed as analytics, come from the calling scope.
 * The error message, active trip, trip state and rating prompt use cases each come from a separate
 * createVtcChildScope() call.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.AuthSessionRepository
import com.melrivo.vtcservice.domain.repository.VtcServiceRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase
import com.melrivo.vtcservice.domain.usecases.error.GetErrorMessageUseCase
import com.melrivo.vtcservice.domain.usecases.navigation.ObserveTripStateUseCase
import com.melrivo.vtcservice.domain.usecases.rating.RatingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its function type matches a Koin definition block, so it can be registered directly.
 */
internal object RatingUseCaseFactory : (Scope, ParametersHolder) -> RatingUseCase {
    /**
     * The two get() calls without a type argument take their type from the getNetworkStatus and
     * resolveRatingPrompt constructor parameters, so changing either parameter's type changes what
     * Koin resolves.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RatingUseCase =
        RatingUseCase(
            repository = scope.get<VtcServiceRepository>(),
            analytics = scope.get<AuthSessionRepository>(),
            getErrorMessage = scope.createVtcChildScope().get<GetErrorMessageUseCase>(),
            getActiveTrip = scope.createVtcChildScope().get<GetActiveTripUseCase>(),
            getNetworkStatus = scope.get(),
            observeTripState = scope.createVtcChildScope().get<ObserveTripStateUseCase>(),
            resolveRatingPrompt = scope.createVtcChildScope().get(),
        )
}
