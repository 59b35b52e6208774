package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for GetNearbyDriversUseCase.
 * Injects the response holder, repository, error reporting, map updates and estimation params.
 */
object MapRouteFactory : Function2<Scope, ParametersHolder, GetNearbyDriversUseCase> {
    /**
     * The response holder and repository resolve directly from the passed scope. The three use
     * cases each go through their own createVtcChildScope() call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetNearbyDriversUseCase = GetNearbyDriversUseCase(
        socketResponseHolder = scope.get(),
        requestRepository = scope.get(),
        reportAppErrorUseCase = scope.createVtcChildScope().get(),
        updateMapUseCase = scope.createVtcChildScope().get(),
        estimationParamsUseCase = scope.createVtcChildScope().get()
    )
}
