/*
 * Koin definition that assembles GetMapDataUseCase from eight use cases covering polylines, cached
 * nearby drivers, trip estimation, the active trip and the selected service. Three come straight
 * from the given scope and five come from useCaseScope(scope).
 */
package com.melrivo.vtcservice.di

import com.melrivo.vtcservice.domain.usecases.activeTrip.GetActiveTripUseCase2
import com.melrivo.vtcservice.domain.usecases.activeTrip.IsMultiStopsTripUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetSelectedServiceUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationParamsUseCase
import com.melrivo.vtcservice.domain.usecases.estimation.GetTripEstimationUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetCachedNearbyDriversUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetDriverToRiderPolylineUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetMapDataUseCase
import com.melrivo.vtcservice.domain.usecases.map.GetRiderToDestinationPolylineUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 2 alongside Function2, so instances can be registered as a
 * two-argument Koin definition.
 */
class MapUseCaseFactory2 : Lambda<GetMapDataUseCase>(2), Function2<Scope, ParametersHolder, GetMapDataUseCase> {

    /**
     * Named arguments run in the order written, so resolution goes top to bottom. A missing
     * definition in either scope makes Koin throw, and the dependencies already resolved are
     * discarded.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetMapDataUseCase = GetMapDataUseCase(
        getDriverToRiderPolylineUseCase = scope.get<GetDriverToRiderPolylineUseCase>(),
        getRiderToDestinationPolylineUseCase = scope.get<GetRiderToDestinationPolylineUseCase>(),
        isMultiStopsTripUseCase = useCaseScope(scope).get<IsMultiStopsTripUseCase>(),
        getCachedNearbyDriversUseCase = scope.get<GetCachedNearbyDriversUseCase>(),
        getTripEstimationUseCase = useCaseScope(scope).get<GetTripEstimationUseCase>(),
        getTripEstimationParamsUseCase = useCaseScope(scope).get<GetTripEstimationParamsUseCase>(),
        getActiveTripUseCase = useCaseScope(scope).get<GetActiveTripUseCase2>(),
        getSelectedServiceUseCase = useCaseScope(scope).get<GetSelectedServiceUseCase>()
    )

    companion object {
        @JvmField
        val instance: MapUseCaseFactory2 = MapUseCaseFactory2()
    }
}
