/*
 * Creates StopDriverTrackingUseCase by resolving a DriverRepository from the requesting scope
 * without qualifier or parameters. The params argument goes unused.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.DriverRepository
import com.melrivo.vtcservice.domain.usecases.map.StopDriverTrackingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapBoundsFactory : Function2<Scope, ParametersHolder, StopDriverTrackingUseCase> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): StopDriverTrackingUseCase =
        StopDriverTrackingUseCase(scope.get(DriverRepository::class, null, null))
}
