/*
 * Two Koin definitions for nearby-driver use cases. MapRouteFactory builds
 * ObserveNearbyDriversUseCase from the repository in the given scope and an error reporter from
 * useCaseScope(scope). The GetNearbyDriversUseCaseFactory object builds GetNearbyDriversUseCase,
 * taking its repository and response holder from the given scope and its other three dependencies
 * from createVtcChildScope().
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.RideRequestRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.map.ObserveNearbyDriversUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MapRouteFactory : Lambda<ObserveNearbyDriversUseCase>(2),
    Function2<Scope, ParametersHolder, ObserveNearbyDriversUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ObserveNearbyDriversUseCase = ObserveNearbyDriversUseCase(
        nearbyDriversRepository = scope.get(),
        reportAppErrorUseCase = useCaseScope(scope).get<ReportAppErrorUseCase>(),
    )

    companion object {
        @JvmField
        val instance: MapRouteFactory = MapRouteFactory()
    }
}

/**
 * Factory for GetNearbyDriversUseCase.
 * Injects the response holder, repository, error reporting, map updates and estimation params.
 */
object GetNearbyDriversUseCaseFactory : Function2<Scope, ParametersHolder, GetNearbyDriversUseCase> {
    /**
     * createVtcChildScope() is invoked separately for each of the last three arguments rather than
     * once, and this object implements Function2 directly without extending Lambda.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetNearbyDriversUseCase = GetNearbyDriversUseCase(
        nearbyDriversRepository = scope.get(),
        nearbyDriversResponseHolder = scope.get(),
        reportAppErrorUseCase = scope.createVtcChildScope().get(),
        updateMapUseCase = scope.createVtcChildScope().get(),
        getTripEstimationParamsUseCase = scope.createVtcChildScope().get(),
    )
}
