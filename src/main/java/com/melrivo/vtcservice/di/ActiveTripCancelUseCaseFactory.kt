/*
 * Builds an ActiveTripCancelUseCase, handing it the VtcServiceRepository that Koin resolves from
 * the scope passed to invoke.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.VtcServiceRepository
import com.melrivo.vtcservice.domain.usecases.activeTrip.ActiveTripCancelUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveTripCancelUseCaseFactory : (Scope, ParametersHolder) -> ActiveTripCancelUseCase {
    /**
     * Koin throws here if no VtcServiceRepository definition can be reached from this scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveTripCancelUseCase =
        ActiveTripCancelUseCase(vtcServiceRepository = scope.get<VtcServiceRepository>())
}
