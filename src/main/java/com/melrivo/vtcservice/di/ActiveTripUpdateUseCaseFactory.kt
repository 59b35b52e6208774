/*
 * Builds an ActiveTripUpdateUseCase from two sources. The AuthSessionRepository comes straight
 * from the calling scope, and ObserveDriverCancelNoticeUseCase is looked up in the scope returned
 * by createVtcChildScope().
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.AuthSessionRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ObserveDriverCancelNoticeUseCase
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripUpdateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveTripUpdateUseCaseFactory : (Scope, ParametersHolder) -> ActiveTripUpdateUseCase {
    /**
     * Named arguments run top to bottom, so the repository is resolved before the child scope is
     * asked for.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveTripUpdateUseCase =
        ActiveTripUpdateUseCase(
            vtcServiceRepository = scope.get<AuthSessionRepository>(),
            observeDriverCancelNotice = scope.createVtcChildScope().get<ObserveDriverCancelNoticeUseCase>(),
        )
}
