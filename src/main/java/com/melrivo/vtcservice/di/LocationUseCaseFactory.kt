/*
 * Builds a GetCurrentUserLocationUseCase for Koin from the userLocationHolder found in the given
 * scope; no child scope is involved and the ParametersHolder is not read.
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.location.GetCurrentUserLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetCurrentUserLocationUseCase.
 */
object LocationUseCaseFactory : Function2<Scope, ParametersHolder, GetCurrentUserLocationUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetCurrentUserLocationUseCase = GetCurrentUserLocationUseCase(
        userLocationHolder = scope.get(),
    )
}
