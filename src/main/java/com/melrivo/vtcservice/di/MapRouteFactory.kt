package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.repository.RideRequestRepository
import com.melrivo.vtcservice.domain.usecases.error.ReportAppErrorUseCase
import com.melrivo.vtcservice.domain.usecases.map.ObserveNearbyDriversUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition whose product is ObserveNearbyDriversUseCase. The 2 given to Lambda is the arity
 * of invoke.
 */
class MapRouteFactory : Lambda<ObserveNearbyDriversUseCase>(2),
    Function2<Scope, ParametersHolder, ObserveNearbyDriversUseCase> {

    /**
     * The repository comes from scope, and the error-reporting use case from useCaseScope(scope).
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ObserveNearbyDriversUseCase = ObserveNearbyDriversUseCase(
        rideRequestRepository = scope.get<RideRequestRepository>(),
        reportAppErrorUseCase = useCaseScope(scope).get<ReportAppErrorUseCase>()
    )

    companion object {
        @JvmField
        val instance: MapRouteFactory = MapRouteFactory()
    }
}
