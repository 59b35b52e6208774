/*
 * Builds an UpdateMapUseCase for Koin, handing it the uiEventsProcessor resolved from the given
 * scope; the ParametersHolder passed in is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.map.UpdateMapUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for UpdateMapUseCase.
 */
object MapMarkerFactory : Function2<Scope, ParametersHolder, UpdateMapUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): UpdateMapUseCase = UpdateMapUseCase(
        uiEventsProcessor = scope.get(),
    )
}
